/*
 * Message holding an int count and a millisecond timestamp, each with a presence bit in bitField.
 * The static setters store a value and set its bit, the has methods test those bits, and
 * dynamicMethod answers the base class's numbered requests.
 */
package unnamed;

public final class CountMessage extends GeneratedMessageBase implements Provider {
    private static final CountMessage defaultInstance;
    private int bitField;
    private int count;
    private long timestampMillis;

    static {
        CountMessage countMessage = new CountMessage();
        defaultInstance = countMessage;
        GeneratedMessageBase.registerDefaultInstance(CountMessage.class, countMessage);
    }

    public static DefaultRequest newBuilder() {
        return (DefaultRequest) defaultInstance.createBuilder();
    }

    public static CountMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static void setCount(CountMessage message, int count) {
        // Bit 1 marks count as set, so hasCount is true even when the stored count is 0.
        message.bitField |= 1;
        message.count = count;
    }

    public static void setTimestampMillis(CountMessage message, long timestampMillis) {
        message.bitField |= 2;
        message.timestampMillis = timestampMillis;
    }

    public final int getCount() {
        return this.count;
    }

    public final long getTimestampMillis() {
        return this.timestampMillis;
    }

    public final boolean hasTimestampMillis() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasCount() {
        return (this.bitField & 1) != 0;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Codes map as: 1 gives byte 1, 3 the message info, 4 a new empty message, 5 a new
        // builder, 6 the default instance, and 2 or any other code gives null.
        switch (method - 1) {
            default:
                return null;
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectArray = new Object[]{"", "", ""};
                return new RawMessageInfo(defaultInstance, "", objectArray);
            case 3:
                return new CountMessage();
            case 4:
                return new DefaultRequest(0);
            case 5:
        }
        return defaultInstance;
    }
}
