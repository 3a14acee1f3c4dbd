package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;
import com.library.view.MyTextView;

/**
 * Final view fields for the payment bank screen. titleContent is declared after emptyText and
 * footerText comes last, and the constructor follows that order.
 */
public final class ActivityPaymentBankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyTextView titleText;

  @NonNull
  public final MyTextView subtitleText;

  @NonNull
  public final RecyclerView bankList;

  @NonNull
  public final MyTextView emptyText;

  @NonNull
  public final TitleContentLayout titleContent;

  @NonNull
  public final MyTextView footerText;

  /**
   * MyTextView parameters fill positions two, three, five and seven. Reordering them compiles but
   * puts text on the wrong view. No null checks run.
   */
  public ActivityPaymentBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView titleText, @NonNull MyTextView subtitleText,
      @NonNull RecyclerView bankList, @NonNull MyTextView emptyText,
      @NonNull TitleContentLayout titleContent, @NonNull MyTextView footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bankList = bankList;
    this.emptyText = emptyText;
    this.titleContent = titleContent;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
