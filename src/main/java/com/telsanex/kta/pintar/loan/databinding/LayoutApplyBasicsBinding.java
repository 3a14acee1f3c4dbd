package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.telsanex.kta.pintar.loan.ui.widget.TextMultiLayout;

/**
 * Holds six final TextMultiLayout fields under a LinearLayoutCompat root.
 */
public final class LayoutApplyBasicsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final TextMultiLayout firstField;

  @NonNull
  public final TextMultiLayout secondField;

  @NonNull
  public final TextMultiLayout thirdField;

  @NonNull
  public final TextMultiLayout fourthField;

  @NonNull
  public final TextMultiLayout fifthField;

  @NonNull
  public final TextMultiLayout sixthField;

  /**
   * All six field arguments have the same type, so the compiler checks only their count; position
   * alone decides which of firstField to sixthField each view becomes.
   */
  public LayoutApplyBasicsBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull TextMultiLayout firstField, @NonNull TextMultiLayout secondField,
      @NonNull TextMultiLayout thirdField, @NonNull TextMultiLayout fourthField,
      @NonNull TextMultiLayout fifthField, @NonNull TextMultiLayout sixthField) {
    this.rootLayout = rootLayout;
    this.firstField = firstField;
    this.secondField = secondField;
    this.thirdField = thirdField;
    this.fourthField = fourthField;
    this.fifthField = fifthField;
    this.sixthField = sixthField;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
