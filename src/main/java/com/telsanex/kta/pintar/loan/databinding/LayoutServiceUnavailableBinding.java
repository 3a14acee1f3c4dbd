package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyTextView;

/**
 * Binding with a ConstraintLayout root and one message text. getRoot returns the root widened to
 * View.
 */
public final class LayoutServiceUnavailableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyTextView messageText;

  public LayoutServiceUnavailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
