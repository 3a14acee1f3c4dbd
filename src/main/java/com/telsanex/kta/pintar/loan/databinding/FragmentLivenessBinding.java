/*
 * Inflates the fragment_liveness layout and binds a LivenessView, three images, a progress bar,
 * two TextViews and a CheckBox under a ConstraintLayout root. Unlike most bindings in this
 * package, the text and image fields use the stock android.widget classes rather than MyTextView
 * and MyImageView. inflate looks the eight children up in constructor order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsanex.kta.pintar.loan.R;
import com.valvanor.liveness.lib.views.LivenessView;

public final class FragmentLivenessBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView image1;
    /**
     * The liveness capture view; this binding only holds the reference and neither configures nor
     * starts it.
     */
    @NonNull
    public final LivenessView livenessView;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView text1;
    @NonNull
    public final ImageView image3;
    @NonNull
    public final TextView text2;
    @NonNull
    public final CheckBox checkBox;

    /**
     * Three ImageView and two TextView arguments are interleaved with other types; keep the order
     * image1, livenessView, image2, progressBar, text1, image3, text2, checkBox.
     */
    public FragmentLivenessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image1,
                                   @NonNull LivenessView livenessView, @NonNull ImageView image2,
                                   @NonNull ProgressBar progressBar, @NonNull TextView text1,
                                   @NonNull ImageView image3, @NonNull TextView text2,
                                   @NonNull CheckBox checkBox) {
        this.rootView = rootView;
        this.image1 = image1;
        this.livenessView = livenessView;
        this.image2 = image2;
        this.progressBar = progressBar;
        this.text1 = text1;
        this.image3 = image3;
        this.text2 = text2;
        this.checkBox = checkBox;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentLivenessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToRoot false gives back the layout root itself, with
        // layout parameters built for parent.
        View root = inflater.inflate(R.layout.fragment_liveness, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            id = R.id.image1;
            ImageView image1 = ViewBindings.findChildViewById(root, id);
            if (image1 == null) {
                break missingId;
            }

            // The LivenessView is looked up like any other child; a view of a different class
            // under this id throws ClassCastException at this assignment.
            id = R.id.livenessView;
            LivenessView livenessView = ViewBindings.findChildViewById(root, id);
            if (livenessView == null) {
                break missingId;
            }

            id = R.id.image2;
            ImageView image2 = ViewBindings.findChildViewById(root, id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
            if (progressBar == null) {
                break missingId;
            }

            // text1 and text2 are typed TextView, so the lookup succeeds whether the XML uses
            // TextView or any subclass of it.
            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(root, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.image3;
            ImageView image3 = ViewBindings.findChildViewById(root, id);
            if (image3 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(root, id);
            if (text2 == null) {
                break missingId;
            }

            // Last lookup; reaching the return means all eight children were found.
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(root, id);
            if (checkBox == null) {
                break missingId;
            }

            return new FragmentLivenessBinding((ConstraintLayout) root, image1, livenessView, image2,
                    progressBar, text1, image3, text2, checkBox);
        }
        // Example: if progressBar is absent, image1, livenessView and image2 were found, id is
        // R.id.progressBar, and the exception message carries its resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
