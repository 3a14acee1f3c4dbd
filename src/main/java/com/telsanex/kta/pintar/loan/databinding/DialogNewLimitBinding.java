package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyImageView;
import com.library.view.MyTextView;

public final class DialogNewLimitBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MyTextView textView;
    @NonNull
    public final MyImageView imageView;
    @NonNull
    public final MyTextView textView2;

    /**
     * The argument order is root, imageView, textView, textView2, which differs from the field
     * order; the image comes before the first text.
     */
    public DialogNewLimitBinding(@NonNull ConstraintLayout rootView, @NonNull MyImageView imageView,
                                 @NonNull MyTextView textView, @NonNull MyTextView textView2) {
        this.rootView = rootView;
        this.textView = textView;
        this.imageView = imageView;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
