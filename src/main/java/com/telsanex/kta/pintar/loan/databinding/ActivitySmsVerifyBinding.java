package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;
import com.library.view.MyEditText;
import com.library.view.MyTextView;
import com.library.view.text.TextDrawable;

/**
 * Holds the views of one layout as final fields. getRoot returns the ConstraintLayout given to the
 * constructor.
 */
public final class ActivitySmsVerifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyTextView ok;

  @NonNull
  public final MyTextView two;

  @NonNull
  public final MyTextView two3;

  @NonNull
  public final MyEditText code;

  @NonNull
  public final View line;

  @NonNull
  public final MyTextView two4;

  @NonNull
  public final TextDrawable two_2;

  @NonNull
  public final TitleContentLayout titleContentLayout;

  /**
   * ok, two, two3 and two4 are all MyTextView and bind by position. Keep them in this order, since
   * a swap still compiles.
   */
  public ActivitySmsVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView ok,
      @NonNull MyTextView two, @NonNull MyTextView two3, @NonNull MyEditText code,
      @NonNull View line, @NonNull MyTextView two4, @NonNull TextDrawable two_2,
      @NonNull TitleContentLayout titleContentLayout) {
    this.rootView = rootView;
    this.ok = ok;
    this.two = two;
    this.two3 = two3;
    this.code = code;
    this.line = line;
    this.two4 = two4;
    this.two_2 = two_2;
    this.titleContentLayout = titleContentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
