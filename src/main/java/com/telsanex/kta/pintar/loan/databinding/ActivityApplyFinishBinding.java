package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telsanex.kta.pintar.loan.ui.widget.RingProgressBar;
import com.library.view.MyImageView;
import com.library.view.MyTextView;

/**
 * 申请完成页面
 */
public final class ActivityApplyFinishBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RingProgressBar progressBar;
    @NonNull
    public final MyImageView imageView1;
    @NonNull
    public final MyImageView imageView2;
    @NonNull
    public final MyImageView imageView3;
    @NonNull
    public final MyImageView imageView4;
    @NonNull
    public final MyImageView imageView5;
    @NonNull
    public final MyImageView imageView6;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final MyTextView bottomText;
    @NonNull
    public final MyTextView titleText;

    /**
     * The order here is root, progress bar, title, six images, frame, divider and bottom text,
     * which differs from the field order. The six MyImageView arguments share one type, so passing
     * them in the wrong order still compiles.
     */
    public ActivityApplyFinishBinding(@NonNull ConstraintLayout rootLayout,
                                      @NonNull RingProgressBar progressBar,
                                      @NonNull MyTextView titleText,
                                      @NonNull MyImageView imageView1,
                                      @NonNull MyImageView imageView2,
                                      @NonNull MyImageView imageView3,
                                      @NonNull MyImageView imageView4,
                                      @NonNull MyImageView imageView5,
                                      @NonNull MyImageView imageView6,
                                      @NonNull FrameLayout frameLayout,
                                      @NonNull View divider,
                                      @NonNull MyTextView bottomText) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.frameLayout = frameLayout;
        this.divider = divider;
        this.bottomText= bottomText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root is the ConstraintLayout given as rootLayout. Every other view is a reference
        // assigned once in the constructor.
        return rootLayout;
    }
}
