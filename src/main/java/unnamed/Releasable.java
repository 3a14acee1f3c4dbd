package unnamed;

/**
 * Something that can be let go of once its holder is done with it.
 */
public interface Releasable {
    void release();
}
