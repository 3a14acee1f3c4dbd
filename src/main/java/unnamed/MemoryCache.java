package unnamed;

/** The source in place while events can't be had: a receiver set on it gets nothing. */
public final class MemoryCache implements AnalyticsEventReceiver {
    @Override
    public void setReceiver(EventSink receiver) {
    }
}
