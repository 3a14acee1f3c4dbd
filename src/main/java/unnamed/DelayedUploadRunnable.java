package unnamed;

public final class DelayedUploadRunnable extends BaseTask {

    public final Uploader uploader;

    public DelayedUploadRunnable(Uploader uploader, MeasurementService analytics) {
        super(analytics);
        this.uploader = uploader;
    }

    @Override
    public final void run() {
        // The uploader is prepared before the upload starts; the log line records that this path
        // began it.
        uploader.prepare();
        ((MeasurementService) uploader.client).getLogs().debugLog.info("Starting upload from DelayedRunnable");
        uploader.uploadManager.startUpload();
    }
}
