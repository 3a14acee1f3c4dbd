/*
 * Supplies ImageWatcher with a row of dot indicators pinned to the bottom centre of its frame.
 * createView builds the IndicatorView and clears the updating flag. The next onPageChanged then
 * builds one dot per page, and later calls only change which dot shows the selected drawable.
 * createView has to run before onPageChanged, which reads indicatorView.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.library.R;
import com.library.view.imagewatcher.ImageWatcher;
import com.library.view.imagewatcher.helper.IndicatorView;

import java.util.List;

public final class ImageWatcherIndicator implements ImageWatcher.IndicatorProvider {

    public IndicatorView indicatorView;
    /**
     * False until the first page change after createView has built the dots; while it is true,
     * page changes only restyle the existing dots, whatever list is passed.
     */
    public boolean updating;

    @Override
    public final View createView(Context context) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        indicatorView = new IndicatorView(context);
        indicatorView.setLayoutParams(layoutParams);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        // Converts 20 dp to pixels with rounding: at density 2.0, 20 * 2.0 + 0.5 = 40.5, which
        // truncates to 40.
        int marginBottom = (int) (20 * displayMetrics.density + 0.5);
        layoutParams.setMargins(0, 0, 0, marginBottom);

        updating = false;
        return indicatorView;
    }

    @Override
    public final void onPageChanged(int index, List list) {
        if (updating) {
            // No dots exist when the list had one page or none, and this check also avoids a
            // modulo by zero.
            if (indicatorView.indicators.size() != 0) {
                // Wraps the index into the dot range: with 5 dots, index 7 selects dot 2.
                int indexCircular = index % indicatorView.indicators.size();

                for (int i = 0; i < indicatorView.indicators.size(); i++) {
                    ((ImageView) indicatorView.indicators.get(i)).setImageResource(i == indexCircular ?
                            R.drawable.banner_unlock_indicator_s : R.drawable.banner_unlock_indicator);
                }
            }
        } else {
            updating = true;
            int size = Math.max(list.size(), 0);
            int selected = size > 0 ? index % size : 0;
            indicatorView.indicators.clear();
            // Old dots are cleared from both the list and the layout before the rebuild.
            indicatorView.removeAllViewsInLayout();
            // a single page shows no indicator
            if (size > 1) {
                int dotSize = indicatorView.indicatorSize;
                LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dotSize, dotSize);
                // The right margin equals the dot size, so each gap matches a dot's width; all
                // dots share these params.
                dotParams.setMargins(0, 0, indicatorView.indicatorSize, 0);
                for (int i = 0; i < size; i++) {
                    ImageView dot = new ImageView(indicatorView.getContext());
                    dot.setLayoutParams(dotParams);
                    dot.setImageResource(i == selected ?
                            R.drawable.banner_unlock_indicator_s : R.drawable.banner_unlock_indicator);
                    indicatorView.indicators.add(dot);
                    indicatorView.addView(dot);
                }
            }
        }
    }
}
