package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telsanex.kta.pintar.loan.ui.view.apply.ApplyInfoBankView;
import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;
import com.library.view.MyImageView;

/**
 * Keeps the bank screen's views as final fields, fixed at construction.
 */
public final class ActivityMyBankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyImageView backIcon;

  @NonNull
  public final ApplyInfoBankView bankInfoView;

  @NonNull
  public final RecyclerView bankList;

  @NonNull
  public final TitleContentLayout titleContent;

  /**
   * Arguments bind by position. A null passed for any view is stored as given and fails only when
   * first used.
   */
  public ActivityMyBankBinding(@NonNull ConstraintLayout rootView, @NonNull MyImageView backIcon,
      @NonNull ApplyInfoBankView bankInfoView, @NonNull RecyclerView bankList,
      @NonNull TitleContentLayout titleContent) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.bankInfoView = bankInfoView;
    this.bankList = bankList;
    this.titleContent = titleContent;
  }

  /**
   * Callers get the same ConstraintLayout instance that was passed in.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
