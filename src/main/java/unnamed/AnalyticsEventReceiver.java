package unnamed;

/**
 * Takes the sink that analytics events are passed on to.
 */
public interface AnalyticsEventReceiver {
    void setReceiver(EventSink receiver);
}
