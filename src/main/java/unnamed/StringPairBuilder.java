/*
 * Builder that starts from the default instance of StringPairMessage; its int argument is ignored.
 */
package unnamed;

/**
 * Builder of {@link StringPairMessage}.
 */
public final class StringPairBuilder extends AbstractMessage implements Provider {
    public StringPairBuilder(int unused) {
        super(StringPairMessage.getDefaultInstance());
    }
}
