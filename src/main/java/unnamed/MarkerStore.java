package unnamed;

import java.io.File;

/**
 * The folder marker files are created in.
 */
public final class MarkerStore {
    public final File rootDir;

    public MarkerStore(File rootDir) {
        this.rootDir = rootDir;
    }
}
