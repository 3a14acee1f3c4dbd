package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyTextView;

/**
 * The recycler view is declared between textView and textView2.
 */
public final class DialogOptChooseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MyTextView textView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MyTextView textView2;
    @NonNull
    public final MyTextView textView3;

    /**
     * The three text arguments share one type, so only their position tells them apart; a swap
     * compiles and binds the wrong view.
     */
    public DialogOptChooseBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView textView,
                                  @NonNull RecyclerView recyclerView, @NonNull MyTextView textView2,
                                  @NonNull MyTextView textView3) {
        this.rootView = rootView;
        this.textView = textView;
        this.recyclerView = recyclerView;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
