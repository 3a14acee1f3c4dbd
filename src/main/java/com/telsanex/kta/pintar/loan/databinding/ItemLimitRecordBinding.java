package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyTextView;

/**
 * view2 and view3 are typed only as View, so any view subtype fits either slot.
 */
public final class ItemLimitRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MyTextView textView;
    @NonNull
    public final LinearLayoutCompat linearLayoutCompat;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @NonNull
    public final MyTextView textView2;
    @NonNull
    public final MyTextView textView3;

    /**
     * The order is text, LinearLayoutCompat, view2, view3, then two texts; swapping view2 with
     * view3, or one text view with another, still compiles.
     */
    public ItemLimitRecordBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView textView,
                                  @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull View view2, @NonNull View view3,
                                  @NonNull MyTextView textView2, @NonNull MyTextView textView3) {
        this.rootView = rootView;
        this.textView = textView;
        this.linearLayoutCompat = linearLayoutCompat;
        this.view2 = view2;
        this.view3 = view3;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
