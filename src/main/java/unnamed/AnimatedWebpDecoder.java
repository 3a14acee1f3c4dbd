/*
 * Decodes animated WebP images for Glide using the platform ImageDecoder, which needs API 28. Two
 * nested ResourceDecoders share the outer instance's header parsers and array pool: one takes
 * ByteBuffer input and the other takes InputStream input. Each handles() sniffs the header through
 * ImageHeaderParserUtils and accepts only ANIMATED_WEBP. Each decode() builds an
 * ImageDecoder.Source and passes it to decodeAnimatedWebp. That method wraps the resulting
 * AnimatedImageDrawable in AnimatedDrawableResource, which reports an estimated byte size and
 * stops the animation on recycle.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

@RequiresApi(28)
public final class AnimatedWebpDecoder {
    /**
     * Pool used only by StreamDecoder.handles, as scratch space while it reads the stream header.
     */
    public final ArrayPool arrayPool;
    /**
     * Parsers that both nested decoders' handles() consult to find the image type.
     */
    public final List<ImageHeaderParser> parsers;

    /**
     * The list is stored as given, so later changes the caller makes to it are seen by both nested
     * decoders.
     */
    public AnimatedWebpDecoder(ArrayList arrayList, ArrayPool store) {
        this.parsers = arrayList;
        this.arrayPool = store;
    }

    /**
     * The target width i and height i2 go, with options, to DefaultOnHeaderDecodedListener, which
     * configures the decoder once the header is read. Any result that is not an
     * AnimatedImageDrawable becomes an IOException, so the caller gets a failed decode instead of
     * a drawable of an unexpected type.
     */
    public static AnimatedDrawableResource decodeAnimatedWebp(@NonNull ImageDecoder.Source source, int i, int i2, @NonNull Options options) throws IOException {
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(i, i2, options));
        if (decodeDrawable instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource((AnimatedImageDrawable) decodeDrawable);
        }
        throw new IOException("Received unexpected drawable type for animated webp, failing: " + decodeDrawable);
    }

    public static final class AnimatedDrawableResource implements Resource {
        public final AnimatedImageDrawable drawable;

        public AnimatedDrawableResource(AnimatedImageDrawable animatedImageDrawable) {
            this.drawable = animatedImageDrawable;
        }

        @Override // Resource
        public final int getSize() {
            // Estimated bytes are 4 per ARGB_8888 pixel, times height, times width, times 2. For
            // example, a 100x50 image gives 4 * 5000 * 2 = 40000.
            return Util.getBytesPerPixel(Bitmap.Config.ARGB_8888) * (this.drawable.getIntrinsicHeight() * this.drawable.getIntrinsicWidth()) * 2;
        }

        @Override // Resource
        @NonNull
        public final Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        @Override // Resource
        @NonNull
        public final Object get() {
            return this.drawable;
        }

        @Override // Resource
        public final void recycle() {
            // Stopping the animation and then clearing its callbacks leaves no registered
            // animation callback on the drawable after release.
            this.drawable.stop();
            this.drawable.clearAnimationCallbacks();
        }
    }

    public static final class ByteBufferDecoder implements ResourceDecoder {
        public final AnimatedWebpDecoder decoder;

        public ByteBufferDecoder(AnimatedWebpDecoder animatedWebpDecoder) {
            this.decoder = animatedWebpDecoder;
        }

        @Override // ResourceDecoder
        public final boolean handles(@NonNull Object obj, @NonNull Options options) throws IOException {
            // The cast means only ByteBuffer models may be routed here; any other type throws
            // ClassCastException.
            return ImageHeaderParserUtils.getType(this.decoder.parsers, (ByteBuffer) obj) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }

        @Override // ResourceDecoder
        public final Resource decode(@NonNull Object obj, int i, int i2, @NonNull Options options) throws IOException {
            // The buffer decoded here is the same object that handles() already sniffed.
            return AnimatedWebpDecoder.decodeAnimatedWebp(ImageDecoder.createSource((ByteBuffer) obj), i, i2, options);
        }
    }

    public static final class StreamDecoder implements ResourceDecoder {
        public final AnimatedWebpDecoder decoder;

        public StreamDecoder(AnimatedWebpDecoder animatedWebpDecoder) {
            this.decoder = animatedWebpDecoder;
        }

        @Override // ResourceDecoder
        public final boolean handles(@NonNull Object obj, @NonNull Options options) throws IOException {
            AnimatedWebpDecoder animatedWebpDecoder = this.decoder;
            // The stream variant also needs the array pool, for temporary storage while the header
            // is read.
            return ImageHeaderParserUtils.getType(animatedWebpDecoder.parsers, (InputStream) obj, animatedWebpDecoder.arrayPool) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }

        @Override // ResourceDecoder
        public final Resource decode(@NonNull Object obj, int i, int i2, @NonNull Options options) throws IOException {
            // ByteBufferUtil.fromStream first reads the whole stream into a ByteBuffer, so the
            // full encoded image is held in memory before decoding starts.
            return AnimatedWebpDecoder.decodeAnimatedWebp(ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) obj)), i, i2, options);
        }
    }
}
