/*
 * Inflates the activity_change_phone layout and holds its ConstraintLayout root with six required
 * children: three MyTextView, a MyEditText, a plain View and a TitleContentLayout. inflate fetches
 * them by id in constructor order, titleText before errorText, and throws a NullPointerException
 * naming the first missing id. Otherwise it returns the binding, with getRoot pointing at the
 * inflated root.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsanex.kta.pintar.loan.R;
import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;
import com.library.view.MyEditText;
import com.library.view.MyTextView;

/**
 * 修改手机号
 */
public final class ActivityChangePhoneBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MyTextView errorText;
    @NonNull
    public final MyTextView titleText;
    @NonNull
    public final MyEditText phone;
    /**
     * phoneLine is typed as plain View, so a view of any class carrying this id satisfies the
     * lookup in inflate.
     */
    @NonNull
    public final View phoneLine;
    @NonNull
    public final MyTextView sendCodeText;
    @NonNull
    public final TitleContentLayout titleContentLayout;

    /**
     * titleText comes before errorText here, the opposite of the field order. Both are
     * MyTextView, as is sendCodeText, so swapping any two of them still compiles.
     */
    public ActivityChangePhoneBinding(@NonNull ConstraintLayout rootLayout,
                                      @NonNull MyTextView titleText,
                                      @NonNull MyTextView errorText,
                                      @NonNull MyEditText phone,
                                      @NonNull View phoneLine,
                                      @NonNull MyTextView sendCodeText,
                                      @NonNull TitleContentLayout titleContentLayout) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.errorText = errorText;
        this.phone = phone;
        this.phoneLine = phoneLine;
        this.sendCodeText = sendCodeText;
        this.titleContentLayout = titleContentLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // The top view is inflated with no parent and is not attached, so the caller decides where
        // getRoot goes.
        View root = inflater.inflate(R.layout.activity_change_phone, null, false);
        int id;
        // All six lookups share this labeled block, and a null result breaks out with id still
        // set. For example, a missing phone leaves id at R.id.phone and skips phoneLine,
        // sendCodeText and titleContentLayout.
        missingId: {
            id = R.id.titleText;
            MyTextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.errorText;
            MyTextView errorText = ViewBindings.findChildViewById(root, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.phone;
            // A view with this id that is not a MyEditText throws ClassCastException here rather
            // than reaching the missing-id path.
            MyEditText phone = ViewBindings.findChildViewById(root, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.phoneLine;
            View phoneLine = ViewBindings.findChildViewById(root, id);
            if (phoneLine == null) {
                break missingId;
            }

            id = R.id.sendCodeText;
            MyTextView sendCodeText = ViewBindings.findChildViewById(root, id);
            if (sendCodeText == null) {
                break missingId;
            }

            id = R.id.titleContentLayout;
            TitleContentLayout titleContentLayout = ViewBindings.findChildViewById(root, id);
            if (titleContentLayout == null) {
                break missingId;
            }

            // Arguments go in constructor order. Because titleText, errorText and sendCodeText are
            // all MyTextView, only this ordering keeps each one in its matching field.
            return new ActivityChangePhoneBinding((ConstraintLayout) root, titleText, errorText, phone,
                    phoneLine, sendCodeText, titleContentLayout);
        }
        // getResourceName yields the id's package:type/entry name for the exception text.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
