/*
 * Inflates the activity_about layout and keeps typed, final references to its LinearLayoutCompat
 * root and three child views. inflate builds the tree with no parent, looks up firstText,
 * secondText and contentLayout by id in that order, and passes them to the constructor. If any
 * lookup returns null, it throws a NullPointerException naming the first id it could not find.
 * getRoot returns the root view so a caller can install it.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsanex.kta.pintar.loan.R;
import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;
import com.library.view.MyTextView;

/**
 * 关于页面
 */
public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final MyTextView firstText;
    @NonNull
    public final TitleContentLayout contentLayout;
    @NonNull
    public final MyTextView secondText;

    /**
     * Parameters run firstText, secondText, contentLayout, unlike the field order. The two
     * MyTextView arguments can be swapped without a compile error.
     */
    public ActivityAboutBinding(@NonNull LinearLayoutCompat rootLayout,
                                @NonNull MyTextView firstText,
                                @NonNull MyTextView secondText,
                                @NonNull TitleContentLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_about, null, false);
        int id;
        // id always holds the id of the latest lookup, so a break out of this block leaves it on
        // the missing view. For example, if secondText is absent the message names secondText and
        // contentLayout is never searched.
        missingId: {
            id = R.id.firstText;
            MyTextView firstText = ViewBindings.findChildViewById(root, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.secondText;
            MyTextView secondText = ViewBindings.findChildViewById(root, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            TitleContentLayout contentLayout = ViewBindings.findChildViewById(root, id);
            if (contentLayout == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayoutCompat; any other root
            // class throws ClassCastException here.
            return new ActivityAboutBinding((LinearLayoutCompat) root, firstText, secondText,
                    contentLayout);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
