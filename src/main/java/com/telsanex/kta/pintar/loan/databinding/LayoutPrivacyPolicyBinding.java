/*
 * Inflates a layout and binds its sure text, scroll view, title text and TitleContentLayout to
 * typed fields. The one-argument inflate forwards to the three-argument one with no parent and no
 * attaching, so the root is created without parent layout params. Each lookup runs in a fixed
 * order and the first absent id ends the method with an exception.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.R;
import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;
import com.library.view.MyScrollView;
import com.library.view.MyTextView;

public final class LayoutPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyTextView sure;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final MyTextView titleText;

  @NonNull
  public final TitleContentLayout titleLayout;

  public LayoutPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView sure, @NonNull MyScrollView scrollView,
      @NonNull MyTextView titleText, @NonNull TitleContentLayout titleLayout) {
    this.rootView = rootView;
    this.sure = sure;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static LayoutPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false inflate returns the layout's own root, which is what gets cast and bound
    // below.
    View root = inflater.inflate(R.layout.layout_privacy_policy, parent, false);
    // parent must be non-null whenever attachToParent is true; the root is added before any
    // lookup, so a failed lookup leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The order sure, scrollView, titleText, titleLayout decides which id a failure reports.
      id = R.id.sure;
      MyTextView sure = ViewBindings.findChildViewById(root, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = ViewBindings.findChildViewById(root, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleText;
      MyTextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // A view with this id that is not a TitleContentLayout fails with ClassCastException at this
      // assignment rather than yielding null.
      TitleContentLayout titleLayout = ViewBindings.findChildViewById(root, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new LayoutPrivacyPolicyBinding((ConstraintLayout) root, sure, scrollView,
          titleText, titleLayout);
    }
    // If titleText and titleLayout are both absent, only titleText's name appears, since the block
    // exits at the first null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is returned detached and nothing is
   * added to a parent.
   */
  @NonNull
  public static LayoutPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
