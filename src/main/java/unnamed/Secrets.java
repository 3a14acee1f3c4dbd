package unnamed;

/**
 * The AES key request bodies are encrypted with (16 bytes, AES-128); the server holds the same.
 */
public final class Secrets {
    public static final String AES_KEY = "k7Qm2xV9pL4tR8wZ";
}
