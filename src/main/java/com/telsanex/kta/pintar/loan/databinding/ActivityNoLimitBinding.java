package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;
import com.library.view.MyTextView;
import com.library.view.text.TextDrawable;

/**
 * Final view references for the no-limit screen. amountDrawable is a TextDrawable held as a view
 * field alongside the text views.
 */
public final class ActivityNoLimitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyTextView textOne;

  @NonNull
  public final LinearLayoutCompat buttonBar;

  @NonNull
  public final MyTextView textTwo;

  @NonNull
  public final MyTextView textThree;

  @NonNull
  public final TextDrawable amountDrawable;

  @NonNull
  public final MyTextView textFour;

  @NonNull
  public final TitleContentLayout titleContent;

  /**
   * textOne through textFour share one type, so arguments in the wrong order compile and bind text
   * to the wrong view. No argument is checked for null.
   */
  public ActivityNoLimitBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView textOne,
      @NonNull LinearLayoutCompat buttonBar, @NonNull MyTextView textTwo,
      @NonNull MyTextView textThree, @NonNull TextDrawable amountDrawable,
      @NonNull MyTextView textFour, @NonNull TitleContentLayout titleContent) {
    this.rootView = rootView;
    this.textOne = textOne;
    this.buttonBar = buttonBar;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.amountDrawable = amountDrawable;
    this.textFour = textFour;
    this.titleContent = titleContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
