/*
 * Glide model loader that serves MediaStore image Uris as InputStreams through ThumbFetcher's
 * image fetcher. The Factory builds loaders from its Context. A loader accepts MediaStore Uris
 * that have no "video" path segment. It produces load data only for small, known target sizes and
 * returns null otherwise.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

public final class UriModelLoader implements ModelLoader {

    public final Context context;

    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {

        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public final ModelLoader<Uri, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new UriModelLoader(context);
        }

        @Override
        public final void teardown() {
        }
    }

    public UriModelLoader(Context context) {
        // Keeps the application context so the loader does not pin a shorter-lived context such as
        // an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public final boolean handles(@NonNull Object model) {
        Uri url = (Uri) model;
        return (MediaStoreUtil.isMediaStoreUri(url) && !url.getPathSegments().contains("video"));
    }

    @Override
    public final LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
        Uri uri = (Uri) model;
        // Only thumbnail-sized requests with known dimensions are handled here
        boolean thumbnailSize = ((width != Integer.MIN_VALUE) && (height != Integer.MIN_VALUE) && (width <= 512) && (height <= 384));
        return thumbnailSize ? new LoadData<>(new ObjectKey(uri), ThumbFetcher.buildImageFetcher(context, uri)) : null;
    }
}
