package unnamed;

/**
 * One mode of the Data Matrix high-level encoding: writes the characters it takes from the
 * context as codewords.
 */
public interface ContextEncoder {
    void encode(EncoderContext context);
}
