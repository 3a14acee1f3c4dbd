package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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
    public final MyImageView logoImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final MyTextView titleText;
    @NonNull
    public final LoginContentView loginContentView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final MyTextView subtitleText;
    @NonNull
    public final PrivacyPolicyDialog privacyPolicyDialog;
    @NonNull
    public final MyTextView agreementText;
    @NonNull
    public final MyTextView registerText;

    /**
     * The parameter order follows the field order. The four MyTextView arguments for title,
     * subtitle, agreement and register share a type, so swapping them still compiles.
     */
    public ActivityLoginBinding(@NonNull FrameLayout rootLayout,
                                @NonNull MyImageView logoImage,
                                @NonNull ConstraintLayout contentLayout,
                                @NonNull MyTextView titleText,
                                @NonNull LoginContentView loginContentView,
                                @NonNull CardView cardView,
                                @NonNull MyTextView subtitleText,
                                @NonNull PrivacyPolicyDialog privacyPolicyDialog,
                                @NonNull MyTextView agreementText,
                                @NonNull MyTextView registerText) {
        this.rootLayout = rootLayout;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.loginContentView = loginContentView;
        this.cardView = cardView;
        this.subtitleText = subtitleText;
        this.privacyPolicyDialog = privacyPolicyDialog;
        this.agreementText = agreementText;
        this.registerText = registerText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root is the outer FrameLayout, not contentLayout or cardView.
        return rootLayout;
    }
}
