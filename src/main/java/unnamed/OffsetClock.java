/*
 * Time source that adds an adjustable offset, starting at zero, to the delegate's milliseconds; a
 * delegate reading 1000 with offset 500 gives 1500.
 */
package unnamed;

public final class OffsetClock implements TimeSource {
    public final TimeSource delegate;
    public long offset;

    public OffsetClock(TimeSource timeSource) {
        this.delegate = timeSource;
        this.offset = 0L;
    }

    @Override
    public final long getTimestampMillis() {
        return this.delegate.getTimestampMillis() + this.offset;
    }
}
