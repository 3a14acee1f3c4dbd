package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyImageView;
import com.library.view.MyTextView;

public final class ItemCpiProductBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MyTextView textView;
    @NonNull
    public final MyImageView imageView;
    @NonNull
    public final MyTextView textView2;
    @NonNull
    public final MyTextView textView3;
    @NonNull
    public final MyTextView textView4;

    /**
     * The order is text, image, then three more texts. Four arguments are MyTextView, so a
     * misplaced text argument compiles and binds the wrong view.
     */
    public ItemCpiProductBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView textView,
                                 @NonNull MyImageView imageView, @NonNull MyTextView textView2, @NonNull MyTextView textView3,
                                 @NonNull MyTextView textView4) {
        this.rootView = rootView;
        this.textView = textView;
        this.imageView = imageView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
