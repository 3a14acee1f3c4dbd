package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** The store of events waiting to be sent: its default format and the row transform it applies. */
public final class EventStore {
  public static final StoreFormat DEFAULT_FORMAT = StoreFormat.of("proto");

  public final SQLiteDatabase database;
  public final Clock clock;

  public EventStore(SQLiteDatabase database, Clock clock) {
    this.database = database;
    this.clock = clock;
  }

  /** Adds count to the events of source dropped for reason. */
  public void recordDroppedEvent(int count, DroppedEvent.Reason reason, String source) {
    Object[] key = {source, reason.number};
    database.execSQL("INSERT OR IGNORE INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, 0)", key);
    database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
        new Object[] {count, source, reason.number});
  }

  /** Turns what a query read (a cursor) into its result. */
  public interface Transform {
    Object apply(Object obj);
  }

  /** One name/value pair stored with an event. */
  public static final class Metadata {
    public final String name;
    public final String value;

    public Metadata(String name, String value) {
      this.name = name;
      this.value = value;
    }
  }
}
