package unnamed;

/**
 * Told when the message bridge of a ComponentHolder is available: the holder's events then come
 * from a breadcrumb source the bridge feeds, and the receivers kept while waiting move to it.
 */
public final class ResultListener2 implements Subscribable.Observer {
    public final Object target;
    public final int type;

    public ResultListener2(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void handle(Provider2 provider) {
        ComponentHolder holder = (ComponentHolder) target;
        MessageBridge bridge = (MessageBridge) provider.get();
        AnalyticsBreadcrumbLogger source = new AnalyticsBreadcrumbLogger();
        // Without a session the bridge sends nothing, so the disabled source stays.
        if (bridge.requestSession("clx", source) == null) {
            return;
        }
        synchronized (holder) {
            holder.cache = source;
            for (Object receiver : holder.listeners) {
                source.setReceiver((EventSink) receiver);
            }
            holder.listeners.clear();
        }
    }
}
