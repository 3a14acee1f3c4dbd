/*
 * Inflates the item_apply_order_product layout and binds twelve required children under a
 * ConstraintLayout root. They are three images, one plain View, and eight text views named text1
 * to text3 and text5 to text9. The lookup order matches the constructor, but the field order does
 * not: image1 is declared second among the fields, yet it is passed and looked up after text6.
 * inflate throws with the resource name of the first missing id; otherwise it returns a fully
 * filled binding.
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

public final class ItemApplyOrderProductBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MyImageView image;
    @NonNull
    public final MyImageView image1;
    /**
     * Held as a plain View, so any view class in the layout satisfies this lookup without a cast
     * failure.
     */
    @NonNull
    public final View bgView;
    @NonNull
    public final MyTextView text1;
    @NonNull
    public final MyImageView image2;
    @NonNull
    public final MyTextView text2;
    @NonNull
    public final MyTextView text3;
    /**
     * Declared and passed between text3 and text5, not at the end after text8.
     */
    @NonNull
    public final MyTextView text9;
    @NonNull
    public final MyTextView text5;
    @NonNull
    public final MyTextView text6;
    @NonNull
    public final MyTextView text7;
    @NonNull
    public final MyTextView text8;

    /**
     * Thirteen arguments with long same-typed runs, such as text2 to text6. Keep every
     * position as declared, since a swapped pair of the same type still compiles.
     */
    public ItemApplyOrderProductBinding(@NonNull ConstraintLayout rootView, @NonNull MyImageView image,
                                        @NonNull View bgView, @NonNull MyTextView text1, @NonNull MyImageView image2,
                                        @NonNull MyTextView text2, @NonNull MyTextView text3, @NonNull MyTextView text9,
                                        @NonNull MyTextView text5, @NonNull MyTextView text6, @NonNull MyImageView image1,
                                        @NonNull MyTextView text7, @NonNull MyTextView text8) {
        this.rootView = rootView;
        this.image = image;
        // Assignments follow field order, so image1 is set here, although its parameter comes
        // eleventh of thirteen in the constructor.
        this.image1 = image1;
        this.bgView = bgView;
        this.text1 = text1;
        this.image2 = image2;
        this.text2 = text2;
        this.text3 = text3;
        this.text9 = text9;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemApplyOrderProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent to get its layout parameters, but left detached unless
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_apply_order_product, parent, false);
        // parent must be non-null whenever this branch runs.
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            // Lookups follow the constructor order: image, bgView, text1, image2, text2, text3,
            // text9, text5, text6, image1, text7, text8.
            id = R.id.image;
            MyImageView image = ViewBindings.findChildViewById(root, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.bgView;
            View bgView = ViewBindings.findChildViewById(root, id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.text1;
            MyTextView text1 = ViewBindings.findChildViewById(root, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.image2;
            MyImageView image2 = ViewBindings.findChildViewById(root, id);
            if (image2 == null) {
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

            id = R.id.text9;
            MyTextView text9 = ViewBindings.findChildViewById(root, id);
            if (text9 == null) {
                break missingId;
            }

            id = R.id.text5;
            MyTextView text5 = ViewBindings.findChildViewById(root, id);
            if (text5 == null) {
                break missingId;
            }

            id = R.id.text6;
            MyTextView text6 = ViewBindings.findChildViewById(root, id);
            if (text6 == null) {
                break missingId;
            }

            // image1 is looked up here, after text6, matching its place in the constructor rather
            // than its place among the fields.
            id = R.id.image1;
            MyImageView image1 = ViewBindings.findChildViewById(root, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.text7;
            MyTextView text7 = ViewBindings.findChildViewById(root, id);
            if (text7 == null) {
                break missingId;
            }

            id = R.id.text8;
            MyTextView text8 = ViewBindings.findChildViewById(root, id);
            if (text8 == null) {
                break missingId;
            }

            // Positional arguments: image, image2 and image1 are all MyImageView, so moving one
            // compiles but binds the wrong image view.
            return new ItemApplyOrderProductBinding((ConstraintLayout) root, image, bgView, text1, image2,
                    text2, text3, text9, text5, text6, image1, text7, text8);
        }
        // Example: if text5 is missing, the first seven lookups succeeded, id is R.id.text5, and
        // that name appears in the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
