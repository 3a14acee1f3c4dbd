package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads images into views through Glide.
 */
public final class ImageLoadHelper {
  private ImageLoadHelper() {}

  /** A drawable resource, animated ones included (the loading spinner). */
  public static void load(Context context, int resId, ImageView imageView) {
    Glide.with(context).load(resId).into(imageView);
  }
}
