package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telsanex.kta.pintar.loan.ui.widget.SwipeToLoadView;
import com.library.view.MyTextView;
import com.library.view.text.TextDrawable;

/**
 * SwipeToLoadView comes from this app's ui.widget package, while the text views come from
 * com.library.view.
 */
public final class FragmentOrderListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final SwipeToLoadView swipeToLoadView;
    @NonNull
    public final MyTextView textView;
    @NonNull
    public final LinearLayoutCompat linearLayoutCompat;
    @NonNull
    public final TextDrawable textDrawable;

    /**
     * Keep the order root, swipeToLoadView, textView, linearLayoutCompat, textDrawable so it
     * matches the field list and assignments.
     */
    public FragmentOrderListBinding(@NonNull ConstraintLayout rootView, @NonNull SwipeToLoadView swipeToLoadView,
                                    @NonNull MyTextView textView, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull TextDrawable textDrawable) {
        this.rootView = rootView;
        this.swipeToLoadView = swipeToLoadView;
        this.textView = textView;
        this.linearLayoutCompat = linearLayoutCompat;
        this.textDrawable = textDrawable;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
