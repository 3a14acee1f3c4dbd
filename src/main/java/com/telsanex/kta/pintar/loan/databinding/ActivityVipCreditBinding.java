package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;
import com.library.view.MyTextView;

/**
 * Holds the root and two views, all final and set only by the constructor. getRoot returns the
 * same ConstraintLayout passed in.
 */
public final class ActivityVipCreditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyTextView one;

  @NonNull
  public final TitleContentLayout titleContentLayout;

  public ActivityVipCreditBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView one,
      @NonNull TitleContentLayout titleContentLayout) {
    this.rootView = rootView;
    this.one = one;
    this.titleContentLayout = titleContentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
