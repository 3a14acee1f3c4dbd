package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;
import com.library.view.MyTextView;

/**
 * The root here is a LinearLayoutCompat, unlike the ConstraintLayout roots of the other screens.
 * Code that casts getRoot to ConstraintLayout fails for this screen.
 */
public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MyTextView amountText;

  @NonNull
  public final MyTextView dueText;

  @NonNull
  public final MyTextView paidText;

  @NonNull
  public final MyTextView balanceText;

  @NonNull
  public final MyTextView feeText;

  @NonNull
  public final MyTextView penaltyText;

  @NonNull
  public final MyTextView totalText;

  @NonNull
  public final TitleContentLayout titleContent;

  @NonNull
  public final MyTextView noteText;

  /**
   * Seven MyTextView arguments precede titleContent, and noteText follows it. The order must match
   * exactly, because the types give no protection. Nulls pass through unchecked.
   */
  public ActivityPaymentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyTextView amountText, @NonNull MyTextView dueText, @NonNull MyTextView paidText,
      @NonNull MyTextView balanceText, @NonNull MyTextView feeText,
      @NonNull MyTextView penaltyText, @NonNull MyTextView totalText,
      @NonNull TitleContentLayout titleContent, @NonNull MyTextView noteText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.dueText = dueText;
    this.paidText = paidText;
    this.balanceText = balanceText;
    this.feeText = feeText;
    this.penaltyText = penaltyText;
    this.totalText = totalText;
    this.titleContent = titleContent;
    this.noteText = noteText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
