/*
 * Inflates the fragment_mine layout and binds six TextDrawable views, one image and two text views
 * under a ConstraintLayout root. inflate checks the nine ids in the constructor's order, from
 * textDrawable through textDrawable6. It leaves the labeled block at the first id not found and
 * throws with that id's resource name; otherwise it returns a binding with every field set.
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
import com.library.view.text.TextDrawable;
import com.telsanex.kta.pintar.loan.R;

public final class FragmentMineBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextDrawable textDrawable;
    @NonNull
    public final TextDrawable textDrawable2;
    @NonNull
    public final TextDrawable textDrawable3;
    @NonNull
    public final MyImageView imageView;
    @NonNull
    public final MyTextView textView;
    @NonNull
    public final TextDrawable textDrawable4;
    @NonNull
    public final TextDrawable textDrawable5;
    @NonNull
    public final MyTextView textView2;
    @NonNull
    public final TextDrawable textDrawable6;

    /**
     * The six TextDrawable parameters fall into runs: textDrawable to textDrawable3, then
     * textDrawable4 with textDrawable5. The two MyTextView parameters are separated by them. A
     * swap within one type compiles, so keep each position.
     */
    public FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull TextDrawable textDrawable,
                               @NonNull TextDrawable textDrawable2, @NonNull TextDrawable textDrawable3, @NonNull MyImageView imageView,
                               @NonNull MyTextView textView, @NonNull TextDrawable textDrawable4, @NonNull TextDrawable textDrawable5,
                               @NonNull MyTextView textView2, @NonNull TextDrawable textDrawable6) {
        this.rootView = rootView;
        this.textDrawable = textDrawable;
        this.textDrawable2 = textDrawable2;
        this.textDrawable3 = textDrawable3;
        this.imageView = imageView;
        this.textView = textView;
        this.textDrawable4 = textDrawable4;
        this.textDrawable5 = textDrawable5;
        this.textView2 = textView2;
        this.textDrawable6 = textDrawable6;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only to get matching layout parameters; attachToRoot is false,
        // so the returned view is the layout's own root.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        // The root is added to parent only when attachToParent is true, and then parent must not
        // be null.
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            // First entry of the sequence; the order here decides which missing view is reported
            // when several are absent.
            id = R.id.textDrawable;
            TextDrawable textDrawable = ViewBindings.findChildViewById(root, id);
            if (textDrawable == null) {
                break missingId;
            }

            id = R.id.textDrawable2;
            TextDrawable textDrawable2 = ViewBindings.findChildViewById(root, id);
            if (textDrawable2 == null) {
                break missingId;
            }

            id = R.id.textDrawable3;
            TextDrawable textDrawable3 = ViewBindings.findChildViewById(root, id);
            if (textDrawable3 == null) {
                break missingId;
            }

            // imageView is typed MyImageView, so the view under this id must be that class or a
            // subclass, or the assignment throws ClassCastException.
            id = R.id.imageView;
            MyImageView imageView = ViewBindings.findChildViewById(root, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.textView;
            MyTextView textView = ViewBindings.findChildViewById(root, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textDrawable4;
            TextDrawable textDrawable4 = ViewBindings.findChildViewById(root, id);
            if (textDrawable4 == null) {
                break missingId;
            }

            id = R.id.textDrawable5;
            TextDrawable textDrawable5 = ViewBindings.findChildViewById(root, id);
            if (textDrawable5 == null) {
                break missingId;
            }

            id = R.id.textView2;
            MyTextView textView2 = ViewBindings.findChildViewById(root, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textDrawable6;
            TextDrawable textDrawable6 = ViewBindings.findChildViewById(root, id);
            if (textDrawable6 == null) {
                break missingId;
            }

            // Arguments mirror the lookups one to one; the cast expects fragment_mine's root
            // element to be a ConstraintLayout.
            return new FragmentMineBinding((ConstraintLayout) root, textDrawable, textDrawable2,
                    textDrawable3, imageView, textView, textDrawable4, textDrawable5, textView2,
                    textDrawable6);
        }
        // Example: if textDrawable4 is missing, the five earlier lookups succeeded, id is
        // R.id.textDrawable4, and the thrown message names it.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
