/*
 * Inflates the item_cpi_product layout and binds four text views and one image under a
 * ConstraintLayout root. inflate looks them up as text1, image, text2, text3, text4, the same
 * order as the fields and the constructor. It either returns the full binding or throws with the
 * resource name of the first missing id.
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

public final class ItemCpiProductBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MyTextView text1;
    @NonNull
    public final MyImageView image;
    @NonNull
    public final MyTextView text2;
    @NonNull
    public final MyTextView text3;
    @NonNull
    public final MyTextView text4;

    /**
     * text2, text3 and text4 are three MyTextView parameters in a row; a swap among them compiles
     * and binds the wrong text.
     */
    public ItemCpiProductBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView text1,
                                 @NonNull MyImageView image, @NonNull MyTextView text2, @NonNull MyTextView text3,
                                 @NonNull MyTextView text4) {
        this.rootView = rootView;
        this.text1 = text1;
        this.image = image;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCpiProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only; attachToRoot is false, so this returns
        // item_cpi_product's root view.
        View root = inflater.inflate(R.layout.item_cpi_product, parent, false);
        // When attachToParent is true, the root is added to parent before the lookups, so parent
        // must be non-null then.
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

            id = R.id.image;
            MyImageView image = ViewBindings.findChildViewById(root, id);
            if (image == null) {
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

            id = R.id.text4;
            MyTextView text4 = ViewBindings.findChildViewById(root, id);
            if (text4 == null) {
                break missingId;
            }

            // The cast needs the layout's root element to be a ConstraintLayout.
            return new ItemCpiProductBinding((ConstraintLayout) root, text1, image, text2, text3, text4);
        }
        // Example: with text3 missing, text1, image and text2 were found and id is R.id.text3.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
