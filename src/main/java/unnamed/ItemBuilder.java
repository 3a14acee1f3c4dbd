package unnamed;

/**
 * Builds an {@link ItemMessage}.
 */
public final class ItemBuilder extends AbstractMessage implements Provider {
    public ItemBuilder() {
        super(ItemMessage.getDefaultInstance());
    }

    /** The message built so far; the next change copies it first. */
    public final GeneratedMessageBase build() {
        isBuilt = true;
        return instance;
    }
}
