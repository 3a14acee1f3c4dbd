package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyEditText;
import com.library.view.MyImageView;
import com.library.view.MyTextView;

/**
 * Three plain View fields, vActionEnd, vAction and vActionTop, sit beside two MyEditText fields,
 * editText and nameText.
 */
public final class ItemContactBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View vActionEnd;
    @NonNull
    public final View vAction;
    @NonNull
    public final View vActionTop;
    @NonNull
    public final MyEditText editText;
    @NonNull
    public final MyEditText nameText;
    @NonNull
    public final MyTextView textView;
    @NonNull
    public final MyImageView imageView;
    @NonNull
    public final MyTextView textView2;
    @NonNull
    public final MyTextView textView3;

    /**
     * The three View arguments and the two MyEditText arguments each form a same-typed run. A swap
     * compiles, so keep vActionEnd, vAction, vActionTop, and editText before nameText.
     */
    public ItemContactBinding(@NonNull ConstraintLayout rootView, @NonNull View vActionEnd,
                              @NonNull View vAction, @NonNull View vActionTop, @NonNull MyEditText editText,
                              @NonNull MyEditText nameText, @NonNull MyTextView textView, @NonNull MyImageView imageView,
                              @NonNull MyTextView textView2, @NonNull MyTextView textView3) {
        this.rootView = rootView;
        this.vActionEnd = vActionEnd;
        this.vAction = vAction;
        this.vActionTop = vActionTop;
        this.editText = editText;
        this.nameText = nameText;
        this.textView = textView;
        this.imageView = imageView;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
