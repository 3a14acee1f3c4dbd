package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telsanex.kta.pintar.loan.ui.view.vip.VipCreditView;
import com.telsanex.kta.pintar.loan.ui.view.vip.VipProgressView;
import com.telsanex.kta.pintar.loan.ui.view.vip.VipUpgradeGuideView;
import com.library.view.MyTextView;

/**
 * vipBackView is a ConstraintLayout separate from rootView. Code that works on vipBackView must
 * use that field, since getRoot only returns rootView.
 */
public final class FragmentVipBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout vipBackView;
    @NonNull
    public final MyTextView textView;
    @NonNull
    public final MyTextView textView2;
    @NonNull
    public final MyTextView vipLevelText;
    @NonNull
    public final VipCreditView vipCreditView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final VipProgressView vipProgressView;
    @NonNull
    public final VipUpgradeGuideView vipUpgradeGuideView;

    /**
     * vipLevelText is the third MyTextView in a row, after textView and textView2. Swapping any of
     * the three compiles and binds the wrong text.
     */
    public FragmentVipBinding(@NonNull ConstraintLayout rootView,
                              @NonNull ConstraintLayout vipBackView, @NonNull MyTextView textView,
                              @NonNull MyTextView textView2, @NonNull MyTextView vipLevelText,
                              @NonNull VipCreditView vipCreditView, @NonNull FrameLayout frameLayout,
                              @NonNull ViewPager2 viewPager, @NonNull VipProgressView vipProgressView,
                              @NonNull VipUpgradeGuideView vipUpgradeGuideView) {
        this.rootView = rootView;
        this.vipBackView = vipBackView;
        this.textView = textView;
        this.textView2 = textView2;
        this.vipLevelText = vipLevelText;
        this.vipCreditView = vipCreditView;
        this.frameLayout = frameLayout;
        this.viewPager = viewPager;
        this.vipProgressView = vipProgressView;
        this.vipUpgradeGuideView = vipUpgradeGuideView;
    }

    /**
     * Returns rootView, never vipBackView, even though both are ConstraintLayouts.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
