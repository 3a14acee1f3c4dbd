/*
 * Holds typed references to twenty-nine child views of one layout, plus the root they were found
 * under. bind looks each child up by resource id under the given root in a fixed order, then
 * passes them with the root to the constructor. Every field is final and set once, so the binding
 * reflects the tree as it was when bind ran; views added or replaced later are not picked up. A
 * single absent id makes bind throw instead of returning a partly filled binding.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.view.MyEditText;
import com.library.view.MyImageView;
import com.library.view.MyTextView;
import com.library.view.text.TextDrawable;
import com.telsanex.kta.pintar.loan.R;

public final class LayoutLoginContentBinding implements ViewBinding {
  /**
   * Kept as plain View, so bind never casts the root and accepts any root type that contains all
   * 29 ids below it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final MyImageView bottomIcon;

  @NonNull
  public final MyEditText registerPassword;

  @NonNull
  public final MyEditText forgetPasswordSms;

  @NonNull
  public final MyTextView captchaText;

  @NonNull
  public final ConstraintLayout registerPasswordLayout;

  @NonNull
  public final View captchaDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final MyTextView forgotPasswordText;

  @NonNull
  public final MyEditText registerPassword2;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final MyImageView smsIcon;

  @NonNull
  public final MyImageView iconImage;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final FrameLayout forgetPasswordLayout;

  @NonNull
  public final MyTextView titleText;

  @NonNull
  public final FrameLayout layout2;

  @NonNull
  public final MyEditText forgetPassword;

  @NonNull
  public final View smsDivider;

  @NonNull
  public final MyImageView footerIcon;

  @NonNull
  public final MyEditText loginPassword;

  @NonNull
  public final View divider;

  /**
   * Found by id like the other fields, so TextDrawable has to be a View subtype for the lookup in
   * bind to compile.
   */
  @NonNull
  public final TextDrawable phone;

  @NonNull
  public final MyEditText loginPhone;

  @NonNull
  public final MyEditText forgetPassword2;

  @NonNull
  public final ConstraintLayout inputPasswordLayout;

  @NonNull
  public final View phoneUnderline;

  @NonNull
  public final View referralDivider;

  @NonNull
  public final MyImageView passwordToggleImage;

  @NonNull
  public final MyImageView clearPhoneImage;

  public LayoutLoginContentBinding(@NonNull View rootView, @NonNull MyImageView bottomIcon,
      @NonNull MyEditText registerPassword, @NonNull MyEditText forgetPasswordSms,
      @NonNull MyTextView captchaText, @NonNull ConstraintLayout registerPasswordLayout,
      @NonNull View captchaDivider, @NonNull View bottomDivider,
      @NonNull MyTextView forgotPasswordText, @NonNull MyEditText registerPassword2,
      @NonNull View bottomSpacer, @NonNull MyImageView smsIcon, @NonNull MyImageView iconImage,
      @NonNull ConstraintLayout loginLayout, @NonNull FrameLayout forgetPasswordLayout,
      @NonNull MyTextView titleText, @NonNull FrameLayout layout2,
      @NonNull MyEditText forgetPassword, @NonNull View smsDivider, @NonNull MyImageView footerIcon,
      @NonNull MyEditText loginPassword, @NonNull View divider,
      @NonNull TextDrawable phone, @NonNull MyEditText loginPhone,
      @NonNull MyEditText forgetPassword2, @NonNull ConstraintLayout inputPasswordLayout,
      @NonNull View phoneUnderline, @NonNull View referralDivider,
      @NonNull MyImageView passwordToggleImage, @NonNull MyImageView clearPhoneImage) {
    this.rootView = rootView;
    this.bottomIcon = bottomIcon;
    this.registerPassword = registerPassword;
    this.forgetPasswordSms = forgetPasswordSms;
    this.captchaText = captchaText;
    this.registerPasswordLayout = registerPasswordLayout;
    this.captchaDivider = captchaDivider;
    this.bottomDivider = bottomDivider;
    this.forgotPasswordText = forgotPasswordText;
    this.registerPassword2 = registerPassword2;
    this.bottomSpacer = bottomSpacer;
    this.smsIcon = smsIcon;
    this.iconImage = iconImage;
    this.loginLayout = loginLayout;
    this.forgetPasswordLayout = forgetPasswordLayout;
    this.titleText = titleText;
    this.layout2 = layout2;
    this.forgetPassword = forgetPassword;
    this.smsDivider = smsDivider;
    this.footerIcon = footerIcon;
    this.loginPassword = loginPassword;
    this.divider = divider;
    this.phone = phone;
    this.loginPhone = loginPhone;
    this.forgetPassword2 = forgetPassword2;
    this.inputPasswordLayout = inputPasswordLayout;
    this.phoneUnderline = phoneUnderline;
    this.referralDivider = referralDivider;
    this.passwordToggleImage = passwordToggleImage;
    this.clearPhoneImage = clearPhoneImage;
  }

  /**
   * Returns the view passed as rootView, not loginLayout or any other inner container.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginContentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a failed lookup it still names that id, which the code
    // after the block turns into the error message.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, so the return inside runs
    // only when all 29 lookups return non-null.
    missingId: {
      id = R.id.bottomIcon;
      // findChildViewById searches below rootView and returns null when no view has that id; a
      // view with the id but of another type throws ClassCastException at this assignment instead
      // of breaking out.
      MyImageView bottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomIcon == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several are absent: if bottomIcon and
      // smsIcon were both absent, the block exits at bottomIcon and only its name reaches the
      // message.
      id = R.id.registerPassword;
      MyEditText registerPassword = ViewBindings.findChildViewById(rootView, id);
      if (registerPassword == null) {
        break missingId;
      }

      id = R.id.forgetPasswordSms;
      MyEditText forgetPasswordSms = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordSms == null) {
        break missingId;
      }

      id = R.id.captchaText;
      MyTextView captchaText = ViewBindings.findChildViewById(rootView, id);
      if (captchaText == null) {
        break missingId;
      }

      id = R.id.registerPasswordLayout;
      ConstraintLayout registerPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordLayout == null) {
        break missingId;
      }

      id = R.id.captchaDivider;
      View captchaDivider = ViewBindings.findChildViewById(rootView, id);
      if (captchaDivider == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.forgotPasswordText;
      MyTextView forgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      id = R.id.registerPassword2;
      MyEditText registerPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (registerPassword2 == null) {
        break missingId;
      }

      id = R.id.bottomSpacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.smsIcon;
      MyImageView smsIcon = ViewBindings.findChildViewById(rootView, id);
      if (smsIcon == null) {
        break missingId;
      }

      id = R.id.iconImage;
      MyImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.loginLayout;
      ConstraintLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.forgetPasswordLayout;
      FrameLayout forgetPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      MyTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.layout2;
      FrameLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.forgetPassword;
      MyEditText forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.smsDivider;
      View smsDivider = ViewBindings.findChildViewById(rootView, id);
      if (smsDivider == null) {
        break missingId;
      }

      id = R.id.footerIcon;
      MyImageView footerIcon = ViewBindings.findChildViewById(rootView, id);
      if (footerIcon == null) {
        break missingId;
      }

      id = R.id.loginPassword;
      MyEditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.phone;
      TextDrawable phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.loginPhone;
      MyEditText loginPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.forgetPassword2;
      MyEditText forgetPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword2 == null) {
        break missingId;
      }

      id = R.id.inputPasswordLayout;
      ConstraintLayout inputPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputPasswordLayout == null) {
        break missingId;
      }

      id = R.id.phoneUnderline;
      View phoneUnderline = ViewBindings.findChildViewById(rootView, id);
      if (phoneUnderline == null) {
        break missingId;
      }

      id = R.id.referralDivider;
      View referralDivider = ViewBindings.findChildViewById(rootView, id);
      if (referralDivider == null) {
        break missingId;
      }

      id = R.id.passwordToggleImage;
      MyImageView passwordToggleImage = ViewBindings.findChildViewById(rootView, id);
      if (passwordToggleImage == null) {
        break missingId;
      }

      id = R.id.clearPhoneImage;
      MyImageView clearPhoneImage = ViewBindings.findChildViewById(rootView, id);
      if (clearPhoneImage == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; same-typed views in
      // swapped positions would compile and land in the wrong fields.
      return new LayoutLoginContentBinding(rootView, bottomIcon, registerPassword,
          forgetPasswordSms, captchaText, registerPasswordLayout, captchaDivider, bottomDivider,
          forgotPasswordText, registerPassword2, bottomSpacer, smsIcon, iconImage, loginLayout,
          forgetPasswordLayout, titleText, layout2, forgetPassword, smsDivider, footerIcon,
          loginPassword, divider, phone, loginPhone, forgetPassword2, inputPasswordLayout,
          phoneUnderline, referralDivider, passwordToggleImage, clearPhoneImage);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught here, so bind never returns null: it either returns a fully filled binding or
    // throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
