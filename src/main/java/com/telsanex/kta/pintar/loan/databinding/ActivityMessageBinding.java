package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telsanex.kta.pintar.loan.ui.widget.SwipeToLoadView;
import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;

/**
 * Final references to the message screen's root, swipe-to-load view and title layout.
 */
public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeToLoadView swipeToLoadView;

  @NonNull
  public final TitleContentLayout titleContent;

  public ActivityMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeToLoadView swipeToLoadView, @NonNull TitleContentLayout titleContent) {
    this.rootView = rootView;
    this.swipeToLoadView = swipeToLoadView;
    this.titleContent = titleContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
