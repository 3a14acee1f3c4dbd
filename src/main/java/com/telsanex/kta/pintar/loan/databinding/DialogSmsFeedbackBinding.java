package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyImageView;
import com.library.view.MyTextView;

public final class DialogSmsFeedbackBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MyImageView imageView;
    @NonNull
    public final MyTextView textView;

    /**
     * The image comes before the text here, while several other bindings in this package take text
     * first; check the order when building one.
     */
    public DialogSmsFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull MyImageView imageView,
                                    @NonNull MyTextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
