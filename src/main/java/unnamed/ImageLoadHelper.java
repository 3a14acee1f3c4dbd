package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.io.File;

/**
 * Loads images into views through Glide.
 */
public final class ImageLoadHelper {
  private ImageLoadHelper() {}

  /** A drawable resource, animated ones included (the loading spinner). */
  public static void load(Context context, int resId, ImageView imageView) {
    Glide.with(context).load(resId).into(imageView);
  }

  /** A picture from the network. */
  public static void loadImage(Context context, String url, ImageView imageView) {
    Glide.with(context).load(url).into(imageView);
  }

  /** A picture from the network, shown meanwhile as placeholder, at size × size (pixels or a dimen). */
  public static void loadImage(Context context, String url, int placeholder, int size, ImageView imageView) {
    int px = pixels(context, size);
    Glide.with(context).load(url).placeholder(placeholder).error(placeholder).override(px, px).into(imageView);
  }

  /** A picture from the network at width × height (dimens), its corners rounded by radius (a dimen). */
  public static void loadImage(Context context, String url, int width, int height, ImageView imageView, int radius) {
    Glide.with(context).load(url).override(pixels(context, width), pixels(context, height))
        .transform(new CenterCrop(), new RoundedCorners(Math.max(1, pixels(context, radius)))).into(imageView);
  }

  /** A picture by its path, at width × height pixels, its corners rounded by radius (a dimen). */
  public static void loadImageWithSize(Context context, String path, int width, int height, ImageView imageView, int radius) {
    Glide.with(context).load(path.startsWith("http") ? path : new File(path)).override(width, height)
        .transform(new CenterCrop(), new RoundedCorners(Math.max(1, pixels(context, radius)))).into(imageView);
  }

  public static void loadUrl(Context context, String url, ImageView imageView) {
    Glide.with(context).load(url).into(imageView);
  }

  public static void loadFile(Context context, File file, ImageView imageView) {
    Glide.with(context).load(file).into(imageView);
  }

  /** A value that is a resource id (package byte set) is a dimen, read in pixels; else it is pixels. */
  private static int pixels(Context context, int value) {
    return (value >>> 24) != 0 ? context.getResources().getDimensionPixelSize(value) : value;
  }
}
