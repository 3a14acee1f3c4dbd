package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyImageView;
import com.library.view.MyTextView;

public final class ItemBankBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MyImageView imageView;
    @NonNull
    public final MyTextView textView;
    @NonNull
    public final MyTextView textView2;

    /**
     * The order is root, image, then two text views; swapping textView and textView2 compiles but
     * binds each to the other's view.
     */
    public ItemBankBinding(@NonNull ConstraintLayout rootView, @NonNull MyImageView imageView,
                           @NonNull MyTextView textView, @NonNull MyTextView textView2) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
