package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvanor.liveness.lib.views.LivenessView;

/**
 * Unlike most bindings here, this one holds platform ImageView, TextView, ProgressBar and CheckBox
 * types rather than MyImageView or MyTextView.
 */
public final class FragmentLivenessBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LivenessView livenessView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final CheckBox checkBox;

    /**
     * Three ImageView and two TextView arguments are interleaved with other types; keep the order
     * imageView, livenessView, imageView2, progressBar, textView, imageView3, textView2, checkBox.
     */
    public FragmentLivenessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
                                   @NonNull LivenessView livenessView, @NonNull ImageView imageView2,
                                   @NonNull ProgressBar progressBar, @NonNull TextView textView,
                                   @NonNull ImageView imageView3, @NonNull TextView textView2,
                                   @NonNull CheckBox checkBox) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.livenessView = livenessView;
        this.imageView2 = imageView2;
        this.progressBar = progressBar;
        this.textView = textView;
        this.imageView3 = imageView3;
        this.textView2 = textView2;
        this.checkBox = checkBox;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
