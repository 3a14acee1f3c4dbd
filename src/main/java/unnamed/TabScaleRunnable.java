package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.telsanex.kta.pintar.loan.ui.widget.tab.NormalTab;

/**
 * Once a tab that starts selected is laid out: its title's bottom margin, then the title fully
 * entered (selected colour and scale).
 */
public final class TabScaleRunnable implements Runnable {
    private final NormalTab tab;
    private final View tabView;
    private final float bottomMargin;

    public TabScaleRunnable(NormalTab tab, View tabView, float bottomMargin) {
        this.tab = tab;
        this.tabView = tabView;
        this.bottomMargin = bottomMargin;
    }

    @Override
    public void run() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tab.titleView.getLayoutParams();
        layoutParams.bottomMargin = (int) bottomMargin;
        tab.titleView.setLayoutParams(layoutParams);
        tab.onEnter(0, 0, 1f, false);
        tabView.requestLayout();
    }
}
