package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telsanex.kta.pintar.loan.ui.widget.DottedLineView;
import com.library.view.MyImageView;
import com.library.view.MyTextView;

/**
 * getRoot returns the ConstraintLayout passed first, never one of the other views.
 */
public final class LayoutApplyInfoProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MyImageView progressImage;

  @NonNull
  public final MyTextView statusText;

  @NonNull
  public final MyImageView arrowImage;

  /**
   * Of the eighteen view arguments, only progressImage, statusText and arrowImage are stored
   * besides the root; the five images, four DottedLineView lines and five labels are not kept as
   * fields.
   */
  public LayoutApplyInfoProgressBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MyImageView firstImage, @NonNull MyImageView secondImage,
      @NonNull MyImageView thirdImage, @NonNull MyImageView fourthImage,
      @NonNull MyImageView fifthImage, @NonNull MyImageView progressImage,
      @NonNull DottedLineView firstLine, @NonNull DottedLineView secondLine,
      @NonNull DottedLineView thirdLine, @NonNull DottedLineView fourthLine,
      @NonNull MyTextView statusText, @NonNull MyImageView arrowImage,
      @NonNull MyTextView firstLabel, @NonNull MyTextView secondLabel,
      @NonNull MyTextView thirdLabel, @NonNull MyTextView fourthLabel,
      @NonNull MyTextView fifthLabel) {
    this.rootLayout = rootLayout;
    this.progressImage = progressImage;
    this.statusText = statusText;
    this.arrowImage = arrowImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
