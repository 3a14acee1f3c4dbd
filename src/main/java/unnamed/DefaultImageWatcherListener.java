package unnamed;

import android.net.Uri;
import android.widget.ImageView;

import com.library.view.imagewatcher.ImageWatcher;

/**
 * The long-press listener of the photo viewer when the caller gives none: a long press does nothing.
 */
public final class DefaultImageWatcherListener implements ImageWatcher.OnPictureLongPressListener {

    @Override
    public final void onPictureLongPress(ImageView view, Uri uri, int position) {
    }
}
