package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyImageView;
import com.library.view.MyTextView;

public final class ItemPaymentBankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MyImageView firstImage;

  @NonNull
  public final MyImageView secondImage;

  @NonNull
  public final MyTextView nameText;

  /**
   * firstImage and secondImage are both MyImageView and adjacent, so their order here decides
   * which field gets which view, and a swap compiles without warning.
   */
  public ItemPaymentBankBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MyImageView firstImage, @NonNull MyImageView secondImage,
      @NonNull MyTextView nameText) {
    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
