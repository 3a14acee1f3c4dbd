/*
 * Inflates the fragment_vip layout and binds nine required children under its ConstraintLayout
 * root. They are an inner ConstraintLayout, three text views, a FrameLayout, a ViewPager2, a
 * VipCreditView, a VipProgressView and a VipUpgradeGuideView. inflate checks them in constructor
 * order inside a labeled block. It either returns the complete binding or throws a
 * NullPointerException carrying the resource name of the first missing id, so it never returns a
 * partly filled binding.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telsanex.kta.pintar.loan.R;
import com.telsanex.kta.pintar.loan.ui.view.vip.VipCreditView;
import com.telsanex.kta.pintar.loan.ui.view.vip.VipProgressView;
import com.telsanex.kta.pintar.loan.ui.view.vip.VipUpgradeGuideView;
import com.library.view.MyTextView;

public final class FragmentVipBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * A second ConstraintLayout found by id inside the root; it is a different view from rootView.
     */
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final MyTextView text1;
    @NonNull
    public final MyTextView text2;
    @NonNull
    public final MyTextView text3;
    @NonNull
    public final VipCreditView creditView;
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * A ViewPager2, not the MyViewPager used by the order binding; this class sets no adapter on
     * it.
     */
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final VipProgressView progressView;
    @NonNull
    public final VipUpgradeGuideView upgradeGuideView;

    /**
     * text3 is the third MyTextView in a row, after text1 and text2. Swapping any of
     * the three compiles and binds the wrong text.
     */
    public FragmentVipBinding(@NonNull ConstraintLayout rootView,
                              @NonNull ConstraintLayout layout, @NonNull MyTextView text1,
                              @NonNull MyTextView text2, @NonNull MyTextView text3,
                              @NonNull VipCreditView creditView, @NonNull FrameLayout frameLayout,
                              @NonNull ViewPager2 viewPager, @NonNull VipProgressView progressView,
                              @NonNull VipUpgradeGuideView upgradeGuideView) {
        this.rootView = rootView;
        this.layout = layout;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.creditView = creditView;
        this.frameLayout = frameLayout;
        this.viewPager = viewPager;
        this.progressView = progressView;
        this.upgradeGuideView = upgradeGuideView;
    }

    /**
     * Returns rootView, never layout, even though both are ConstraintLayouts.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives the root its layout parameters; since attachToRoot is false, the call
        // returns fragment_vip's root rather than parent.
        View root = inflater.inflate(R.layout.fragment_vip, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException before
        // any lookup.
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            // Looked up first, so a missing inner layout is reported before any of the texts or
            // the Vip views.
            id = R.id.layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(root, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.text1;
            MyTextView text1 = ViewBindings.findChildViewById(root, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            MyTextView text2 = ViewBindings.findChildViewById(root, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text3;
            MyTextView text3 = ViewBindings.findChildViewById(root, id);
            if (text3 == null) {
                break missingId;
            }

            // VipCreditView, VipProgressView and VipUpgradeGuideView are looked up like any view;
            // a different class under one of these ids throws ClassCastException at the
            // assignment.
            id = R.id.creditView;
            VipCreditView creditView = ViewBindings.findChildViewById(root, id);
            if (creditView == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(root, id);
            if (frameLayout == null) {
                break missingId;
            }

            // viewPager is declared as ViewPager2, so the view under this id must be a ViewPager2
            // or a subclass.
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(root, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.progressView;
            VipProgressView progressView = ViewBindings.findChildViewById(root, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.upgradeGuideView;
            VipUpgradeGuideView upgradeGuideView = ViewBindings.findChildViewById(root, id);
            if (upgradeGuideView == null) {
                break missingId;
            }

            // Same order as the lookups. Besides the three texts, the root and layout are both
            // ConstraintLayouts and must not be swapped.
            return new FragmentVipBinding((ConstraintLayout) root, layout, text1, text2, text3,
                    creditView, frameLayout, viewPager, progressView, upgradeGuideView);
        }
        // Example: if layout and the three texts were found but creditView is missing, id is
        // R.id.creditView and the message names it.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
