/*
 * Wraps the inflated reset-bank activity layout so callers reach its views through typed final
 * fields instead of repeated findViewById calls. The static inflate builds the view tree, looks up
 * each required id below the root in a fixed order, and hands the found views to the constructor.
 * getRoot then returns the top ConstraintLayout for the caller to show. Four of the lookups only
 * check that a view exists and store nothing, so the layout must still contain those views even
 * though no field exposes them.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.R;
import com.telsanex.kta.pintar.loan.ui.view.apply.ApplyInfoBankView;
import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;
import com.library.view.MyImageView;
import com.library.view.MyScrollView;
import com.library.view.MyTextView;
import com.library.view.text.TextDrawable;

public final class ActivityResetBankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyTextView textView;

  @NonNull
  public final ApplyInfoBankView bindBankView;

  /**
   * Bound from the resetLayout id, not from an id named layout; the view under the layout id goes
   * to contentLayout instead.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextDrawable textDrawable;

  /**
   * Looked up with the Material library's layout id, so the layout file must give the scroll view
   * that exact id.
   */
  @NonNull
  public final MyScrollView contentLayout;

  @NonNull
  public final FrameLayout secondFrameLayout;

  @NonNull
  public final MyTextView hintTextView;

  @NonNull
  public final MyTextView titleTextView;

  /**
   * Bound from the titleLayout id, not from one named titleContentLayout.
   */
  @NonNull
  public final TitleContentLayout titleContentLayout;

  /**
   * Takes views that inflate has already found and does no lookups or checks of its own, so a
   * direct caller must pass views from the same inflated tree. textView, hintTextView and
   * titleTextView share a type and bind by position.
   */
  public ActivityResetBankBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView textView,
      @NonNull ApplyInfoBankView bindBankView, @NonNull ConstraintLayout layout,
      @NonNull FrameLayout frameLayout, @NonNull TextDrawable textDrawable, @NonNull MyScrollView contentLayout,
      @NonNull FrameLayout secondFrameLayout, @NonNull MyTextView hintTextView, @NonNull MyTextView titleTextView,
      @NonNull TitleContentLayout titleContentLayout) {
    this.rootView = rootView;
    this.textView = textView;
    this.bindBankView = bindBankView;
    this.layout = layout;
    this.frameLayout = frameLayout;
    this.textDrawable = textDrawable;
    this.contentLayout = contentLayout;
    this.secondFrameLayout = secondFrameLayout;
    this.hintTextView = hintTextView;
    this.titleTextView = titleTextView;
    this.titleContentLayout = titleContentLayout;
  }

  @NonNull
  public static ActivityResetBankBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root, unattached. The caller
    // must add it to a window, for example by passing getRoot() to setContentView.
    View rootView = inflater.inflate(R.layout.activity_reset_bank, null, false);
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, which skips the return and lands on the throw
    // with id still set to the view that was missing. For example, if textView and bindBankView
    // are found but resetLayout is not, id is R.id.resetLayout when the block ends.
    missingId: {
      id = R.id.textView;
      MyTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.bindBankView;
      ApplyInfoBankView bindBankView = ViewBindings.findChildViewById(rootView, id);
      if (bindBankView == null) {
        break missingId;
      }

      id = R.id.resetLayout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.resetText;
      // resetText is required but not stored. The check only makes inflate fail when the layout
      // lacks it.
      if ((MyTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.textDrawable;
      TextDrawable textDrawable = ViewBindings.findChildViewById(rootView, id);
      if (textDrawable == null) {
        break missingId;
      }

      id = R.id.image;
      // Same existence-only check for image, which the binding does not keep.
      if ((MyImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = com.google.android.material.R.id.layout;
      MyScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.resetContent;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.secondFrameLayout;
      FrameLayout secondFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondFrameLayout == null) {
        break missingId;
      }

      id = R.id.resetHint;
      if ((MyTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      MyTextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MyTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TitleContentLayout titleContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleContentLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityResetBankBinding((ConstraintLayout) rootView, textView, bindBankView, layout,
          frameLayout, textDrawable, contentLayout, secondFrameLayout, hintTextView, titleTextView, titleContentLayout);
    }
    // getResourceName returns the full package:type/entry name, so the message names the exact id
    // that was absent. This line is reached only through a break, never after the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
