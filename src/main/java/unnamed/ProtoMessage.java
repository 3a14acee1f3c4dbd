/*
 * Message class with a string label and a list of items. A single default instance is created and
 * registered when the class loads. dynamicMethod returns that default instance, new instances,
 * builders and message info according to the index it is given.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageBase
        implements Provider {
    private static final ProtoMessage defaultInstance;

    private int bitField;
    private String label = "";
    /**
     * Items start as the shared empty list, not as a new list.
     */
    private ProtoList2 items = ObjectArrayList.EMPTY;

    /** Returns the default instance of this message. */
    public static ProtoMessage getDefaultInstance() {
        return defaultInstance;
    }

    // Dispatches the generated message operations by index.
    @SuppressWarnings("nullness")
    @Override
    public Object dynamicMethod(int methodToInvoke) {
        // Index 1 returns the byte 1, 3 returns message info, 4 a new message, 5 a builder and 6
        // the default instance. Any other index returns null.
        switch (methodToInvoke) {
            case 1: return ((byte) (1));
            case 3: {
                final Object[] objects = new Object[] { "", "", "", ConfigEntry.class };
                String info = "";
                return new RawMessageInfo(defaultInstance, info, objects);
            }
            case 4: return new ProtoMessage();
            case 5: return new MessageBuilder(0);
            case 6: return defaultInstance;
        }
        return null;
    }

    static {
        final ProtoMessage instance = new ProtoMessage();
        defaultInstance = instance;
        // Registering during class loading means getDefaultInstance returns a non-null instance
        // once the class is loaded.
        registerDefaultInstance(ProtoMessage.class, instance);
    }

    public String getLabel() {
        return this.label;
    }


    public ProtoList2 getItems() {
        return this.items;
    }
}
