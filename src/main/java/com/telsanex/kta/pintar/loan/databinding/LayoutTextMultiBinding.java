package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyEditText;
import com.library.view.MyImageView;
import com.library.view.MyTextView;

/**
 * Binds a label, two edit texts each paired with a divider, and a clear icon under a
 * ConstraintLayout root.
 */
public final class LayoutTextMultiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final MyEditText firstInput;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final MyImageView clearIcon;

  @NonNull
  public final MyEditText secondInput;

  @NonNull
  public final MyTextView labelText;

  /**
   * firstInput and secondInput share a type, as do the two dividers. Swapping either pair still
   * compiles and binds the wrong views.
   */
  public LayoutTextMultiBinding(@NonNull ConstraintLayout rootView, @NonNull View firstDivider,
      @NonNull MyEditText firstInput, @NonNull View secondDivider,
      @NonNull MyImageView clearIcon, @NonNull MyEditText secondInput,
      @NonNull MyTextView labelText) {
    this.rootView = rootView;
    this.firstDivider = firstDivider;
    this.firstInput = firstInput;
    this.secondDivider = secondDivider;
    this.clearIcon = clearIcon;
    this.secondInput = secondInput;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
