package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.telsanex.kta.pintar.loan.ui.widget.TextMultiLayout;
import com.library.view.MyTextView;

/**
 * Holds four TextMultiLayout fields and three MyTextView views under one LinearLayoutCompat root,
 * and getRoot returns that root unchanged.
 */
public final class LayoutApplyBankBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final TextMultiLayout firstField;

  @NonNull
  public final TextMultiLayout secondField;

  @NonNull
  public final TextMultiLayout thirdField;

  @NonNull
  public final MyTextView firstText;

  @NonNull
  public final MyTextView secondText;

  @NonNull
  public final MyTextView thirdText;

  @NonNull
  public final TextMultiLayout fourthField;

  /**
   * fourthField comes last, after the three text views, not next to the other fields; keep this
   * order when calling, since same-type arguments are matched only by position.
   */
  public LayoutApplyBankBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull TextMultiLayout firstField, @NonNull TextMultiLayout secondField,
      @NonNull TextMultiLayout thirdField, @NonNull MyTextView firstText,
      @NonNull MyTextView secondText, @NonNull MyTextView thirdText,
      @NonNull TextMultiLayout fourthField) {
    this.rootLayout = rootLayout;
    this.firstField = firstField;
    this.secondField = secondField;
    this.thirdField = thirdField;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthField = fourthField;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
