/*
 * Passes listen and cancel events to the connection manager reached through the parent's
 * connection. Both methods build a query spec from the index state's path list and parameter map,
 * so the same state yields the same map key. onListen stores an outstanding listen under that key,
 * sends it at once if the manager is connected, and then runs the idle check. onCancel removes the
 * listen by the same key, tells the server only when connected, and then runs the idle check.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class QueryListener implements DataSource.EventListener2 {

    public final TaskExecutor2 parent;

    public QueryListener(TaskExecutor2 taskExecutor2) {
        this.parent = taskExecutor2;
    }


    @Override
    public void onListen(final IndexState indexState, Tag tag, final DataSource.ResponseCallback responseCallback,
                         final DataSource.ResponseCallback responseCallback1) {
        final AppCheckManager mgr = this.parent.connection;
        final ArrayList<String> repoQuery = indexState.queryKey.asList();
        final HashMap<String, Object> ctfMap = indexState.state.toMap();
        // The tag is optional; a null tag stores the listen with a null tag number.
        final Long l = tag != null ? Long.valueOf(tag.tagNumber) : null;
        final ListenCompletionCallback listener2 = new ListenCompletionCallback(this, responseCallback1);
        final AppCheckManager.ListenQuerySpec querySpec = new AppCheckManager.ListenQuerySpec(repoQuery, ctfMap);
        if (mgr.logger.isDebugEnabled()) {
            mgr.logger.debug("Listening on " + querySpec, null);
        }
        // Fails the assertion if a listen with an equal spec is already stored, so each path and
        // parameter pair is listened to at most once.
        QueryUtils.hardAssert(!mgr.listens.containsKey(querySpec), "listen() called twice for same QuerySpec.");
        if (mgr.logger.isDebugEnabled()) {
            mgr.logger.debug("Adding listen query: " + querySpec, null);
        }
        final AppCheckManager.OutstandingListen listen =
                new AppCheckManager.OutstandingListen(listener2, querySpec, l, responseCallback);
        // The listen is stored whether or not the manager is connected; it is sent immediately
        // only in the connected case.
        mgr.listens.put(querySpec, listen);
        if (mgr.isConnected()) {
            mgr.sendListen(listen);
        }
        // Runs after the map has changed, so the idle check sees the new listen.
        mgr.doIdleCheck();
    }

    @Override
    public void onCancel(IndexState indexState) {

        AppCheckManager mgr = this.parent.connection;
        ArrayList<String> q = indexState.queryKey.asList();
        HashMap<String, Object> s = indexState.state.toMap();
        AppCheckManager.ListenQuerySpec querySpec = new AppCheckManager.ListenQuerySpec(q, s);
        if (mgr.logger.isDebugEnabled()) {
            mgr.logger.debug("unlistening on " + querySpec, null);
        }
        AppCheckManager.OutstandingListen listen = mgr.removeListen(querySpec);
        // Only a connected client tells the server to stop listening.
        if (listen != null && mgr.isConnected()) {
            HashMap<String, Object> request = new HashMap<>();
            request.put("", QueryUtils.pathToString(listen.query.path));
            Long listenTag = listen.tag;
            // Query parameters and the tag go into the request only for tagged listens; untagged
            // ones send only the path.
            if (listenTag != null) {
                request.put("", listen.query.queryParams);
                request.put("", listenTag);
            }
            mgr.sendAction("", false, request, null);
        }
        // Runs whether or not a listen was found or a request was sent.
        mgr.doIdleCheck();

    }

}
