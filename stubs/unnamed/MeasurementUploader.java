// Stand-in: the analytics engine's uploader (no served package holds it); only the members DelayedUploadRunnable calls.
package unnamed;

/**
 * Uploads what the engine (client) has stored, through its upload manager.
 */
public final class MeasurementUploader {
    public final Object client;
    public final UploadManager uploadManager;

    public MeasurementUploader(Object client, UploadManager uploadManager) {
        this.client = client;
        this.uploadManager = uploadManager;
    }

    /** Nothing is loaded from elsewhere, so there is nothing to prepare. */
    public void prepare() {
    }
}
