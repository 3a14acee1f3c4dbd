package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;
import com.library.view.MyTextView;

/**
 * Final view fields for the product screen, each assigned once.
 */
public final class ActivityProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyTextView titleText;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final MyTextView footerText;

  @NonNull
  public final TitleContentLayout titleContent;

  /**
   * titleText and footerText share a type, so swapping them compiles. Nothing checks for null.
   */
  public ActivityProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView titleText, @NonNull RecyclerView productList,
      @NonNull MyTextView footerText, @NonNull TitleContentLayout titleContent) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.productList = productList;
    this.footerText = footerText;
    this.titleContent = titleContent;
  }

  /**
   * Returns the ConstraintLayout root as a View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
