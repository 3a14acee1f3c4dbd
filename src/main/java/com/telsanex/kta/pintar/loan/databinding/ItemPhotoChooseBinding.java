package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyImageView;

public final class ItemPhotoChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MyImageView firstImage;

  @NonNull
  public final MyImageView secondImage;

  /**
   * The two image views have the same type, so passing them in swapped order compiles and quietly
   * exchanges firstImage and secondImage.
   */
  public ItemPhotoChooseBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MyImageView firstImage, @NonNull MyImageView secondImage) {
    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
