/*
 * Binds a view tree that already exists instead of inflating one. bind takes a root view, finds
 * nine required children under it, and wraps them with the root. The children are three plain
 * Views, two MyEditText, three MyTextView and a MyImageView. The caller must supply the tree
 * already built, and its root must be a ConstraintLayout.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.view.MyEditText;
import com.library.view.MyImageView;
import com.library.view.MyTextView;
import com.telsanex.kta.pintar.loan.R;

public final class ItemContactBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Plain View fields; any view class under these ids passes the lookup.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @NonNull
    public final MyEditText editText2;
    @NonNull
    public final MyEditText editText1;
    @NonNull
    public final MyTextView text1;
    @NonNull
    public final MyImageView image;
    @NonNull
    public final MyTextView text2;
    @NonNull
    public final MyTextView text3;

    /**
     * The three View arguments and the two MyEditText arguments each form a same-typed run. A swap
     * compiles, so keep view1, view2, view3, and editText2 before editText1.
     */
    public ItemContactBinding(@NonNull ConstraintLayout rootView, @NonNull View view1,
                              @NonNull View view2, @NonNull View view3, @NonNull MyEditText editText2,
                              @NonNull MyEditText editText1, @NonNull MyTextView text1, @NonNull MyImageView image,
                              @NonNull MyTextView text2, @NonNull MyTextView text3) {
        this.rootView = rootView;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.editText2 = editText2;
        this.editText1 = editText1;
        this.text1 = text1;
        this.image = image;
        this.text2 = text2;
        this.text3 = text3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * rootView must already contain the children; bind neither inflates nor attaches anything.
     */
    @NonNull
    public static ItemContactBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked in constructor order: view1, view2, view3, editText2, editText1, text1,
            // image, text2, text3.
            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // editText2 is looked up before editText1, so if both are missing the error names
            // editText2.
            id = R.id.editText2;
            MyEditText editText2 = ViewBindings.findChildViewById(rootView, id);
            if (editText2 == null) {
                break missingId;
            }

            id = R.id.editText1;
            MyEditText editText1 = ViewBindings.findChildViewById(rootView, id);
            if (editText1 == null) {
                break missingId;
            }

            id = R.id.text1;
            MyTextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.image;
            MyImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.text2;
            MyTextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text3;
            MyTextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            // The root parameter is cast, not inflated; if it is not a ConstraintLayout, this
            // throws ClassCastException after all nine lookups succeeded.
            return new ItemContactBinding((ConstraintLayout) rootView, view1, view2, view3, editText2,
                    editText1, text1, image, text2, text3);
        }
        // Resources come from the passed root view. For example, if editText1 is missing, four
        // earlier lookups succeeded and the message names editText1.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so bind declares nothing and callers are not forced to catch
        // it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
