package unnamed;

/** The extension values a message carries. */
public final class ConvertedValue {
}
