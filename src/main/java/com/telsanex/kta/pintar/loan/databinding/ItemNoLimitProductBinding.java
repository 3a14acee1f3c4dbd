package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyImageView;
import com.library.view.MyTextView;

public final class ItemNoLimitProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  /**
   * Only rootLayout is stored; the icon and both text views are accepted but no field keeps them.
   */
  public ItemNoLimitProductBinding(@NonNull LinearLayoutCompat rootLayout,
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
