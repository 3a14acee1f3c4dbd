/*
 * Generated-style message with two string fields and a presence bit field; a single default
 * instance is registered with GeneratedMessageBase, and dynamicMethod answers its numbered
 * requests.
 */
package unnamed;

public final class StringPairMessage extends GeneratedMessageBase implements Provider {
    private int bitField;

    private String firstValue = "";

    private String secondValue = "";

    private static final StringPairMessage DEFAULT_INSTANCE = new StringPairMessage();

    static {
        // DEFAULT_INSTANCE is declared above this block, so it exists before registration runs.
        GeneratedMessageBase.registerDefaultInstance(StringPairMessage.class, DEFAULT_INSTANCE);
    }

    public static StringPairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        Object object;
        // Dispatches on method minus one. For example, method 4 gives case 3, a new empty message;
        // case 0 reports byte 1; values with no case, such as method 2, return null.
        switch (method - 1) {
            case 0:
                object = (byte) 1;
                break;
            case 2:
                Object[] objects = {"", "", ""};
                StringPairMessage defaultInstance = DEFAULT_INSTANCE;
                object = new RawMessageInfo(defaultInstance, "", objects);
                break;
            case 3:
                object = new StringPairMessage();
                break;
            case 4:
                object = new StringPairBuilder(0);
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
