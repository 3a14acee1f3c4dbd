package unnamed;

public final class OffsetClock implements TimeSource {
    public final TimeSource delegate;
    public long offset;

    public OffsetClock(AbstractOutput abstractOutput) {
        this.delegate = abstractOutput;
        this.offset = 0L;
    }

    @Override
    public final long getTimestampMillis() {
        return this.delegate.getTimestampMillis() + this.offset;
    }
}
