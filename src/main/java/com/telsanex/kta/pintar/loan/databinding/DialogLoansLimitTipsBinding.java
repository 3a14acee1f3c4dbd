package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyTextView;

/**
 * Five text views under one root; the fields are final, so a holder always points at the views it
 * was built with.
 */
public final class DialogLoansLimitTipsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MyTextView textView;
    @NonNull
    public final MyTextView textView2;
    @NonNull
    public final MyTextView textView3;
    @NonNull
    public final MyTextView textView4;
    @NonNull
    public final MyTextView textView5;

    /**
     * All five text arguments share one type, so a swapped pair still compiles; keep the order
     * textView through textView5.
     */
    public DialogLoansLimitTipsBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView textView,
                                       @NonNull MyTextView textView2, @NonNull MyTextView textView3,
                                       @NonNull MyTextView textView4, @NonNull MyTextView textView5) {
        this.rootView = rootView;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
