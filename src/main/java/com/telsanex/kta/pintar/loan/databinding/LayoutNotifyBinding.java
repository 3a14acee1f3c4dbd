package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyTextView;

/**
 * The root is a FrameLayout wrapping notifyLayout. getRoot returns the outer frame, so adding it
 * to a parent moves both together.
 */
public final class LayoutNotifyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout notifyLayout;

  public LayoutNotifyBinding(@NonNull FrameLayout rootView, @NonNull MyTextView notifyContent,
      @NonNull ConstraintLayout notifyLayout, @NonNull MyTextView notifyTitle) {
    this.rootView = rootView;
    this.notifyLayout = notifyLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
