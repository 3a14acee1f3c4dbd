/*
 * Inflates the activity_apply_info layout and binds its ConstraintLayout root to eight required
 * children: five section views of distinct custom types, a FrameLayout, a MyTextView and a
 * TitleContentLayout. inflate looks each one up by id in field order. It either constructs the
 * binding or throws a NullPointerException naming the first id that is absent. All fields are
 * final, so each inflate call yields a fixed set of references to one view tree, which the caller
 * installs through getRoot.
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
import com.telsanex.kta.pintar.loan.ui.view.apply.ApplyInfoAuthView;
import com.telsanex.kta.pintar.loan.ui.view.apply.ApplyInfoBankView;
import com.telsanex.kta.pintar.loan.ui.view.apply.ApplyInfoBasicsView;
import com.telsanex.kta.pintar.loan.ui.view.apply.ApplyInfoContactsView;
import com.telsanex.kta.pintar.loan.ui.view.apply.ApplyInfoProgressView;
import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;
import com.library.view.MyTextView;

/**
 * 申请信息
 */
public final class ActivityApplyInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ApplyInfoAuthView applyInfoAuthView;
    @NonNull
    public final ApplyInfoBankView applyInfoBankView;
    @NonNull
    public final ApplyInfoBasicsView applyInfoBasicsView;
    @NonNull
    public final ApplyInfoContactsView applyInfoContactsView;
    @NonNull
    public final ApplyInfoProgressView progressView;
    @NonNull
    public final FrameLayout bottomLayout;
    @NonNull
    public final MyTextView titleText;
    @NonNull
    public final TitleContentLayout titleContentLayout;

    /**
     * The parameter order follows the field order. Each section view has its own type, so mixing
     * up those five arguments fails to compile. bottomLayout is separate from the root layout.
     */
    public ActivityApplyInfoBinding(@NonNull ConstraintLayout rootLayout,
                                    @NonNull ApplyInfoAuthView applyInfoAuthView,
                                    @NonNull ApplyInfoBankView applyInfoBankView,
                                    @NonNull ApplyInfoBasicsView applyInfoBasicsView,
                                    @NonNull ApplyInfoContactsView applyInfoContactsView,
                                    @NonNull ApplyInfoProgressView progressView,
                                    @NonNull FrameLayout bottomLayout,
                                    @NonNull MyTextView titleText,
                                    @NonNull TitleContentLayout titleContentLayout) {
        this.rootLayout = rootLayout;
        this.applyInfoAuthView = applyInfoAuthView;
        this.applyInfoBankView = applyInfoBankView;
        this.applyInfoBasicsView = applyInfoBasicsView;
        this.applyInfoContactsView = applyInfoContactsView;
        this.progressView = progressView;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.titleContentLayout = titleContentLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root is the ConstraintLayout, not bottomLayout or titleContentLayout.
        return rootLayout;
    }

    /**
     * Each call inflates a new tree and nothing is cached, so calling it twice gives two
     * independent sets of views.
     */
    @NonNull
    public static ActivityApplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent returns the layout's own top view without attaching it. The
        // caller is responsible for placing getRoot in a window or parent.
        View root = inflater.inflate(R.layout.activity_apply_info, null, false);
        int id;
        // Every failed lookup breaks out of this block with id still holding the id that failed,
        // so one shared error path can name it. For example, a missing bottomLayout leaves id
        // equal to R.id.bottomLayout and skips titleText and titleContentLayout.
        missingId: {
            id = R.id.applyInfoAuthView;
            // If a view with this id exists but is not an ApplyInfoAuthView, the assignment throws
            // ClassCastException instead of reaching the missing-id path.
            ApplyInfoAuthView applyInfoAuthView = ViewBindings.findChildViewById(root, id);
            if (applyInfoAuthView == null) {
                break missingId;
            }

            id = R.id.applyInfoBankView;
            ApplyInfoBankView applyInfoBankView = ViewBindings.findChildViewById(root, id);
            if (applyInfoBankView == null) {
                break missingId;
            }

            id = R.id.applyInfoBasicsView;
            ApplyInfoBasicsView applyInfoBasicsView = ViewBindings.findChildViewById(root, id);
            if (applyInfoBasicsView == null) {
                break missingId;
            }

            id = R.id.applyInfoContactsView;
            ApplyInfoContactsView applyInfoContactsView = ViewBindings.findChildViewById(root, id);
            if (applyInfoContactsView == null) {
                break missingId;
            }

            id = R.id.progressView;
            ApplyInfoProgressView progressView = ViewBindings.findChildViewById(root, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            FrameLayout bottomLayout = ViewBindings.findChildViewById(root, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.titleText;
            MyTextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.titleContentLayout;
            TitleContentLayout titleContentLayout = ViewBindings.findChildViewById(root, id);
            if (titleContentLayout == null) {
                break missingId;
            }

            // The cast to ConstraintLayout depends on the layout file's top element; a different
            // root class fails here with ClassCastException.
            return new ActivityApplyInfoBinding((ConstraintLayout) root, applyInfoAuthView,
                    applyInfoBankView, applyInfoBasicsView, applyInfoContactsView, progressView, bottomLayout,
                    titleText, titleContentLayout);
        }
        // Runs only after some lookup returned null, and turns that int id into package:type/entry
        // text for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
