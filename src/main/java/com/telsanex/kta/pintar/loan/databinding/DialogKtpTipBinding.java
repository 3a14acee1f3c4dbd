package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyTextView;

/**
 * Holds the root layout and its only text view; both fields are final and set once in the
 * constructor.
 */
public final class DialogKtpTipBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MyTextView textView;

    public DialogKtpTipBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
