/*
 * Inflates the activity_apply_guide layout with a FrameLayout root and holds final references to
 * twelve required children: four MyTextView, four TextDrawable, three MyImageView and one
 * ConstraintLayout. inflate searches for them by id in the same order as the constructor
 * parameters. It stops at the first miss and throws a NullPointerException that names it. The
 * field order differs from the constructor and lookup order, so a new view must be added
 * consistently to the fields, the constructor and the inflate sequence.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.view.MyImageView;
import com.library.view.MyTextView;
import com.library.view.text.TextDrawable;
import com.telsanex.kta.pintar.loan.R;

/**
 * 申请指引
 */
public final class ActivityApplyGuideBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final MyImageView imageView1;
    @NonNull
    public final MyImageView imageView2;
    @NonNull
    public final MyImageView imageView3;
    /**
     * TextDrawable must be a View subclass for the typed lookup in inflate to compile.
     */
    @NonNull
    public final TextDrawable textDrawable1;
    @NonNull
    public final TextDrawable textDrawable2;
    @NonNull
    public final TextDrawable textDrawable3;
    @NonNull
    public final TextDrawable textDrawable4;
    @NonNull
    public final MyTextView infoText1;
    @NonNull
    public final MyTextView titleText;
    @NonNull
    public final MyTextView subtitleText;
    @NonNull
    public final MyTextView infoText2;
    /**
     * contentLayout is found as a descendant of the FrameLayout root and is a different object
     * from rootLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Arguments run titleText, subtitleText, textDrawable1-4, contentLayout, infoText1, infoText2,
     * imageView1-3, and inflate follows this order exactly. Same-typed neighbours such as
     * infoText1 and infoText2 can be swapped without a compile error.
     */
    public ActivityApplyGuideBinding(@NonNull FrameLayout rootLayout,
                                     @NonNull MyTextView titleText,
                                     @NonNull MyTextView subtitleText,
                                     @NonNull TextDrawable textDrawable1,
                                     @NonNull TextDrawable textDrawable2,
                                     @NonNull TextDrawable textDrawable3,
                                     @NonNull TextDrawable textDrawable4,
                                     @NonNull ConstraintLayout contentLayout,
                                     @NonNull MyTextView infoText1,
                                     @NonNull MyTextView infoText2,
                                     @NonNull MyImageView imageView1,
                                     @NonNull MyImageView imageView2,
                                     @NonNull MyImageView imageView3) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.textDrawable1 = textDrawable1;
        this.textDrawable2 = textDrawable2;
        this.textDrawable3 = textDrawable3;
        this.textDrawable4 = textDrawable4;
        this.contentLayout = contentLayout;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityApplyGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated top view is returned unattached, and layout_ attributes
        // on the root element are not turned into LayoutParams.
        View root = inflater.inflate(R.layout.activity_apply_guide, null, false);
        int id;
        // Each break below leaves id on the failed lookup. For example, if textDrawable3 is
        // missing the error names textDrawable3, and textDrawable4 through imageView3 are never
        // searched.
        missingId: {
            id = R.id.titleText;
            MyTextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            MyTextView subtitleText = ViewBindings.findChildViewById(root, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.textDrawable1;
            // The generic result is assigned to TextDrawable. A view with this id of another class
            // therefore fails with ClassCastException rather than returning null.
            TextDrawable textDrawable1 = ViewBindings.findChildViewById(root, id);
            if (textDrawable1 == null) {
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

            id = R.id.textDrawable4;
            TextDrawable textDrawable4 = ViewBindings.findChildViewById(root, id);
            if (textDrawable4 == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(root, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.infoText1;
            MyTextView infoText1 = ViewBindings.findChildViewById(root, id);
            if (infoText1 == null) {
                break missingId;
            }

            id = R.id.infoText2;
            MyTextView infoText2 = ViewBindings.findChildViewById(root, id);
            if (infoText2 == null) {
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

            // The cast requires the layout's top element to be a FrameLayout. Any other class
            // throws ClassCastException here, not the NullPointerException below.
            return new ActivityApplyGuideBinding((FrameLayout) root, titleText, subtitleText,
                    textDrawable1, textDrawable2, textDrawable3, textDrawable4, contentLayout, infoText1,
                    infoText2, imageView1, imageView2, imageView3);
        }
        // getResourceName converts the failed id into its package:type/entry form, which is the
        // only detail the exception message carries.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
