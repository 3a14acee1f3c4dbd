package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telsanex.kta.pintar.loan.ui.widget.TextMultiLayout;
import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;
import com.library.view.MyImageView;
import com.library.view.MyTextView;
import com.library.view.text.TextDrawable;

public final class ActivityResetKtpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View fourFive;

  @NonNull
  public final MyTextView four;

  @NonNull
  public final MyImageView one3;

  @NonNull
  public final TextMultiLayout fourTwo;

  @NonNull
  public final TextMultiLayout fourThree;

  @NonNull
  public final TextDrawable two1;

  @NonNull
  public final MyTextView fourFour;

  @NonNull
  public final TitleContentLayout titleContentLayout;

  @NonNull
  public final MyTextView info1;

  @NonNull
  public final MyTextView image2;

  /**
   * fourTwo and fourThree share a type, as do four, fourFour, info1 and image2. Arguments bind by
   * position, so a swap compiles and wires the wrong view.
   */
  public ActivityResetKtpBinding(@NonNull ConstraintLayout rootView, @NonNull View fourFive,
      @NonNull MyTextView four, @NonNull MyImageView one3, @NonNull TextMultiLayout fourTwo,
      @NonNull TextMultiLayout fourThree, @NonNull TextDrawable two1,
      @NonNull MyTextView fourFour, @NonNull TitleContentLayout titleContentLayout,
      @NonNull MyTextView info1, @NonNull MyTextView image2) {
    this.rootView = rootView;
    this.fourFive = fourFive;
    this.four = four;
    this.one3 = one3;
    this.fourTwo = fourTwo;
    this.fourThree = fourThree;
    this.two1 = two1;
    this.fourFour = fourFour;
    this.titleContentLayout = titleContentLayout;
    this.info1 = info1;
    this.image2 = image2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
