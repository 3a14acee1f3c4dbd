/*
 * Glide bitmap transformation that crops the largest centered square from the input and paints it
 * as a circle, then strokes an outline over it with borderPaint when that paint is not null. The
 * output bitmap comes from Glide's BitmapPool when one is available, or is newly allocated.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class CircleCropTransformation extends BitmapTransformation {

    public Paint borderPaint;

    public CircleCropTransformation() {
        borderPaint = new Paint();
        borderPaint.setDither(true);
        borderPaint.setAntiAlias(true);
        // Color 0 is fully transparent, so the outline pass leaves the pixels unchanged until a
        // caller changes this public paint.
        borderPaint.setColor(0);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(0.0F);
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {

        if (toTransform == null) return null;

        // The square's side is the shorter dimension; for a 200x100 input, size is 100 and the
        // crop starts at x 50, y 0.
        int size = (int) (Math.min(toTransform.getWidth(), toTransform.getHeight()) - 0.0F);

        Bitmap source = Bitmap.createBitmap(toTransform, (toTransform.getWidth() - size) / 2, (toTransform.getHeight() - size) / 2, size, size);

        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null)
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        // The circle is centered at (r, r) with radius r, so it touches all four edges of the
        // square.
        float r = size / 2F;

        canvas.drawCircle(r, r, r, paint);
        if (borderPaint != null) {
            float borderRadius = r - 0.0F;
            canvas.drawCircle(r, r, borderRadius, borderPaint);
        }

        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key is only the class name, so every instance shares one cache key whatever its
        // borderPaint.
        messageDigest.update(CircleCropTransformation.class.getName().getBytes(StandardCharsets.UTF_8));
    }
}
