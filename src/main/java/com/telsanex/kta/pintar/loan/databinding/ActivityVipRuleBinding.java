/*
 * Binds the VIP rule activity layout, whose root is a LinearLayoutCompat rather than a
 * ConstraintLayout. inflate fetches seven required children, including four numbered rule text
 * views and a rule title, in field order, and passes them to the constructor. The first missing id
 * stops the lookups and is reported in a NullPointerException. getRoot returns the root as a plain
 * View.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsanex.kta.pintar.loan.R;
import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;
import com.library.view.MyTextView;

public final class ActivityVipRuleBinding implements ViewBinding {
  /**
   * A LinearLayoutCompat, so the cast in inflate depends on the layout file's top element being
   * one.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MyTextView textView;

  @NonNull
  public final TitleContentLayout titleContentLayout;

  @NonNull
  public final MyTextView firstRuleView;

  @NonNull
  public final MyTextView secondRuleView;

  @NonNull
  public final MyTextView thirdRuleView;

  @NonNull
  public final MyTextView fourthRuleView;

  @NonNull
  public final MyTextView ruleTitleView;

  /**
   * textView, firstRuleView, secondRuleView, thirdRuleView, fourthRuleView and ruleTitleView are all MyTextView. Their position decides which field
   * each view lands in, and a reordered call still compiles.
   */
  public ActivityVipRuleBinding(@NonNull LinearLayoutCompat rootView, @NonNull MyTextView textView,
      @NonNull TitleContentLayout titleContentLayout, @NonNull MyTextView firstRuleView,
      @NonNull MyTextView secondRuleView, @NonNull MyTextView thirdRuleView, @NonNull MyTextView fourthRuleView,
      @NonNull MyTextView ruleTitleView) {
    this.rootView = rootView;
    this.textView = textView;
    this.titleContentLayout = titleContentLayout;
    this.firstRuleView = firstRuleView;
    this.secondRuleView = secondRuleView;
    this.thirdRuleView = thirdRuleView;
    this.fourthRuleView = fourthRuleView;
    this.ruleTitleView = ruleTitleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the caller must attach the returned root.
    View root = inflater.inflate(R.layout.activity_vip_rule, null, false);
    int id;
    // Lookups run in the same order as the fields. If thirdRuleView were missing, textView,
    // titleContentLayout, firstRuleView and secondRuleView would be found first, and the break
    // would then leave id at R.id.thirdRuleView.
    missingId: {
      id = R.id.textView;
      MyTextView textView = ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.titleContentLayout;
      TitleContentLayout titleContentLayout = ViewBindings.findChildViewById(root, id);
      if (titleContentLayout == null) {
        break missingId;
      }

      id = R.id.firstRuleView;
      MyTextView firstRuleView = ViewBindings.findChildViewById(root, id);
      if (firstRuleView == null) {
        break missingId;
      }

      id = R.id.secondRuleView;
      MyTextView secondRuleView = ViewBindings.findChildViewById(root, id);
      if (secondRuleView == null) {
        break missingId;
      }

      id = R.id.thirdRuleView;
      MyTextView thirdRuleView = ViewBindings.findChildViewById(root, id);
      if (thirdRuleView == null) {
        break missingId;
      }

      id = R.id.fourthRuleView;
      MyTextView fourthRuleView = ViewBindings.findChildViewById(root, id);
      if (fourthRuleView == null) {
        break missingId;
      }

      id = R.id.ruleTitleView;
      MyTextView ruleTitleView = ViewBindings.findChildViewById(root, id);
      if (ruleTitleView == null) {
        break missingId;
      }

      // The arguments follow the lookup order one for one, which matches the constructor's
      // parameter order.
      return new ActivityVipRuleBinding((LinearLayoutCompat) root, textView, titleContentLayout,
          firstRuleView, secondRuleView, thirdRuleView, fourthRuleView, ruleTitleView);
    }
    // Reached only through a break; after a full set of successful lookups, the return above exits
    // first.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
