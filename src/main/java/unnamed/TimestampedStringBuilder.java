/*
 * Builder starting from the default instance of TimestampedStringMessage; the int argument is
 * never read.
 */
package unnamed;

/**
 * Builder of {@link TimestampedStringMessage}.
 */
public final class TimestampedStringBuilder extends AbstractMessage implements Provider {
    public TimestampedStringBuilder(int unused) {
        super(TimestampedStringMessage.getDefaultInstance());
    }
}
