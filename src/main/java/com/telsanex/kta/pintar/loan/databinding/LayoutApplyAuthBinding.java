package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telsanex.kta.pintar.loan.ui.widget.TextMultiLayout;
import com.library.view.MyImageView;

/**
 * Holds two cards, three images and five TextMultiLayout fields under a LinearLayoutCompat root;
 * all references are final and fixed at construction.
 */
public final class LayoutApplyAuthBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final MyImageView firstImage;

  @NonNull
  public final TextMultiLayout firstField;

  @NonNull
  public final MyImageView secondImage;

  @NonNull
  public final MyImageView thirdImage;

  @NonNull
  public final TextMultiLayout secondField;

  @NonNull
  public final TextMultiLayout thirdField;

  @NonNull
  public final TextMultiLayout fourthField;

  @NonNull
  public final TextMultiLayout fifthField;

  /**
   * The argument types interleave images and fields, with secondField through fifthField four in a
   * row, so reordering among them compiles yet binds each field to the wrong view.
   */
  public LayoutApplyAuthBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull CardView firstCard, @NonNull CardView secondCard, @NonNull MyImageView firstImage,
      @NonNull TextMultiLayout firstField, @NonNull MyImageView secondImage,
      @NonNull MyImageView thirdImage, @NonNull TextMultiLayout secondField,
      @NonNull TextMultiLayout thirdField, @NonNull TextMultiLayout fourthField,
      @NonNull TextMultiLayout fifthField) {
    this.rootLayout = rootLayout;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.firstImage = firstImage;
    this.firstField = firstField;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.secondField = secondField;
    this.thirdField = thirdField;
    this.fourthField = fourthField;
    this.fifthField = fifthField;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
