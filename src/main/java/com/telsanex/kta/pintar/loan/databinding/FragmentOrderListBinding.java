/*
 * Inflates the fragment_order_list layout and binds a SwipeToLoadView, a text view, a
 * LinearLayoutCompat and a TextDrawable under a ConstraintLayout root. inflate resolves the four
 * ids one after another and stops at the first missing one, throwing with its resource name.
 * Otherwise it passes the four views to the constructor in lookup order.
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

import com.telsanex.kta.pintar.loan.R;
import com.telsanex.kta.pintar.loan.ui.widget.SwipeToLoadView;
import com.library.view.MyTextView;
import com.library.view.text.TextDrawable;

public final class FragmentOrderListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * The app's own SwipeToLoadView widget; this binding only holds the reference.
     */
    @NonNull
    public final SwipeToLoadView swipeToLoadView;
    @NonNull
    public final MyTextView text;
    @NonNull
    public final LinearLayoutCompat linearLayout;
    @NonNull
    public final TextDrawable drawable;

    /**
     * Keep the order root, swipeToLoadView, text, linearLayout, drawable so it
     * matches the field list and assignments.
     */
    public FragmentOrderListBinding(@NonNull ConstraintLayout rootView, @NonNull SwipeToLoadView swipeToLoadView,
                                    @NonNull MyTextView text, @NonNull LinearLayoutCompat linearLayout, @NonNull TextDrawable drawable) {
        this.rootView = rootView;
        this.swipeToLoadView = swipeToLoadView;
        this.text = text;
        this.linearLayout = linearLayout;
        this.drawable = drawable;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters for the root without the inflater attaching it; any
        // attachment is the addView below.
        View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
        // The root is attached before the lookups, so if a view is missing, the root is already
        // inside parent when the exception is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            // Checked first; if both swipeToLoadView and text are missing, the error names
            // swipeToLoadView.
            id = R.id.swipeToLoadView;
            SwipeToLoadView swipeToLoadView = ViewBindings.findChildViewById(root, id);
            if (swipeToLoadView == null) {
                break missingId;
            }

            id = R.id.text;
            MyTextView text = ViewBindings.findChildViewById(root, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(root, id);
            if (linearLayout == null) {
                break missingId;
            }

            // drawable is a TextDrawable view, not an android.graphics Drawable; the lookup
            // returns a View subclass like the others.
            id = R.id.drawable;
            TextDrawable drawable = ViewBindings.findChildViewById(root, id);
            if (drawable == null) {
                break missingId;
            }

            return new FragmentOrderListBinding((ConstraintLayout) root, swipeToLoadView, text,
                    linearLayout, drawable);
        }
        // Reached only through break missingId, with id still set to the view that was not found.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
