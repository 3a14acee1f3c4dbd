/*
 * Inflates the item_limit_record layout and binds three text views, a LinearLayoutCompat and two
 * plain Views under a ConstraintLayout root. The field, constructor and lookup orders all place
 * view2 before view1, so inflate reports view2 if both are missing. The first missing id ends the
 * lookups and is named in the thrown exception.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.view.MyTextView;
import com.telsanex.kta.pintar.loan.R;

public final class ItemLimitRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MyTextView text1;
    @NonNull
    public final LinearLayoutCompat linearLayout;
    /**
     * Plain View fields; any view class under view2 or view1 satisfies the lookup.
     */
    @NonNull
    public final View view2;
    @NonNull
    public final View view1;
    @NonNull
    public final MyTextView text2;
    @NonNull
    public final MyTextView text3;

    /**
     * The order is text, LinearLayoutCompat, view2, view1, then two texts; swapping view2 with
     * view1, or one text view with another, still compiles.
     */
    public ItemLimitRecordBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView text1,
                                  @NonNull LinearLayoutCompat linearLayout, @NonNull View view2, @NonNull View view1,
                                  @NonNull MyTextView text2, @NonNull MyTextView text3) {
        this.rootView = rootView;
        this.text1 = text1;
        this.linearLayout = linearLayout;
        this.view2 = view2;
        this.view1 = view1;
        this.text2 = text2;
        this.text3 = text3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLimitRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent, so the root gets parent's type of layout parameters, but the
        // inflater does not attach it.
        View root = inflater.inflate(R.layout.item_limit_record, parent, false);
        // Attaches only on request; parent must be non-null here, and the root stays attached even
        // if a later lookup fails.
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            // Lookup order is text1, linearLayout, view2, view1, text2, text3, matching the
            // constructor.
            id = R.id.text1;
            MyTextView text1 = ViewBindings.findChildViewById(root, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(root, id);
            if (linearLayout == null) {
                break missingId;
            }

            // view2 precedes view1 in the lookups, just as in the constructor, so the two
            // same-typed arguments line up.
            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(root, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(root, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.text2;
            MyTextView text2 = ViewBindings.findChildViewById(root, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text3;
            MyTextView text3 = ViewBindings.findChildViewById(root, id);
            if (text3 == null) {
                break missingId;
            }

            // view2 is passed before view1; the cast requires item_limit_record's root to be a
            // ConstraintLayout.
            return new ItemLimitRecordBinding((ConstraintLayout) root, text1, linearLayout, view2, view1,
                    text2, text3);
        }
        // Example: if view1 is absent, text1, linearLayout and view2 were found, id is R.id.view1,
        // and its resource name ends the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
