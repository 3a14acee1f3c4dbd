package unnamed;

/** The store of events waiting to be sent: its default format and the row transform it applies. */
public final class EventStore {
  public static final StoreFormat DEFAULT_FORMAT = StoreFormat.of("proto");

  private EventStore() {}

  /** Turns what a query read (a cursor) into its result. */
  public interface Transform {
    Object apply(Object obj);
  }
}
