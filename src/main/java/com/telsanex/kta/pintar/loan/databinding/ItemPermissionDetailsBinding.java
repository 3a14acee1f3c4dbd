package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyImageView;
import com.library.view.MyTextView;

public final class ItemPermissionDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Only rootLayout is stored; the icon, title and subtitle arguments are accepted but no field
   * keeps them.
   */
  public ItemPermissionDetailsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MyImageView iconImage, @NonNull MyTextView titleText,
      @NonNull MyTextView subtitleText) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
