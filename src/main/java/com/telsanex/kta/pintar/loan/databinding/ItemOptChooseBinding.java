package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyImageView;
import com.library.view.MyTextView;

/**
 * Pairs an icon with a label under one ConstraintLayout root; all fields are final and set once in
 * the constructor, so they never change afterwards.
 */
public final class ItemOptChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MyImageView iconImage;

  @NonNull
  public final MyTextView labelText;

  public ItemOptChooseBinding(@NonNull ConstraintLayout rootLayout, @NonNull MyImageView iconImage,
      @NonNull MyTextView labelText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
