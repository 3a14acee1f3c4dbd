package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyImageView;
import com.library.view.MyTextView;

/**
 * Binds one level entry: icon, name, price, original price, action text, a divider and four
 * numbered benefit texts. getRoot returns the ConstraintLayout root.
 */
public final class LayoutVipLevelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyImageView levelIcon;

  @NonNull
  public final MyTextView actionText;

  @NonNull
  public final LinearLayout benefitsLayout;

  @NonNull
  public final MyTextView benefit1Text;

  @NonNull
  public final MyTextView benefit2Text;

  @NonNull
  public final MyTextView benefit3Text;

  @NonNull
  public final MyTextView benefit4Text;

  @NonNull
  public final View divider;

  @NonNull
  public final MyTextView levelNameText;

  @NonNull
  public final MyTextView originalPriceText;

  @NonNull
  public final MyTextView priceText;

  /**
   * Nine of the twelve parameters are MyTextView. They must arrive in the listed order, since any
   * swap among them still compiles and puts text in the wrong place.
   */
  public LayoutVipLevelBinding(@NonNull ConstraintLayout rootView, @NonNull MyImageView levelIcon,
      @NonNull MyTextView actionText, @NonNull LinearLayout benefitsLayout,
      @NonNull MyTextView benefit1Text, @NonNull MyTextView benefit2Text,
      @NonNull MyTextView benefit3Text, @NonNull MyTextView benefit4Text, @NonNull View divider,
      @NonNull MyTextView levelNameText, @NonNull MyTextView originalPriceText,
      @NonNull MyTextView priceText) {
    this.rootView = rootView;
    this.levelIcon = levelIcon;
    this.actionText = actionText;
    this.benefitsLayout = benefitsLayout;
    this.benefit1Text = benefit1Text;
    this.benefit2Text = benefit2Text;
    this.benefit3Text = benefit3Text;
    this.benefit4Text = benefit4Text;
    this.divider = divider;
    this.levelNameText = levelNameText;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
