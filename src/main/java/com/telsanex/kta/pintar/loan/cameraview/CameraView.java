/*
 * Holds one android.hardware.Camera handle that the view and its Controller share, with the
 * previewing flag tracking whether a preview runs on it. start() opens and configures the camera
 * and then tries the preview. The TextureView listener tries the preview again when the surface
 * arrives, and tears the camera down when the surface goes. Pictures and failures both end in
 * deliver(), which posts a single main-thread pass over the registered callbacks, with null data
 * standing for a failure.
 */
package com.telsanex.kta.pintar.loan.cameraview;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.library.common.utils.klog.KLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The back camera's preview in a TextureView, and its still pictures: start() opens the camera,
 * controller takes a picture or stops and restarts the preview, and every PictureCallback hears
 * each JPEG on the main thread with the camera's orientation in degrees.
 */
public class CameraView extends FrameLayout {

    /**
     * data is the JPEG bytes, or null when no picture could be taken; degree is the sensor
     * orientation that start() read.
     */
    public abstract static class PictureCallback {
        public abstract void onPictureTaken(CameraView cameraView, byte[] data, int degree);
    }

    public final class Controller {
        /**
         * Without an open camera every callback hears null at once.
         */
        public void takePicture() {
            if (camera == null) {
                deliver(null);
                return;
            }
            try {
                // Only the JPEG callback is passed. The platform camera leaves its preview stopped
                // after a picture, so previewing is cleared and startPreview() can run it again.
                camera.takePicture(null, null, (data, cam) -> {
                    previewing = false;
                    deliver(data);
                });
            } catch (RuntimeException e) {
                // A failure thrown by the call reaches the callbacks as null, the same as having
                // no camera.
                KLog.e("CameraView", "takePicture: " + e.getMessage());
                deliver(null);
            }
        }

        public void startPreview() {
            // Needs both an open camera and an available texture, so it works from start() or from
            // the surface listener, whichever comes second; previewing stops a running preview
            // from being attached twice.
            if (camera != null && !previewing && textureView.isAvailable()) {
                try {
                    camera.setPreviewTexture(textureView.getSurfaceTexture());
                    camera.startPreview();
                    previewing = true;
                } catch (IOException | RuntimeException e) {
                    KLog.e("CameraView", "startPreview: " + e.getMessage());
                }
            }
        }

        /**
         * Stops the preview and releases the camera; start() opens it again.
         */
        public void stopPreview() {
            if (camera != null) {
                camera.stopPreview();
                camera.release();
                camera = null;
                previewing = false;
            }
        }
    }

    public final Controller controller = new Controller();

    private final List<PictureCallback> pictureCallbacks = new ArrayList<>();
    private final TextureView textureView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Camera camera;
    /**
     * Sensor orientation of the opened camera, set in start() before the open and sent to each
     * callback.
     */
    private int degree;
    private boolean previewing;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                controller.startPreview();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // The camera is released here, so start() has to run again once a new surface
                // arrives; returning true lets the TextureView release the SurfaceTexture itself.
                controller.stopPreview();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    public void addPictureCallback(PictureCallback callback) {
        pictureCallbacks.add(callback);
    }

    /**
     * Opens the back camera (the first one where none faces back) with its largest 4:3 picture
     * size; the preview starts once the surface is there.
     */
    public void start() {
        if (camera != null) {
            return;
        }
        int count = Camera.getNumberOfCameras();
        if (count == 0) {
            KLog.e("CameraView", "no camera");
            return;
        }
        int id = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                id = i;
                break;
            }
        }
        // Read again because, when no camera faces back, info still holds the last camera looped
        // over; with two front cameras it would hold camera 1 while id is 0.
        Camera.getCameraInfo(id, info);
        degree = info.orientation;
        try {
            // A failed open leaves camera null, so a later start() tries again and takePicture()
            // delivers null.
            camera = Camera.open(id);
        } catch (RuntimeException e) {
            KLog.e("CameraView", "open: " + e.getMessage());
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size picture = largest(parameters.getSupportedPictureSizes(), AspectRatio.of(4, 3));
        if (picture != null) {
            parameters.setPictureSize(picture.width, picture.height);
        }
        Camera.Size preview = largest(parameters.getSupportedPreviewSizes(), AspectRatio.of(4, 3));
        if (preview != null) {
            parameters.setPreviewSize(preview.width, preview.height);
        }
        camera.setParameters(parameters);
        // The preview is turned by the sensor orientation as read, the same value the callbacks
        // receive.
        camera.setDisplayOrientation(degree);
        controller.startPreview();
    }

    private static Camera.Size largest(List<Camera.Size> sizes, AspectRatio ratio) {
        Camera.Size best = null;
        // A null list gives null, and the camera keeps its default size.
        if (sizes == null) {
            return null;
        }
        for (Camera.Size size : sizes) {
            // && binds tighter than ||: a size wins if it matches the ratio and the best so far
            // does not, or if both match or both miss and it has more pixels. With 4:3 and sizes
            // 1920x1080, 1280x960 and 640x480 the pick is 1280x960; with no 4:3 size, the largest
            // of any ratio is picked.
            boolean better = best == null
                    || ratio.matches(new Size(size.width, size.height)) && !ratio.matches(new Size(best.width, best.height))
                    || ratio.matches(new Size(size.width, size.height)) == ratio.matches(new Size(best.width, best.height))
                    && size.width * size.height > best.width * best.height;
            if (better) {
                best = size;
            }
        }
        return best;
    }

    private void deliver(byte[] data) {
        // One post per result; degree is read when the runnable runs on the main thread.
        mainHandler.post(() -> {
            for (PictureCallback callback : pictureCallbacks) {
                callback.onPictureTaken(this, data, degree);
            }
        });
    }
}
