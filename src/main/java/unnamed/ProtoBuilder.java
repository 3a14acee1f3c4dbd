package unnamed;

public final class ProtoBuilder extends MessageBuilder implements Provider {

    public ProtoBuilder() {
        super(StatsRecord.getDefaultInstance());
    }

    public final void writeLong(final long value) {
        // Once built is set, the instance is copied before the next write, and the flag is cleared
        // so later writes skip the copy.
        if (built) {
            copyOnWrite();
            built = false;
        }
        StatsRecord.setDuration((StatsRecord) instance, value);
    }

    public final void writeVarLong(final long value) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        StatsRecord.setTimestamp((StatsRecord) instance, value);
    }

    public final void writeString(final String value) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        StatsRecord.setName((StatsRecord) instance, value);
    }

    /**
     * The int argument is ignored; this behaves like the no-argument constructor.
     */
    public ProtoBuilder(int unused) {
        super(StatsRecord.getDefaultInstance());
    }
}
