/*
 * A statistics record kept like a generated protocol buffer message. Each optional field has a
 * presence bit in bitField: the static setters set the bit and store the value, and the clear
 * methods drop the bit and restore the default. A single default instance is created and
 * registered in the static block. dynamicMethod hands that instance, new instances, builders and
 * message metadata to the base class on request.
 */
package unnamed;

public final class StatsRecord
        extends GeneratedMessageBase
        implements Provider {

    private static final StatsRecord DEFAULT_INSTANCE;
    /**
     * Presence bits are 1 for timestamp, 2 for name, 4 for type, 8 for duration and 32 for value.
     * The has methods test these bits.
     */
    private int bitField;
    private long timestamp;
    private long duration;
    private float floatValue;
    private double value;
    private String name = "";
    private String type = "";

    @Override
    public final Object dynamicMethod(int method) {
        // Dispatches on method minus one. Method 1 returns byte 1, 3 returns message metadata, 4 a
        // new record, 5 a builder and 6 the default instance. Method 2 and any other value return
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fieldInfo = {"", "", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
            case 3:
                return new StatsRecord();
            case 4:
                return new ProtoBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ProtoBuilder newBuilder() {
        // Builders come from the registered default instance.
        return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setName(StatsRecord statsRecord, String str) {
        // getClass throws NullPointerException on a null str before bitField changes, so the name
        // bit is never set for null.
        str.getClass();
        statsRecord.bitField |= 2;
        statsRecord.name = str;
    }

    public static void setType(StatsRecord statsRecord, String str) {
        str.getClass();
        statsRecord.bitField |= 4;
        statsRecord.type = str;
    }

    static {
        // Field initializers leave the default with empty strings and zero numbers, and clearType
        // copies those values back.
        StatsRecord statsRecord = new StatsRecord();
        DEFAULT_INSTANCE = statsRecord;
        registerDefaultInstance(StatsRecord.class, statsRecord);
    }

    public static StatsRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setTimestamp(StatsRecord statsRecord, long j) {
        statsRecord.bitField |= 1;
        statsRecord.timestamp = j;
    }

    public static void setDuration(StatsRecord statsRecord, long j) {
        statsRecord.bitField |= 8;
        statsRecord.duration = j;
    }

    public static void clearType(StatsRecord statsRecord) {
        // -5 is ~4, so only the type bit is cleared. For example, bitField 13 (timestamp, type,
        // duration) becomes 9.
        statsRecord.bitField &= -5;
        statsRecord.type = DEFAULT_INSTANCE.type;
    }

    public static void clearDuration(StatsRecord statsRecord) {
        // -9 is ~8, so only the duration bit is cleared.
        statsRecord.bitField &= -9;
        statsRecord.duration = 0L;
    }

    public static void setValue(StatsRecord statsRecord, double d) {
        statsRecord.bitField |= 32;
        statsRecord.value = d;
    }

    public static void clearValue(StatsRecord recordVar) {
        // -33 is ~32, so only the value bit is cleared.
        recordVar.bitField &= -33;
        recordVar.value = 0.0d;
    }

    public final double getValue() {
        return value;
    }

    public final long getDuration() {
        return duration;
    }

    public final String getType() {
        return type;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final String getName() {
        return name;
    }

    public final boolean hasTimestamp() {
        return (bitField & 1) != 0;
    }

    public final boolean hasValue() {
        return (bitField & 32) != 0;
    }

    public final boolean hasDuration() {
        return (bitField & 8) != 0;
    }

    public final boolean hasType() {
        return (bitField & 4) != 0;
    }
}
