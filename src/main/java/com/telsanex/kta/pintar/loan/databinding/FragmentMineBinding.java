package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyImageView;
import com.library.view.MyTextView;
import com.library.view.text.TextDrawable;

/**
 * Most children are TextDrawable; only one image view and two text views use MyImageView and
 * MyTextView.
 */
public final class FragmentMineBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextDrawable textDrawable;
    @NonNull
    public final TextDrawable textDrawable2;
    @NonNull
    public final TextDrawable textDrawable3;
    @NonNull
    public final MyImageView imageView;
    @NonNull
    public final MyTextView textView;
    @NonNull
    public final TextDrawable textDrawable4;
    @NonNull
    public final TextDrawable textDrawable5;
    @NonNull
    public final MyTextView textView2;
    @NonNull
    public final TextDrawable textDrawable6;

    /**
     * textDrawable to textDrawable3 come first, then the image and first text, then textDrawable4
     * and textDrawable5. All six TextDrawable arguments share a type, so only their order tells
     * them apart.
     */
    public FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull TextDrawable textDrawable,
                               @NonNull TextDrawable textDrawable2, @NonNull TextDrawable textDrawable3, @NonNull MyImageView imageView,
                               @NonNull MyTextView textView, @NonNull TextDrawable textDrawable4, @NonNull TextDrawable textDrawable5,
                               @NonNull MyTextView textView2, @NonNull TextDrawable textDrawable6) {
        this.rootView = rootView;
        this.textDrawable = textDrawable;
        this.textDrawable2 = textDrawable2;
        this.textDrawable3 = textDrawable3;
        this.imageView = imageView;
        this.textView = textView;
        this.textDrawable4 = textDrawable4;
        this.textDrawable5 = textDrawable5;
        this.textView2 = textView2;
        this.textDrawable6 = textDrawable6;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
