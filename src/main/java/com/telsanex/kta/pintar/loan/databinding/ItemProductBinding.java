package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyImageView;
import com.library.view.MyTextView;

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MyImageView iconImage;

  @NonNull
  public final MyTextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final MyTextView priceText;

  @NonNull
  public final MyTextView detailText;

  /**
   * divider sits between titleText and priceText in this list, and the three MyTextView arguments
   * share a type, so their order must match titleText, priceText, detailText exactly.
   */
  public ItemProductBinding(@NonNull ConstraintLayout rootLayout, @NonNull MyImageView iconImage,
      @NonNull MyTextView titleText, @NonNull View divider, @NonNull MyTextView priceText,
      @NonNull MyTextView detailText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.divider = divider;
    this.priceText = priceText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
