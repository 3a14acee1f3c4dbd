/*
 * Tracks animator progress on an ImageWatcher: the start sets its state to 7, and the end sets it
 * to 6 before calling finishAnimation with null.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.library.view.imagewatcher.ImageWatcher;

public final class ImageWatcherAnimListener extends AnimatorListenerAdapter {
    public final ImageWatcher watcher;

    public ImageWatcherAnimListener(ImageWatcher imageWatcher) {
        this.watcher = imageWatcher;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.watcher.state = 6;
        watcher.finishAnimation(null);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.watcher.state = 7;
    }
}
