/*
 * Gives ImageWatcher a centered placeholder image and shows it only if loading lasts longer than
 * 500 ms. scheduleShow posts a delayed ShowViewTask on a Handler. hide cancels any pending task
 * and hides the view at once. pendingShow holds at most one task.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.library.R;
import com.library.view.imagewatcher.ImageWatcher;

/**
 * 自定义一个默认图加载提供器, 如果大图显示比较慢, 就会看到默认图。
 */
public final class PlaceholderImageProvider implements ImageWatcher.LoadingViewProvider {

    /**
     * Built with no Looper argument, so it uses the looper of the thread that creates the
     * provider, and tasks run there.
     */
    public final Handler handler = new Handler();
    /**
     * One instance is shared by every placeholder that createView builds.
     */
    public final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    public ShowViewTask pendingShow;

    public PlaceholderImageProvider() {
    }

    @Override
    public View createView(Context context) {
        ImageView placeholder = new ImageView(context);
        layoutParams.gravity = Gravity.CENTER;
        placeholder.setLayoutParams(layoutParams);
        placeholder.setImageResource(R.drawable.a_moren_fang);
        return placeholder;
    }

    @Override
    public void scheduleShow(View view) {
        // The earlier task is cancelled, so only the most recently scheduled view becomes visible
        // after 500 ms.
        if (pendingShow != null) {
            handler.removeCallbacks(pendingShow);
        }
        pendingShow = new ShowViewTask(view);
        handler.postDelayed(pendingShow, 500);
    }

    @Override
    public void hide(View view) {
        if (pendingShow != null) {
            handler.removeCallbacks(pendingShow);
        }

        pendingShow = null;
        view.setVisibility(View.GONE);
    }

}
