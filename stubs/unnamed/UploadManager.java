// Stand-in: the analytics engine's upload manager (no served package holds it); only the members DelayedUploadRunnable calls.
package unnamed;

/**
 * Starts the upload of what the engine has stored.
 */
public interface UploadManager {
    void startUpload();
}
