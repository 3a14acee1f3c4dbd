package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyTextView;
import com.library.view.MyViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds a text view, a MagicIndicator, a FrameLayout and a MyViewPager under one root.
 */
public final class FragmentOrderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MyTextView textView;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final MyViewPager myViewPager;

    /**
     * The four child arguments have four different declared types; keep them in field order.
     */
    public FragmentOrderBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView textView,
                                @NonNull MagicIndicator magicIndicator, @NonNull FrameLayout frameLayout,
                                @NonNull MyViewPager myViewPager) {
        this.rootView = rootView;
        this.textView = textView;
        this.magicIndicator = magicIndicator;
        this.frameLayout = frameLayout;
        this.myViewPager = myViewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
