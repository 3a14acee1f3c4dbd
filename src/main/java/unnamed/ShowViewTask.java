/*
 * Runnable that makes its view visible; PlaceholderImageProvider posts it with a delay.
 */
package unnamed;

import android.view.View;

/**
 * 延时显示默认图的任务
 */

public final class ShowViewTask implements Runnable {
    public final View view;

    public ShowViewTask(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setVisibility(View.VISIBLE);
    }

}
