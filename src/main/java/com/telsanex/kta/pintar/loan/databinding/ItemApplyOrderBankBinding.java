package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyTextView;

/**
 * Unlike the other item bindings shown, the root here is a LinearLayoutCompat; getRoot hands it
 * back typed as View.
 */
public final class ItemApplyOrderBankBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    public ItemApplyOrderBankBinding(@NonNull LinearLayoutCompat rootView, @NonNull MyTextView textView,
                                     @NonNull MyTextView textView2) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
