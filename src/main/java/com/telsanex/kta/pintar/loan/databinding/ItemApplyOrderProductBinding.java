package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyImageView;
import com.library.view.MyTextView;

public final class ItemApplyOrderProductBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MyImageView imageView;
    @NonNull
    public final MyImageView imageView3;

    /**
     * Thirteen arguments with long same-typed runs, such as textView2 to textView6. Keep every
     * position as declared, since a swapped pair of the same type still compiles.
     */
    public ItemApplyOrderProductBinding(@NonNull ConstraintLayout rootView, @NonNull MyImageView imageView,
                                        @NonNull View view2, @NonNull MyTextView textView, @NonNull MyImageView imageView2,
                                        @NonNull MyTextView textView2, @NonNull MyTextView textView3, @NonNull MyTextView textView4,
                                        @NonNull MyTextView textView5, @NonNull MyTextView textView6, @NonNull MyImageView imageView3,
                                        @NonNull MyTextView textView7, @NonNull MyTextView textView8) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.imageView3 = imageView3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
