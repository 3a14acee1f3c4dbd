/*
 * A pager tab title that blends its text colour between normal and selected as a page enters or
 * leaves. When scaleRatio is nonzero, it also grows the title from its bottom-left corner and
 * widens the layout to fit. The constructor inflates the tab layout, measures its natural width
 * into itemWidth, and then either posts a TabScaleRunnable or sets the title's bottom margin.
 * onEnter and onLeave share lastPositionOffset, the scale progress last applied.
 */
package com.telsanex.kta.pintar.loan.ui.widget.tab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.telsanex.kta.pintar.loan.R;
import com.library.common.utils.activity.DensityUtil;
import com.library.common.utils.klog.KLog;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import unnamed.ColorUtils2;
import unnamed.TabScaleRunnable;

public class NormalTab extends CommonPagerTitleView {
    /**
     * The extra scale reached at full progress: 0.2 makes the title 1.2 times its size, and 0
     * turns scaling off.
     */
    public float scaleRatio;
    public int selectedColor;
    public int normalColor;

    public AppCompatTextView titleView;
    /**
     * Stays -1 until measured, and a value of 0 or less disables scaling in both callbacks.
     */
    public int itemWidth = -1;
    /**
     * Holds the progress in enter terms, 0 to 1, so onEnter can skip a value that is already
     * applied.
     */
    public float lastPositionOffset = 0;

    public NormalTab(Context context, int padding, float paddingVer, float marginVer, float textSize, String title, int itemWidth, int selectedTextColor, int normalTextColor, boolean scaleTitleSize) {
        super(context);
        // The textSize argument becomes scaleRatio, and marginVer below becomes the title's text
        // size.
        this.scaleRatio = textSize;
        selectedColor = selectedTextColor;
        normalColor = normalTextColor;

        View tabView = LayoutInflater.from(getContext()).inflate(R.layout.item_trustee_tab_bar, this, false);
        setContentView(tabView);

        titleView = findViewById(R.id.tv_title);
        titleView.setPaddingRelative(padding, 0, padding, 0);
        titleView.setTextSize(marginVer);
        titleView.setText(title);

        tabView.measure(0, 0);
        // Measuring with 0 specs (unspecified) gives the content's natural width; the itemWidth
        // parameter is only logged, never stored.
        this.itemWidth = tabView.getMeasuredWidth();
        KLog.i(NormalTab.class.getSimpleName(),"width: "+this.itemWidth+"  "+itemWidth);

        if (scaleTitleSize) {
            titleView.post(new TabScaleRunnable(this, tabView, paddingVer));
        } else {
            // The cast requires the title's parent to be a RelativeLayout; paddingVer is truncated
            // to int.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
            layoutParams.bottomMargin = (int) paddingVer;
            titleView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Colours are passed normal then selected, the reverse of onLeave.
        int evaluate = ColorUtils2.evaluate(enterPercent, normalColor, selectedColor);
        titleView.setTextColor(evaluate);
        // A repeated enterPercent is skipped. The other transition method has no such guard.
        if (scaleRatio != 0 && itemWidth > 0 && lastPositionOffset != enterPercent) {
            // A pivot at the bottom-left makes the title grow right and upward from that corner.
            titleView.setPivotX(0);
            titleView.setPivotY(titleView.getHeight());
            float scale = 1 + scaleRatio * enterPercent;
            titleView.setScaleX(scale);
            titleView.setScaleY(scale);
            ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
            // With itemWidth 100, scaleRatio 0.2 and enterPercent 0.5, scale is 1.1 and width is
            // 110 plus one dip in pixels.
            layoutParams.width = (int) (itemWidth * scale) + DensityUtil.dip2px(1f);
            titleView.setLayoutParams(layoutParams);
            lastPositionOffset = enterPercent;
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        int evaluate = ColorUtils2.evaluate(leavePercent, selectedColor, normalColor);
        titleView.setTextColor(evaluate);
        if (scaleRatio != 0 && itemWidth > 0) {
            titleView.setPivotX(0);
            titleView.setPivotY(titleView.getHeight());
            // This equals 1 + scaleRatio*(1 - leavePercent): full scale at 0, falling to 1 at 1.
            float scale = 1 + scaleRatio - scaleRatio * leavePercent;
            titleView.setScaleX(scale);
            titleView.setScaleY(scale);
            ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
            layoutParams.width = (int) (itemWidth * scale) + DensityUtil.dip2px(1f);
            titleView.setLayoutParams(layoutParams);
            // Records the matching enter progress: leavePercent 0.25 stores 0.75, so a following
            // onEnter at 0.75 is skipped.
            lastPositionOffset = 1 - leavePercent;
        }
    }
}
