package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyTextView;
import com.library.view.text.TextDrawable;

/**
 * Binds the amount text, the label text and a TextDrawable background. The root is plain View, so
 * callers cast it themselves to use container methods.
 */
public final class LayoutVipCreditBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MyTextView creditAmountText;

  @NonNull
  public final MyTextView creditLabelText;

  @NonNull
  public final TextDrawable creditBackground;

  public LayoutVipCreditBinding(@NonNull View rootView, @NonNull MyTextView creditAmountText,
      @NonNull MyTextView creditLabelText, @NonNull TextDrawable creditBackground) {
    this.rootView = rootView;
    this.creditAmountText = creditAmountText;
    this.creditLabelText = creditLabelText;
    this.creditBackground = creditBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
