package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyImageView;
import com.library.view.MyTextView;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MyTextView primaryText;

  @NonNull
  public final MyTextView secondaryText;

  @NonNull
  public final MyImageView imageView;

  @NonNull
  public final MyTextView tertiaryText;

  @NonNull
  public final MyTextView quaternaryText;

  /**
   * imageView comes second here but is declared fourth, and four MyTextView arguments follow in a
   * row, so passing any of them out of order still compiles and binds the wrong view.
   */
  public ItemMessageBinding(@NonNull ConstraintLayout rootLayout, @NonNull MyImageView imageView,
      @NonNull MyTextView primaryText, @NonNull MyTextView secondaryText,
      @NonNull MyTextView tertiaryText, @NonNull MyTextView quaternaryText) {
    this.rootLayout = rootLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.imageView = imageView;
    this.tertiaryText = tertiaryText;
    this.quaternaryText = quaternaryText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
