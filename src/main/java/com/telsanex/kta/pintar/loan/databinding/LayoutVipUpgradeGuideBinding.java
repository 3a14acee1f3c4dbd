package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyTextView;

public final class LayoutVipUpgradeGuideBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MyTextView stepFiveText;

  @NonNull
  public final MyTextView stepFourText;

  @NonNull
  public final MyTextView stepOneText;

  @NonNull
  public final MyTextView stepThreeText;

  @NonNull
  public final MyTextView stepTwoText;

  @NonNull
  public final MyTextView titleText;

  /**
   * Step parameters run five, four, one, three, two, not in numeric order. Passing steps one to
   * five in sequence would bind each text to the wrong field.
   */
  public LayoutVipUpgradeGuideBinding(@NonNull View rootView,
      @NonNull MyTextView stepFiveText, @NonNull MyTextView stepFourText,
      @NonNull MyTextView stepOneText, @NonNull MyTextView stepThreeText,
      @NonNull MyTextView stepTwoText, @NonNull MyTextView titleText) {
    this.rootView = rootView;
    this.stepFiveText = stepFiveText;
    this.stepFourText = stepFourText;
    this.stepOneText = stepOneText;
    this.stepThreeText = stepThreeText;
    this.stepTwoText = stepTwoText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
