package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyEditText;
import com.library.view.MyImageView;
import com.library.view.MyTextView;
import com.library.view.text.TextDrawable;

/**
 * Holds direct references to the views of the login form so callers avoid repeated findViewById
 * lookups. The root is typed as plain View, so callers needing container-specific methods must
 * cast it themselves.
 */
public final class LayoutLoginContentBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MyImageView bottomIcon;

  @NonNull
  public final MyEditText captchaInput;

  @NonNull
  public final MyEditText smsCodeInput;

  @NonNull
  public final MyTextView captchaText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final View captchaDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final MyTextView forgotPasswordText;

  @NonNull
  public final MyEditText idNumberInput;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final MyImageView smsIcon;

  @NonNull
  public final MyImageView iconImage;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final FrameLayout captchaFrame;

  @NonNull
  public final MyTextView titleText;

  @NonNull
  public final FrameLayout agreementFrame;

  @NonNull
  public final MyEditText nameInput;

  @NonNull
  public final View smsDivider;

  @NonNull
  public final MyImageView footerIcon;

  @NonNull
  public final MyEditText passwordInput;

  @NonNull
  public final View divider;

  @NonNull
  public final TextDrawable loginButtonBackground;

  @NonNull
  public final MyEditText phoneInput;

  @NonNull
  public final MyEditText referralInput;

  @NonNull
  public final ConstraintLayout passwordLayout;

  @NonNull
  public final View phoneUnderline;

  @NonNull
  public final View referralDivider;

  @NonNull
  public final MyImageView passwordToggleImage;

  @NonNull
  public final MyImageView clearPhoneImage;

  /**
   * The constructor only stores its arguments and checks none of them. Seven parameters are
   * MyEditText and several are View, so a swapped argument still compiles and silently binds the
   * wrong view. Keep the order in step with the field list.
   */
  public LayoutLoginContentBinding(@NonNull View rootView, @NonNull MyImageView bottomIcon,
      @NonNull MyEditText captchaInput, @NonNull MyEditText smsCodeInput,
      @NonNull MyTextView captchaText, @NonNull ConstraintLayout bottomLayout,
      @NonNull View captchaDivider, @NonNull View bottomDivider,
      @NonNull MyTextView forgotPasswordText, @NonNull MyEditText idNumberInput,
      @NonNull View bottomSpacer, @NonNull MyImageView smsIcon, @NonNull MyImageView iconImage,
      @NonNull ConstraintLayout formLayout, @NonNull FrameLayout captchaFrame,
      @NonNull MyTextView titleText, @NonNull FrameLayout agreementFrame,
      @NonNull MyEditText nameInput, @NonNull View smsDivider, @NonNull MyImageView footerIcon,
      @NonNull MyEditText passwordInput, @NonNull View divider,
      @NonNull TextDrawable loginButtonBackground, @NonNull MyEditText phoneInput,
      @NonNull MyEditText referralInput, @NonNull ConstraintLayout passwordLayout,
      @NonNull View phoneUnderline, @NonNull View referralDivider,
      @NonNull MyImageView passwordToggleImage, @NonNull MyImageView clearPhoneImage) {
    // All fields are final, so the set of bound views is fixed for the life of this binding. A
    // re-inflated layout needs a new binding.
    this.rootView = rootView;
    this.bottomIcon = bottomIcon;
    this.captchaInput = captchaInput;
    this.smsCodeInput = smsCodeInput;
    this.captchaText = captchaText;
    this.bottomLayout = bottomLayout;
    this.captchaDivider = captchaDivider;
    this.bottomDivider = bottomDivider;
    this.forgotPasswordText = forgotPasswordText;
    this.idNumberInput = idNumberInput;
    this.bottomSpacer = bottomSpacer;
    this.smsIcon = smsIcon;
    this.iconImage = iconImage;
    this.formLayout = formLayout;
    this.captchaFrame = captchaFrame;
    this.titleText = titleText;
    this.agreementFrame = agreementFrame;
    this.nameInput = nameInput;
    this.smsDivider = smsDivider;
    this.footerIcon = footerIcon;
    this.passwordInput = passwordInput;
    this.divider = divider;
    this.loginButtonBackground = loginButtonBackground;
    this.phoneInput = phoneInput;
    this.referralInput = referralInput;
    this.passwordLayout = passwordLayout;
    this.phoneUnderline = phoneUnderline;
    this.referralDivider = referralDivider;
    this.passwordToggleImage = passwordToggleImage;
    this.clearPhoneImage = clearPhoneImage;
  }

  /**
   * Returns the view passed as rootView, not formLayout or any other inner container.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
