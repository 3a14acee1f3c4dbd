package unnamed;

/** Records a counted event of a source under a category. */
public interface MetricsStore {
    void recordEvent(String source, String name, long count, EventCategory category);
}
