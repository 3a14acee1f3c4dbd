// Stand-in in part: the repo's transaction queue, write acknowledgement and event posting (no served package holds them); only the members QueryListener and TransactionEndHandler call.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A repo: the data at one host and namespace. Its text form is the repo's address.
 */
public final class TaskExecutor2 {

    /** A transaction run on the repo; state tells how far it got. */
    public static final class Operation {
        public int state;
    }

    public final Environment3 environment;
    public final RepoConfig config;
    public final AppCheckManager connection;
    /** The repo's data tree for the server's data and the user's writes. */
    public final DataSource store = new DataSource(new PersistenceManager());
    /** The transactions waiting at each path. */
    public final PathTree<List<Operation>> pending = new PathTree<>();
    /** The server's clock as last known; none is, so 0. */
    public long pendingCount;
    public final List<EventRegistration> registrations = new ArrayList<>();

    public TaskExecutor2(Environment3 environment, RepoConfig config) {
        this.environment = environment;
        this.config = config;
        this.connection = new AppCheckManager(environment.createLogger("Connection"));
    }

    /** Runs the task on the environment's run loop. */
    public void post(Runnable task) {
        environment.runLoop.execute(task);
    }

    /** Logs a failed operation at the path; a null result means it succeeded. */
    public static void reportResult(TaskExecutor2 repo, String operation, Path2 path, TransactionResult result) {
        if (result != null) {
            repo.environment.createLogger("Repo").debug(operation + " at " + path + " failed: " + result, null);
        }
    }

    public void register(EventRegistration registration) {
        registrations.add(registration);
    }

    /** Drops the finished transactions (state 4) under the node. */
    public void enqueue(PathTree<List<Operation>> node) {
        if (node.value != null) {
            for (Iterator<Operation> it = node.value.iterator(); it.hasNext(); ) {
                if (it.next().state == 4) {
                    it.remove();
                }
            }
        }
        for (PathTree<List<Operation>> child : node.children.values()) {
            enqueue(child);
        }
    }

    /** Sends the ready transactions under the node; there is no server to send them to. */
    public void flush(PathTree<List<Operation>> node) {
    }

    /** Runs the transactions at the path again; with no server none gets an answer to rerun on. */
    public void finishTransaction(Path2 path) {
    }

    /** Delivers the events, in order. */
    public void runAll(List events) {
        for (Object event : events) {
            ((ChildEvent) event).dispatch();
        }
    }

    @Override
    public String toString() {
        return "https://" + config.host + "/" + config.namespace;
    }
}
