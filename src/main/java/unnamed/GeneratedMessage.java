/*
 * Message class with two string fields, name and description, both starting empty. The static
 * block builds the single default instance and registers it with GeneratedMessageBase.
 * dynamicMethod takes a one-based code and returns an initialization flag, the message info, a new
 * instance, a builder or the shared default instance.
 */
package unnamed;

public final class GeneratedMessage extends GeneratedMessageBase implements Provider {
    private static final GeneratedMessage DEFAULT_INSTANCE;
    private int bitField;
    private String name = "";
    private String description = "";

    static {
        GeneratedMessage generatedMessage = new GeneratedMessage();
        DEFAULT_INSTANCE = generatedMessage;
        GeneratedMessageBase.registerDefaultInstance(GeneratedMessage.class, generatedMessage);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Subtracting one maps code 1 to case 0; code 2 and any unknown code fall through to null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                GeneratedMessage generatedMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(generatedMessage, "", objArr);
            case 3:
                return new GeneratedMessage();
            case 4:
                return new MessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public static GeneratedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
