// Host glue: Robolectric's camera takes its picture from the last preview frame fed to it (its own gives 0 bytes).
package stub;

import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;

@Implements(Camera.class)
public class ShadowCameraFrames extends ShadowCamera {
    @RealObject
    private Camera camera;
    /**
     * Null until the first frame arrives; a picture taken before then gets an empty byte array.
     */
    private byte[] lastFrame;

    @Override
    public void invokePreviewCallback(byte[] data) {
        // Stored before the callback runs, so a picture taken from inside that callback already
        // uses this frame.
        lastFrame = data;
        super.invokePreviewCallback(data);
    }

    @Implementation
    @Override
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        if (shutter != null) {
            shutter.onShutter();
        }
        // The preview size is both frame size and output size, so the whole frame is encoded at
        // quality 100.
        Camera.Size size = camera.getParameters().getPreviewSize();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (lastFrame != null) {
            Nv21Jpeg.compress(lastFrame, size.width, size.height, size.width, size.height, 100, out);
        }
        // Only the shutter and JPEG callbacks are called; raw gets nothing.
        if (jpeg != null) {
            jpeg.onPictureTaken(out.toByteArray(), camera);
        }
    }
}
