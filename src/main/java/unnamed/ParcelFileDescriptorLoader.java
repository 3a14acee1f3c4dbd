/*
 * Glide local URI fetcher that opens a content URI as a read-only asset file descriptor and hands
 * Glide its ParcelFileDescriptor. Glide later passes the same descriptor to close.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.LocalUriFetcher;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class ParcelFileDescriptorLoader extends LocalUriFetcher<ParcelFileDescriptor> {
    public ParcelFileDescriptorLoader(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    @NonNull
    public final Class<ParcelFileDescriptor> getDataClass() {
        // Tells Glide which data type this fetcher produces, so it can pick matching decoders.
        return ParcelFileDescriptor.class;
    }

    @Override
    public final void close(ParcelFileDescriptor data) throws IOException {
        data.close();
    }

    @Override
    public final ParcelFileDescriptor loadResource(Uri data, ContentResolver contentResolver)
            throws FileNotFoundException {
        // Mode "r" opens the content read-only.
        AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(data, "r");
        // The resolver may return null, and that case is turned into FileNotFoundException, so the
        // load fails with a message naming the URI instead of handing null onward.
        if (assetFileDescriptor == null) {
            throw new FileNotFoundException("FileDescriptor is null for: " + data);
        }

        return assetFileDescriptor.getParcelFileDescriptor();
    }
}
