/*
 * Inflates the dialog_sms_feedback layout and binds its image and text views under a
 * ConstraintLayout root. If either view is absent, it fails at once with that view's resource
 * name.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.view.MyImageView;
import com.library.view.MyTextView;
import com.telsanex.kta.pintar.loan.R;

public final class DialogSmsFeedbackBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MyImageView image;
    @NonNull
    public final MyTextView text;

    public DialogSmsFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull MyImageView image,
                                    @NonNull MyTextView text) {
        this.rootView = rootView;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSmsFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null as parent means the root's XML layout attributes are not turned into layout
        // parameters at this point.
        View root = inflater.inflate(R.layout.dialog_sms_feedback, null, false);
        int id;
        missingId: {
            // image is looked up before text, so if both are missing the error names image.
            id = R.id.image;
            MyImageView image = ViewBindings.findChildViewById(root, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.text;
            MyTextView text = ViewBindings.findChildViewById(root, id);
            if (text == null) {
                break missingId;
            }

            // Both lookups succeeded; the cast requires the layout root to be a ConstraintLayout,
            // and any other root type throws ClassCastException.
            return new DialogSmsFeedbackBinding((ConstraintLayout) root, image, text);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
