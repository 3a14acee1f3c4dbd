package unnamed;

/**
 * Decides whether the image at a path takes part in compression; a path it refuses is handed
 * back unchanged.
 */
public interface CompressPolicy {
    boolean apply(String path);
}
