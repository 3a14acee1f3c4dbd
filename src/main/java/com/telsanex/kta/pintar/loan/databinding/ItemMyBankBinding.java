package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyImageView;
import com.library.view.MyTextView;

public final class ItemMyBankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MyImageView logoImage;

  @NonNull
  public final MyTextView primaryText;

  @NonNull
  public final MyTextView secondaryText;

  /**
   * primaryText and secondaryText share a type, so the compiler cannot catch them passed in the
   * wrong order; callers must follow this parameter order.
   */
  public ItemMyBankBinding(@NonNull ConstraintLayout rootLayout, @NonNull MyImageView logoImage,
      @NonNull MyTextView primaryText, @NonNull MyTextView secondaryText) {
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
