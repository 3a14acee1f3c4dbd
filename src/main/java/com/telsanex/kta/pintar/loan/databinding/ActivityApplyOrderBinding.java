/*
 * Inflates the activity_apply_order layout with a ConstraintLayout root and exposes seven required
 * children as final fields, including two LinearLayoutCompat sections and a SwitchCompat. inflate
 * searches for them by id in constructor order, beginning with titleText, and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it returns a binding whose
 * getRoot is that inflated root.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsanex.kta.pintar.loan.R;
import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;
import com.library.view.MyTextView;

/**
 * 申请页面
 */
public final class ActivityApplyOrderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayoutCompat firstSection;
    @NonNull
    public final MyTextView firstText;
    @NonNull
    public final MyTextView secondText;
    @NonNull
    public final LinearLayoutCompat secondSection;
    @NonNull
    public final SwitchCompat switchView;
    /**
     * titleText is declared near the end of the fields, but it is the first constructor argument
     * after the root and the first lookup in inflate.
     */
    @NonNull
    public final MyTextView titleText;
    @NonNull
    public final TitleContentLayout titleContentLayout;

    /**
     * Three MyTextView parameters and two LinearLayoutCompat ones share types, so reordering the
     * call compiles but binds, for example, secondText into firstText's field. inflate passes them
     * in exactly this order.
     */
    public ActivityApplyOrderBinding(@NonNull ConstraintLayout rootLayout,
                                     @NonNull MyTextView titleText,
                                     @NonNull LinearLayoutCompat firstSection,
                                     @NonNull MyTextView firstText,
                                     @NonNull MyTextView secondText,
                                     @NonNull LinearLayoutCompat secondSection,
                                     @NonNull SwitchCompat switchView,
                                     @NonNull TitleContentLayout titleContentLayout) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.firstSection = firstSection;
        this.firstText = firstText;
        this.secondText = secondText;
        this.secondSection = secondSection;
        this.switchView = switchView;
        this.titleContentLayout = titleContentLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityApplyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // The top view is inflated detached, with no parent to supply LayoutParams from the root
        // element's layout_ attributes.
        View root = inflater.inflate(R.layout.activity_apply_order, null, false);
        int id;
        // A failed lookup breaks here with id set to that view, so the error names it. For
        // example, if switchView is absent, id is R.id.switchView and titleContentLayout is not
        // searched.
        missingId: {
            id = R.id.titleText;
            MyTextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.firstSection;
            LinearLayoutCompat firstSection = ViewBindings.findChildViewById(root, id);
            if (firstSection == null) {
                break missingId;
            }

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

            id = R.id.secondSection;
            LinearLayoutCompat secondSection = ViewBindings.findChildViewById(root, id);
            if (secondSection == null) {
                break missingId;
            }

            id = R.id.switchView;
            // A view with this id that is not a SwitchCompat causes a ClassCastException at this
            // assignment rather than a break.
            SwitchCompat switchView = ViewBindings.findChildViewById(root, id);
            if (switchView == null) {
                break missingId;
            }

            id = R.id.titleContentLayout;
            TitleContentLayout titleContentLayout = ViewBindings.findChildViewById(root, id);
            if (titleContentLayout == null) {
                break missingId;
            }

            return new ActivityApplyOrderBinding((ConstraintLayout) root, titleText, firstSection,
                    firstText, secondText, secondSection, switchView, titleContentLayout);
        }
        // Converts the recorded id into its package:type/entry name for the exception message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
