/*
 * Inflates the activity_apply_finish layout into a ConstraintLayout root and exposes eleven
 * required child views as final fields: a RingProgressBar, two MyTextView, six MyImageView, a
 * FrameLayout and a plain View. inflate fetches each child by id in a fixed order and hands them
 * to the constructor in that same order. The first lookup that returns null aborts the rest and
 * becomes a NullPointerException naming that id. Nothing changes the fields after construction, so
 * a binding always refers to one inflated tree.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsanex.kta.pintar.loan.R;
import com.telsanex.kta.pintar.loan.ui.widget.RingProgressBar;
import com.library.view.MyImageView;
import com.library.view.MyTextView;

/**
 * 申请完成页面
 */
public final class ActivityApplyFinishBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RingProgressBar progressBar;
    @NonNull
    public final MyImageView imageView1;
    @NonNull
    public final MyImageView imageView2;
    @NonNull
    public final MyImageView imageView3;
    @NonNull
    public final MyImageView imageView4;
    @NonNull
    public final MyImageView imageView5;
    @NonNull
    public final MyImageView imageView6;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final MyTextView bottomText;
    /**
     * titleText is declared last among the fields, but it is the third constructor argument and
     * the second view looked up in inflate.
     */
    @NonNull
    public final MyTextView titleText;

    /**
     * Six consecutive MyImageView parameters and two MyTextView ones share types. Passing them out
     * of position still compiles but binds the wrong view, so call sites must keep this exact
     * order.
     */
    public ActivityApplyFinishBinding(@NonNull ConstraintLayout rootLayout,
                                      @NonNull RingProgressBar progressBar,
                                      @NonNull MyTextView titleText,
                                      @NonNull MyImageView imageView1,
                                      @NonNull MyImageView imageView2,
                                      @NonNull MyImageView imageView3,
                                      @NonNull MyImageView imageView4,
                                      @NonNull MyImageView imageView5,
                                      @NonNull MyImageView imageView6,
                                      @NonNull FrameLayout frameLayout,
                                      @NonNull View divider,
                                      @NonNull MyTextView bottomText) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.frameLayout = frameLayout;
        this.divider = divider;
        this.bottomText= bottomText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityApplyFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null as parent with attachToRoot false returns the layout's own top view,
        // detached. With no parent, LayoutInflater does not turn the root element's layout_
        // attributes into LayoutParams.
        View root = inflater.inflate(R.layout.activity_apply_finish, null, false);
        int id;
        // The labeled block lets every failed lookup jump to the same error path below, with id
        // still set to the view that was not found.
        missingId: {
            id = R.id.progressBar;
            RingProgressBar progressBar = ViewBindings.findChildViewById(root, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.titleText;
            MyTextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.imageView1;
            MyImageView imageView1 = ViewBindings.findChildViewById(root, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.imageView2;
            MyImageView imageView2 = ViewBindings.findChildViewById(root, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            MyImageView imageView3 = ViewBindings.findChildViewById(root, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.imageView4;
            MyImageView imageView4 = ViewBindings.findChildViewById(root, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.imageView5;
            MyImageView imageView5 = ViewBindings.findChildViewById(root, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.imageView6;
            MyImageView imageView6 = ViewBindings.findChildViewById(root, id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(root, id);
            if (frameLayout == null) {
                break missingId;
            }

            // divider is typed as plain View, so a view of any class with this id satisfies the
            // lookup.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(root, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.bottomText;
            MyTextView bottomText = ViewBindings.findChildViewById(root, id);
            if (bottomText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout. The remaining arguments follow the lookup
            // order above; for example, imageView3 is the sixth argument counting root.
            return new ActivityApplyFinishBinding((ConstraintLayout) root, progressBar, titleText,
                    imageView1, imageView2, imageView3, imageView4, imageView5, imageView6, frameLayout,
                    divider, bottomText);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message shows a readable id rather than a number.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
