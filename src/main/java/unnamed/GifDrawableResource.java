/*
 * Glide resource wrapper for an animated GIF. Size comes from the drawable, initialize prepares
 * its first frame for drawing, and recycle stops the animation before recycling the drawable.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.drawable.DrawableResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class GifDrawableResource extends DrawableResource<GifDrawable> {

    public GifDrawableResource(GifDrawable drawable) {
        super(drawable);
    }

    @Override
    public final int getSize() {
        return this.drawable.getSize();
    }

    @NonNull
    @Override
    public final Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public final void initialize() {
        drawable.getFirstFrame().prepareToDraw();
    }

    @Override
    public final void recycle() {
        drawable.stop();
        drawable.recycle();
    }
}
