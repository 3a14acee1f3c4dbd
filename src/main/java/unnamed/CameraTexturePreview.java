/*
 * Shows a camera preview in a TextureView inflated into the given parent. The surface listener
 * copies each new surface size into the inherited width and height, reapplies the rotation
 * transform and notifies the callback. On destruction it zeroes the size before notifying.
 * updateTransform builds a matrix from the current rotation, width and height, so it must run
 * after those are known.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.telsanex.kta.pintar.loan.R;
import com.telsanex.kta.pintar.loan.cameraview.PreviewImpl;

public final class CameraTexturePreview extends PreviewImpl {

    public final TextureView textureView;

    /**
     * Rotation in degrees. Values where rotation % 180 is 90 take the corner-remapping branch:
     * exactly 90 gets its own mapping and any other such value gets the 270 mapping. Exactly 180
     * rotates about the centre, and anything else leaves the identity matrix.
     */
    public int rotation;

    public CameraTexturePreview(Context context, ViewGroup parent) {
        final View view = View.inflate(context, R.layout.layout_texture_camera2, parent);
        textureView = view.findViewById(R.id.textureView);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                CameraTexturePreview.this.width = width;
                CameraTexturePreview.this.height = height;
                updateTransform();
                callback.onSurfaceChanged();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                CameraTexturePreview.this.width = width;
                CameraTexturePreview.this.height = height;
                updateTransform();
                callback.onSurfaceChanged();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                CameraTexturePreview.this.width = 0;
                CameraTexturePreview.this.height = 0;
                callback.onSurfaceDestroyed();
                // Returning true lets the TextureView release the SurfaceTexture itself once this
                // callback returns.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }

        });
    }

    public final void updateTransform() {
        Matrix matrix = new Matrix();
        if (rotation % 180 == 90) {
            final int width = this.width;
            final int height = this.height;
            // Rotate 90/270 deg
            final float base[] = new float[8];
            base[0] = 0.0F;
            base[1] = 0.0F;
            base[2] = 1.0F * width;
            base[3] =  0.0F;
            base[4] = 0.0F;
            base[5] = 1.0F * height;
            base[6] = 1.0F * width;
            base[7] = 1.0F * height;

            final float rotated[];
            if (rotation == 90) {
                rotated = new float[8];
                rotated[0] = 0.0F;
                rotated[1] = 1.0F * height;
                rotated[2] = 0.0F;
                rotated[3] =  0.0F;
                rotated[4] = 1.0F * width;
                rotated[5] = 1.0F * height;
                rotated[6] = 1.0F * width;
                rotated[7] = 0.0F;
            } else {
                rotated = new float[8];
                rotated[0] = 1.0F * width;
                rotated[1] = 0.0F;
                rotated[2] = 1.0F * width;
                rotated[3] =  1.0F * height;
                rotated[4] = 0.0F;
                rotated[5] = 0.0F;
                rotated[6] = 0.0F;
                rotated[7] = 1.0F * height;
            }
            matrix.setPolyToPoly(base, 0, rotated, 0, 4);
        } else if (rotation == 180) {
            // Integer division picks the pivot, so a width of 1081 rotates about x=540.
            matrix.postRotate(180, width / 2, height / 2);
        }
        textureView.setTransform(matrix);
    }

}
