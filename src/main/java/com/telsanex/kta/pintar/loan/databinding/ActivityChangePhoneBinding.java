package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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
    public final MyTextView phoneLabel;
    @NonNull
    public final MyTextView titleText;
    @NonNull
    public final MyEditText phoneInput;
    @NonNull
    public final View divider;
    @NonNull
    public final MyTextView sendCodeText;
    @NonNull
    public final TitleContentLayout titleContentLayout;

    /**
     * titleText comes before phoneLabel here, the opposite of the field order. Both are
     * MyTextView, as is sendCodeText, so swapping any two of them still compiles.
     */
    public ActivityChangePhoneBinding(@NonNull ConstraintLayout rootLayout,
                                      @NonNull MyTextView titleText,
                                      @NonNull MyTextView phoneLabel,
                                      @NonNull MyEditText phoneInput,
                                      @NonNull View divider,
                                      @NonNull MyTextView sendCodeText,
                                      @NonNull TitleContentLayout titleContentLayout) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.phoneLabel = phoneLabel;
        this.phoneInput = phoneInput;
        this.divider = divider;
        this.sendCodeText = sendCodeText;
        this.titleContentLayout = titleContentLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
