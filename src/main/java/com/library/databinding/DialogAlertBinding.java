/*
 * Inflates the alert dialog layout without a parent and binds its three text views by id, checking
 * title, then neg, then pos. The labeled block exits at the first view that is not found. The code
 * after the block turns the id last tried into a NullPointerException carrying that view's
 * resource name. Otherwise the views are wrapped together with the root, which getRoot returns.
 */
package com.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.R;
import com.library.view.MyTextView;

/**
 * Binding for the alert dialog: a root LinearLayout plus title, negative and positive text views,
 * all required non-null.
 */
public final class DialogAlertBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    
    @NonNull
    public final MyTextView title;
    
    @NonNull
    public final MyTextView neg;
    
    @NonNull
    public final MyTextView pos;
    
    public DialogAlertBinding(@NonNull LinearLayout rootView, @NonNull MyTextView title,
                              @NonNull MyTextView neg, @NonNull MyTextView pos) {
        this.rootView = rootView;
        this.title = title;
        this.neg = neg;
        this.pos = pos;
    }
    
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_alert, null, false);
        // Updated before each lookup, so the error after the block reports exactly the id that
        // failed.
        int id;
        missingId: {
            id = R.id.title;
            MyTextView title = ViewBindings.findChildViewById(root, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.neg;
            MyTextView neg = ViewBindings.findChildViewById(root, id);
            if (neg == null) {
                break missingId;
            }

            id = R.id.pos;
            MyTextView pos = ViewBindings.findChildViewById(root, id);
            if (pos == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the root is cast to LinearLayout,
            // which the layout's root must be.
            return new DialogAlertBinding((LinearLayout) root, title, neg, pos);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
