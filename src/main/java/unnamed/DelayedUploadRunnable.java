/*
 * Runs an upload on a task thread: it readies the uploader, logs a debug line through the
 * uploader's client, then starts the upload manager.
 */
package unnamed;

public final class DelayedUploadRunnable extends BaseTask {

    public final MeasurementUploader uploader;

    public DelayedUploadRunnable(MeasurementUploader uploader, AppMeasurement analytics) {
        super(analytics);
        this.uploader = uploader;
    }

    @Override
    public final void run() {
        uploader.prepare();
        ((AppMeasurement) uploader.client).getLogger().debugLog.log("Starting upload from DelayedRunnable");
        uploader.uploadManager.startUpload();
    }
}
