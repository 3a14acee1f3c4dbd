/*
 * Immutable holder for one TimeSpan reference given at construction.
 */
package unnamed;

public final class ValueHolder {
    public final TimeSpan source;

    public ValueHolder(TimeSpan timeSpan) {
        this.source = timeSpan;
    }
}
