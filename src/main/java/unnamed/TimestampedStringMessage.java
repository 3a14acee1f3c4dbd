/*
 * Generated-style message with a string label, a long timestamp and a presence bit field; a single
 * default instance is registered with GeneratedMessageBase, and dynamicMethod answers its numbered
 * requests.
 */
package unnamed;

public final class TimestampedStringMessage extends GeneratedMessageBase implements Provider {

    private int bitField;

    private String label = "";

    private long timestamp;

    private static final TimestampedStringMessage DEFAULT_INSTANCE = new TimestampedStringMessage();

    static {
        // DEFAULT_INSTANCE is declared above this block, so it exists before registration runs.
        GeneratedMessageBase.registerDefaultInstance(TimestampedStringMessage.class, DEFAULT_INSTANCE);
    }

    public static TimestampedStringMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        Object object;
        // Dispatches on method minus one. For example, method 5 gives case 4, a new
        // TimestampedStringBuilder; case 0 reports byte 1; values with no case, such as method 2,
        // return null.
        switch (method - 1) {
            case 0:
                object = (byte) 1;
                break;
            case 2:
                Object[] objects = {"", "", ""};
                TimestampedStringMessage defaultInstance = DEFAULT_INSTANCE;
                object = new RawMessageInfo(defaultInstance, "", objects);
                break;
            case 3:
                object = new TimestampedStringMessage();
                break;
            case 4:
                object = new TimestampedStringBuilder(0);
                break;
            case 5:
                object = DEFAULT_INSTANCE;
                break;
            default:
                object = null;
                break;
        }
        return object;
    }
}
