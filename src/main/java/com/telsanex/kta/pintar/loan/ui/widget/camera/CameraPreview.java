/*
 * A TextureView for a camera preview that sizes itself to the preview's aspect ratio and tracks a
 * still-capture state machine driven by camera2 capture results. Constructing it deletes KTP.jpg
 * from the FileUtils base directory. The device state callback releases cameraLock on open,
 * disconnect and error, and on open sets the surface texture's buffer size from previewSize. A
 * capture callback nested in it moves captureState from waiting for a focus lock, through
 * auto-exposure precapture, to picture taken. previewWidth and previewHeight must be set before
 * measuring for the ratio to apply.
 */
package com.telsanex.kta.pintar.loan.ui.widget.camera;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.media.ImageReader;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.TextureView;

import androidx.annotation.NonNull;

import com.library.common.utils.activity.DensityUtil;
import com.library.common.utils.klog.KLog;

import java.io.File;
import java.util.concurrent.Semaphore;

import unnamed.CameraPreviewListener;
import unnamed.FileUtils;

public class CameraPreview extends TextureView {

    /**
     * Values held in captureState; only STATE_PREVIEW is public.
     */
    public final static int STATE_PREVIEW = 0;
    private final static int STATE_WAITING_LOCK = 1;
    private final static int STATE_WAITING_PRECAPTURE = 2;
    private final static int STATE_WAITING_NON_PRECAPTURE = 3;
    private final static int STATE_PICTURE_TAKEN = 4;

    static {
        // Display rotation to picture orientation
        SparseIntArray orientations = new SparseIntArray();
        orientations.append(0, 90);
        orientations.append(1, 0);
        orientations.append(2, 270);
        orientations.append(3, 180);
    }

    /**
     * Read and written by the capture callback, which changes it only in the three waiting states;
     * results that arrive in STATE_PREVIEW or STATE_PICTURE_TAKEN are ignored.
     */
    public int captureState = STATE_PREVIEW;
    // 预览宽高
    public int previewWidth = 0;
    /**
     * Both must be nonzero for onMeasure to apply the ratio; if either is 0, the spec size is used
     * unchanged.
     */
    public int previewHeight = 0;
    private CaptureRequest.Builder previewRequestBuilder;
    private Size previewSize;

    /**
     * Lock on the camera device, released by the state callbacks.
     */
    public final Semaphore cameraLock = new Semaphore(1);

    public CameraPreview(Context context) {
        this(context, null);
    }

    /**
     * When true, onMeasure replaces the spec size with a box that is as tall as the screen and has
     * the preview's ratio.
     */
    public boolean fitScreen = true;

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The setMeasuredDimension calls below override whatever size super.onMeasure records.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // 通过计算设置view的宽高
        if (previewWidth != 0 && previewHeight != 0) {
            if (fitScreen){
                // With a screen height of 2000 and a 1920x1080 preview, width becomes (int)3555.55
                // = 3555 and height 2000, whatever the spec allowed.
                width = (int) (1.0f * DensityUtil.getScreenHeight() * previewWidth / previewHeight);
                height = DensityUtil.getScreenHeight();
            }

            // Fits the preview ratio into the box by keeping the tighter side: for a 1080x1920
            // spec and a 1920x1080 preview, 1080 < 3413, so width stays 1080 and height becomes
            // 607.
            if (1.0f * width < 1.0f * height * previewWidth / previewHeight) {
                setMeasuredDimension(width, (int) (1.0f * width * previewHeight / previewWidth));
            } else {
                setMeasuredDimension((int) (1.0f * height * previewWidth / previewHeight), height);
            }
        } else {
            setMeasuredDimension(width, height);
        }

    }

    public void setOnCameraPreviewListener(CameraPreviewListener cameraPreviewListener) {
    }

    public void setOutPutDir(File baseFile) {
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public CameraPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Remove the saved KTP photo
        FileUtils.getInstance();
        // The name is a fixed literal, so the isEmpty check always passes and every construction
        // deletes the file.
        String fileName = "KTP.jpg";
        if (!TextUtils.isEmpty(fileName)) {
            File dir = FileUtils.getBaseDir();
            FileUtils.deleteFile(new File(dir, fileName));
        }
    }

    /**
     * Each of its three callbacks releases one cameraLock permit, whatever the outcome of opening
     * the device.
     */
    private CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {

        /**
         * Follows the auto-focus and auto-exposure states of the capture results while taking a picture.
         **/
        private CameraCaptureSession.CaptureCallback mCaptureCallback = new CameraCaptureSession.CaptureCallback() {

            // Dispatches on captureState; STATE_PREVIEW and STATE_PICTURE_TAKEN have no case, so
            // results received in those states do nothing.
            private void handleCaptureResult(CaptureResult result) {
                Integer afState;
                switch (captureState) {
                    case STATE_WAITING_LOCK:
                        afState = result.get(CaptureResult.CONTROL_AF_STATE);

                        KLog.i("STATE_WAITING_LOCK " + afState);
                        // A null AF state logs the capture step, but captureState stays at
                        // STATE_WAITING_LOCK.
                        if (afState == null) {
                            try {
                                KLog.i("captureStillPicture");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED == afState ||
                                CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED == afState ||
                                ((CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED == afState) && (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1))) {
                            // Reached once focus is locked, whether focused or not, or on API 27
                            // (O_MR1) once passive focus has settled.
                            Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                            KLog.i("STATE_WAITING_LOCK " + aeState);
                            // A converged or absent AE state skips precapture and goes straight to
                            // STATE_PICTURE_TAKEN.
                            if (aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED) {
                                captureState = STATE_PICTURE_TAKEN;
                                try {
                                    KLog.i("captureStillPicture");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                try {
                                    // Otherwise sets the precapture trigger on
                                    // previewRequestBuilder; if that throws, for example when the
                                    // builder is unset, the exception is caught and the state
                                    // stays unchanged.
                                    previewRequestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START);
                                    captureState = STATE_WAITING_PRECAPTURE;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        break;
                    case STATE_WAITING_PRECAPTURE:
                        Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                        // Moves on when AE reports precapture running, flash required, or no
                        // state; any other AE state keeps waiting.
                        if (aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_PRECAPTURE ||
                                aeState == CaptureRequest.CONTROL_AE_STATE_FLASH_REQUIRED) {
                            captureState = STATE_WAITING_NON_PRECAPTURE;
                        }
                        break;
                    case STATE_WAITING_NON_PRECAPTURE:
                        aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                        // Finishes once AE has left the precapture state or reports none.
                        if (aeState == null || aeState != CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
                            captureState = STATE_PICTURE_TAKEN;
                            try {
                                KLog.i("captureStillPicture");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                }
            }

            @Override
            public void onCaptureProgressed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureResult partialResult) {
                // Partial and complete results go through the same handler, so the state can
                // advance on whichever arrives first.
                handleCaptureResult(partialResult);
            }

            @Override
            public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
                handleCaptureResult(result);
            }

        };

        @Override
        public void onOpened(@NonNull CameraDevice camera) {
            KLog.i("CESHI = " + camera);
            // The permit is released before the texture is set up, so a thread waiting on the lock
            // may resume before the buffer size is set.
            cameraLock.release();
            if (camera != null) {
                try {
                    // getSurfaceTexture returns null before the surface is available; the
                    // resulting exception is caught and printed, and the open camera is left as it
                    // is.
                    SurfaceTexture texture = getSurfaceTexture();
                    texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        @Override
        public void onDisconnected(@NonNull CameraDevice camera) {
            // Same as onError except that nothing is logged: the permit is freed first, then the
            // device is closed.
            cameraLock.release();
            camera.close();
        }

        @Override
        public void onError(@NonNull CameraDevice camera, int error) {
            cameraLock.release();
            camera.close();
            KLog.i("tester", "error = " + error);
        }
    };

    private ImageReader.OnImageAvailableListener imageAvailableListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader reader) {
            KLog.i("onImageAvailable");
        }
    };

    public void setAutoFlash(CaptureRequest.Builder requestBuilder) {
    }
}
