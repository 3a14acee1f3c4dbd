package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * Glide resource wrapping a GifDrawable.
 */
public final class GifDrawableResource extends DrawableResource<GifDrawable> {

    public GifDrawableResource(GifDrawable drawable) {
        super(drawable);
    }

    @Override
    public final int getSize() {
        GifDrawable drawable = this.drawable;
        com.bumptech.glide.load.resource.gif.OooO00o state = drawable.OooOO0.OooO00o;
        return state.OooO00o_4.OooO0o() + state.OooOOOO;
    }

    @NonNull
    @Override
    public final Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public final void initialize() {
        // Calls prepareToDraw on the state's bitmap, so that work happens ahead of the first draw.
        drawable.OooOO0.OooO00o.OooOO0o.prepareToDraw();
    }

    @Override
    public final void recycle() {
        GifDrawable drawable = this.drawable;
        // The drawable is stopped before its state is released.
        drawable.stop();
        drawable.OooOOO0 = true;
        com.bumptech.glide.load.resource.gif.OooO00o gifState = drawable.OooOO0.OooO00o;
        gifState.OooO0OO.clear();
        Bitmap buffer = gifState.OooOO0o;
        // Each held bitmap or frame is handed back once and then nulled, so a second recycle skips
        // it.
        if (buffer != null) {
            gifState.OooO0o0.OooO0Oo(buffer);
            gifState.OooOO0o = null;
        }
        gifState.OooO0o = false;
        com.bumptech.glide.load.resource.gif.OooO00o.OooO00o_2 cachedFrame = gifState.OooO;
        if (cachedFrame != null) {
            gifState.OooO0Oo.OooOO0(cachedFrame);
            gifState.OooO = null;
        }
        com.bumptech.glide.load.resource.gif.OooO00o.OooO00o_2 cachedFrame2 = gifState.OooOO0O;
        if (cachedFrame2 != null) {
            gifState.OooO0Oo.OooOO0(cachedFrame2);
            gifState.OooOO0O = null;
        }
        com.bumptech.glide.load.resource.gif.OooO00o.OooO00o_2 cachedFrame3 = gifState.OooOOO;
        if (cachedFrame3 != null) {
            gifState.OooO0Oo.OooOO0(cachedFrame3);
            gifState.OooOOO = null;
        }
        gifState.OooO00o_4.clear();
        gifState.OooOO0 = true;
    }
}
