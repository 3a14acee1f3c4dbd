/*
 * Holds a root view with two icons and three text views, all passed to the constructor; it
 * performs no lookups, so the caller decides which tree they come from.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.library.view.MyImageView;
import com.library.view.MyTextView;

public final class ViewTitleContentBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MyImageView leftIcon;

  @NonNull
  public final MyImageView rightIcon;

  @NonNull
  public final MyTextView contentText;

  @NonNull
  public final MyTextView rightText;

  @NonNull
  public final MyTextView subtitleText;

  /**
   * leftIcon and rightIcon share MyImageView and the three texts share MyTextView, so swapped
   * arguments compile and bind the wrong views.
   */
  public ViewTitleContentBinding(@NonNull View rootView, @NonNull MyImageView leftIcon,
      @NonNull MyImageView rightIcon, @NonNull MyTextView contentText,
      @NonNull MyTextView rightText, @NonNull MyTextView subtitleText) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.contentText = contentText;
    this.rightText = rightText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
