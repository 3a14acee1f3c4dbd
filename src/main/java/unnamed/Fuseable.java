package unnamed;

/**
 * Mode bits of requestFusion: 1 synchronous, 2 asynchronous, 4 boundary; 0 means no fusion.
 */
public interface Fuseable {
    int requestFusion(int mode);
}
