package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyImageView;
import com.library.view.MyTextView;

/**
 * Exposes every view of an order list row; divider is typed as a plain View, so only View methods
 * are available on it without a cast.
 */
public final class ItemOrderListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final MyTextView firstText;

  @NonNull
  public final MyTextView secondText;

  @NonNull
  public final MyTextView thirdText;

  @NonNull
  public final MyImageView iconImage;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final MyTextView fourthText;

  @NonNull
  public final MyTextView fifthText;

  @NonNull
  public final MyTextView sixthText;

  @NonNull
  public final MyTextView seventhText;

  @NonNull
  public final MyTextView eighthText;

  /**
   * This takes twelve positional arguments, eight of them MyTextView, split around iconImage and
   * contentLayout, so moving one in this list silently binds the wrong field.
   */
  public ItemOrderListBinding(@NonNull ConstraintLayout rootLayout, @NonNull View divider,
      @NonNull MyTextView firstText, @NonNull MyTextView secondText,
      @NonNull MyTextView thirdText, @NonNull MyImageView iconImage,
      @NonNull LinearLayoutCompat contentLayout, @NonNull MyTextView fourthText,
      @NonNull MyTextView fifthText, @NonNull MyTextView sixthText,
      @NonNull MyTextView seventhText, @NonNull MyTextView eighthText) {
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
