/*
 * Inflates the item_bank layout and binds its image and two text views under a ConstraintLayout
 * root. inflate checks image, text1 and text2 in that order and throws with the resource name of
 * the first missing view.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.view.MyImageView;
import com.library.view.MyTextView;
import com.telsanex.kta.pintar.loan.R;

public final class ItemBankBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MyImageView image;
    @NonNull
    public final MyTextView text1;
    @NonNull
    public final MyTextView text2;

    /**
     * The order is root, image, then two text views; swapping text1 and text2 compiles but
     * binds each to the other's view.
     */
    public ItemBankBinding(@NonNull ConstraintLayout rootView, @NonNull MyImageView image,
                           @NonNull MyTextView text1, @NonNull MyTextView text2) {
        this.rootView = rootView;
        this.image = image;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build layout parameters here; attaching is left to the explicit
        // addView below.
        View root = inflater.inflate(R.layout.item_bank, parent, false);
        // With attachToParent true, parent must be non-null; with it false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            // image is checked first, so it is the one reported when it and a text view are both
            // missing.
            id = R.id.image;
            MyImageView image = ViewBindings.findChildViewById(root, id);
            if (image == null) {
                break missingId;
            }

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

            // The argument order is image, text1, text2, matching the constructor; the cast
            // expects item_bank's root to be a ConstraintLayout.
            return new ItemBankBinding((ConstraintLayout) root, image, text1, text2);
        }
        // id is the lookup that returned null.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
