package unnamed;

/**
 * Hears a CameraPreview; CameraPreview takes one but calls nothing on it.
 */
public interface CameraPreviewListener {
}
