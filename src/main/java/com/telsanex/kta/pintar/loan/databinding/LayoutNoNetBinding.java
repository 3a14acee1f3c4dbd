package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyTextView;

/**
 * Binding for a ConstraintLayout root holding one message text and a divider. getRoot hands back
 * that ConstraintLayout widened to View.
 */
public final class LayoutNoNetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyTextView messageText;

  @NonNull
  public final View divider;

  public LayoutNoNetBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView messageText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
