package unnamed;

public final class ProtoBuilder extends AbstractMessage implements Provider {

    public ProtoBuilder() {
        super(StatsRecord.getDefaultInstance());
    }

    public final void writeLong(final long value) {
        // Once isBuilt is set, the instance is copied before the next write, and the flag is cleared
        // so later writes skip the copy.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        StatsRecord.setDuration((StatsRecord) instance, value);
    }

    public final void writeVarLong(final long value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        StatsRecord.setTimestamp((StatsRecord) instance, value);
    }

    public final void writeString(final String value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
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
