package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.File;
import java.io.InputStream;

/**
 * A wrapper class that translates {@link String} models to {@link Uri}s and delegates all work to
 * the wrapped {@link ModelLoader} for {@link Uri}s.
 *
 * @param <Data> The type of data that will be provided by the wrapped {@link ModelLoader} for
 *               {@link Uri}s.
 */
public final class StringUriLoader<Data> implements ModelLoader<String, Data> {
  /**
   * Wrapped loader that does all the real work once the String has become a Uri.
   */
  public final ModelLoader<Uri, Data> uriLoader;

  /** Factory for loading {@link InputStream}s from Strings. */
  public static final class InputStreamFactory implements ModelLoaderFactory<String, InputStream> {
    @Override
    @NonNull
    public ModelLoader<String, InputStream> build(
        @NonNull MultiModelLoaderFactory factories) {
      // Each factory asks the registry for the Uri loader of its own data type. The same wrapper
      // then serves InputStream, ParcelFileDescriptor and AssetFileDescriptor.
      return new StringUriLoader<InputStream>(factories.build(Uri.class, InputStream.class));
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  /** Factory for loading {@link ParcelFileDescriptor}s from Strings. */
  public static final class ParcelFileDescriptorFactory
      implements ModelLoaderFactory<String, ParcelFileDescriptor> {
    @Override
    @NonNull
    public ModelLoader<String, ParcelFileDescriptor> build(
        @NonNull MultiModelLoaderFactory factories) {
      return new StringUriLoader<ParcelFileDescriptor>(factories.build(Uri.class,
          ParcelFileDescriptor.class));
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  /** Factory for loading {@link AssetFileDescriptor}s from Strings. */
  public static final class AssetFileDescriptorFactory
      implements ModelLoaderFactory<String, AssetFileDescriptor> {
    @Override
    public ModelLoader<String, AssetFileDescriptor> build(
        @NonNull MultiModelLoaderFactory factories) {
      return new StringUriLoader<AssetFileDescriptor>(
          factories.build(Uri.class, AssetFileDescriptor.class));
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  public StringUriLoader(ModelLoader<Uri, Data> uriLoader) {
    this.uriLoader = uriLoader;
  }

  @Override
  public final boolean handles(@NonNull String model) {
    // Always true. A String that cannot be used is rejected later, when buildLoadData returns
    // null.
    return true;
  }

  @Override
  public final LoadData<Data> buildLoadData(@NonNull String model, int width, int height,
      @NonNull Options options) {
    Uri uri = TextUtils.isEmpty(model) ? null : model.charAt(0) == '/' ? Uri.fromFile(new File(model)) : Uri.parse(model);
    // Strings without a scheme are treated as file paths.
    if (uri != null && uri.getScheme() == null) {
      uri = Uri.fromFile(new File(model));
    }
    // Null result means "cannot load": either the model was empty or the wrapped loader rejects
    // the Uri.
    if (uri != null) {
      if (uriLoader.handles(uri)) {
        return uriLoader.buildLoadData(uri, width, height, options);
      }
    }
    return null;
  }
}
