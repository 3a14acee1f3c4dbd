/*
 * Inflates the activity_login layout and holds its FrameLayout root with nine required children,
 * including a ConstraintLayout, a CardView, a LoginContentView, a PrivacyPolicyDialog and four
 * MyTextView. inflate looks up each one by id in the same order as the fields and constructor
 * parameters. It either builds the binding or throws a NullPointerException naming the first id it
 * could not find. PrivacyPolicyDialog is fetched through findChildViewById, so it is a View
 * subclass placed in this layout and exists whenever the binding does.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsanex.kta.pintar.loan.R;
import com.telsanex.kta.pintar.loan.ui.view.login.LoginContentView;
import com.telsanex.kta.pintar.loan.ui.view.splash.PrivacyPolicyDialog;
import com.library.view.MyImageView;
import com.library.view.MyTextView;

/**
 * 登录
 */
public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final MyImageView backBtn;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final MyTextView titleText;
    @NonNull
    public final LoginContentView loginContentView;
    @NonNull
    public final CardView phoneLayout;
    @NonNull
    public final MyTextView title;
    /**
     * Held as a child view of this layout's tree and found by id like the others; inflate fails if
     * it is absent.
     */
    @NonNull
    public final PrivacyPolicyDialog privacyPolicyDialog;
    @NonNull
    public final MyTextView privacyPolicy;
    @NonNull
    public final MyTextView title2;

    /**
     * Four parameters are MyTextView (titleText, title, privacyPolicy, title2), so swapping any of
     * them compiles yet binds the wrong view. inflate passes them in exactly this order.
     */
    public ActivityLoginBinding(@NonNull FrameLayout rootLayout,
                                @NonNull MyImageView backBtn,
                                @NonNull ConstraintLayout contentLayout,
                                @NonNull MyTextView titleText,
                                @NonNull LoginContentView loginContentView,
                                @NonNull CardView phoneLayout,
                                @NonNull MyTextView title,
                                @NonNull PrivacyPolicyDialog privacyPolicyDialog,
                                @NonNull MyTextView privacyPolicy,
                                @NonNull MyTextView title2) {
        this.rootLayout = rootLayout;
        this.backBtn = backBtn;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.loginContentView = loginContentView;
        this.phoneLayout = phoneLayout;
        this.title = title;
        this.privacyPolicyDialog = privacyPolicyDialog;
        this.privacyPolicy = privacyPolicy;
        this.title2 = title2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root is the outer FrameLayout, not contentLayout or phoneLayout.
        return rootLayout;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller installs getRoot, for example as
        // the activity content.
        View root = inflater.inflate(R.layout.activity_login, null, false);
        int id;
        // A null lookup breaks out of this block with id unchanged, so the exception names that
        // view. For example, a missing title leaves id at R.id.title and skips
        // privacyPolicyDialog, privacyPolicy and title2.
        missingId: {
            id = R.id.backBtn;
            MyImageView backBtn = ViewBindings.findChildViewById(root, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(root, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.titleText;
            MyTextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.loginContentView;
            LoginContentView loginContentView = ViewBindings.findChildViewById(root, id);
            if (loginContentView == null) {
                break missingId;
            }

            id = R.id.phoneLayout;
            // A view with this id that is not a CardView throws ClassCastException here instead of
            // reaching the missing-id path.
            CardView phoneLayout = ViewBindings.findChildViewById(root, id);
            if (phoneLayout == null) {
                break missingId;
            }

            id = R.id.title;
            MyTextView title = ViewBindings.findChildViewById(root, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.privacyPolicyDialog;
            PrivacyPolicyDialog privacyPolicyDialog = ViewBindings.findChildViewById(root, id);
            if (privacyPolicyDialog == null) {
                break missingId;
            }

            id = R.id.privacyPolicy;
            MyTextView privacyPolicy = ViewBindings.findChildViewById(root, id);
            if (privacyPolicy == null) {
                break missingId;
            }

            id = R.id.title2;
            MyTextView title2 = ViewBindings.findChildViewById(root, id);
            if (title2 == null) {
                break missingId;
            }

            // The cast requires a FrameLayout as the layout's top element. The remaining arguments
            // follow the lookup order above.
            return new ActivityLoginBinding((FrameLayout) root, backBtn, contentLayout, titleText,
                    loginContentView, phoneLayout, title, privacyPolicyDialog, privacyPolicy, title2);
        }
        // getResourceName gives the package:type/entry form of the failing id for the message
        // text.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
