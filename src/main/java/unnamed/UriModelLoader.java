package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

public final class UriModelLoader implements ModelLoader {

    public final Context context;

    public static final class Factory implements ResourceLoader<Uri, InputStream> {

        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public final ModelLoader<Uri, InputStream> load(MultiFactory multiFactory) {
            return new UriModelLoader(context);
        }

        @Override
        public final void teardown() {
        }
    }

    /**
     * Keeps the application context so the loader does not hold an Activity alive.
     */
    public UriModelLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public final boolean handles(@NonNull Object model) {
        // Unchecked cast: only Uri models may reach this method.
        Uri url = (Uri) model;
        // Accepts MediaStore URIs unless a path segment is exactly "video".
        return (EditTextReader.isMediaStoreUri(url) && !url.getPathSegments().contains("video"));
    }

    @Override
    public final LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
        Uri uri = (Uri) model;
        // Only thumbnail-sized requests with known dimensions are handled here
        boolean thumbnailSize = ((width != Integer.MIN_VALUE) && (height != Integer.MIN_VALUE) && (width <= 512) && (height <= 384));
        // Null means this loader offers no data for larger or unknown sizes.
        return thumbnailSize ? new LoadData<>(new UriFetcher(uri), MediaStreams.buildImageFetcher(context, uri, new MediaStreams.ResolverWrapper(context.getContentResolver()))) : null;
    }
}
