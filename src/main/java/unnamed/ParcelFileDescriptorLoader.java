package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class ParcelFileDescriptorLoader extends BaseUriLoader {
    public ParcelFileDescriptorLoader(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    @NonNull
    public final Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public final void closeData(Object data) throws IOException {
        ((ParcelFileDescriptor) data).close();
    }

    @Override
    public final Object openFile(ContentResolver contentResolver, Uri data)
            throws FileNotFoundException {
        // Opened read-only. ContentResolver can return null here, which is turned into
        // FileNotFoundException so every open failure takes the same path.
        AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(data, "r");
        if (assetFileDescriptor == null) {
            throw new FileNotFoundException("FileDescriptor is null for: " + data);
        }

        // The caller receives the underlying ParcelFileDescriptor, and closeData closes it.
        return assetFileDescriptor.getParcelFileDescriptor();
    }
}
