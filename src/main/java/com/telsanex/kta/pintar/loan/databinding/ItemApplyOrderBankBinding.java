/*
 * Inflates the item_apply_order_bank layout, whose root is a LinearLayoutCompat rather than a
 * ConstraintLayout, and binds its two text views. If either text view is absent, it throws with
 * that view's resource name.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.view.MyTextView;
import com.telsanex.kta.pintar.loan.R;

public final class ItemApplyOrderBankBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final MyTextView text1;
    @NonNull
    public final MyTextView text2;

    /**
     * text1 and text2 share a type, so swapping them compiles and binds each field to the other
     * view.
     */
    public ItemApplyOrderBankBinding(@NonNull LinearLayoutCompat rootView, @NonNull MyTextView text1,
                                     @NonNull MyTextView text2) {
        this.rootView = rootView;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemApplyOrderBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for correct layout parameters but not attached; the addView
        // below attaches only on request.
        View root = inflater.inflate(R.layout.item_apply_order_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            id = R.id.text1;
            MyTextView text1 = ViewBindings.findChildViewById(root, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            MyTextView text2 = ViewBindings.findChildViewById(root, id);
            if (text2 == null) {
                break missingId;
            }

            // The cast requires item_apply_order_bank's root element to be a LinearLayoutCompat;
            // another root type throws ClassCastException.
            return new ItemApplyOrderBankBinding((LinearLayoutCompat) root, text1, text2);
        }
        // id is text1 or text2, whichever lookup failed first.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
