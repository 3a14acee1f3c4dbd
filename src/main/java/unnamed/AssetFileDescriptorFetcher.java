/*
 * Opens Android assets as AssetFileDescriptor values for Glide's asset path fetching. The base
 * class is handed the asset manager and asset name, loadResource opens the named asset with
 * openFd, getDataClass reports the descriptor type, and close releases a descriptor once it is no
 * longer needed.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.AssetPathFetcher;

import java.io.IOException;

/**
 * Opens an AssetFileDescriptor for an item from the AssetManager.
 */
public final class AssetFileDescriptorFetcher extends AssetPathFetcher<AssetFileDescriptor> {

  public AssetFileDescriptorFetcher(AssetManager assetManager, String name) {
    super(assetManager, name);
  }

  @Override
  public AssetFileDescriptor loadResource(AssetManager assetManager, String name)
      throws IOException {
    return assetManager.openFd(name);
  }


  @NonNull
  @Override
  public Class<AssetFileDescriptor> getDataClass() {
    return AssetFileDescriptor.class;
  }

  @Override
  public void close(AssetFileDescriptor data) throws IOException {
    // Closing the descriptor releases the file handle that openFd opened.
    data.close();
  }
}
