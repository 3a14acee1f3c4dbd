package unnamed;

import java.io.File;

/**
 * The files kept per session: each session has its own folder under the root.
 */
public final class FileStore {
    public final File root;

    public FileStore(File root) {
        this.root = root;
    }

    /**
     * The file of that name in the session's folder; the folder is made when missing.
     */
    public final File getSessionFile(String sessionId, String fileName) {
        File sessionDir = new File(root, sessionId);
        sessionDir.mkdirs();
        return new File(sessionDir, fileName);
    }
}
