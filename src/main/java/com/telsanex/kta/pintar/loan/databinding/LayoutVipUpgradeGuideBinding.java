/*
 * Inflates a layout directly into a given parent and binds a title plus five step texts found
 * under it. The parent becomes the binding's root, so getRoot returns the container the caller
 * passed, not a view created here. Lookups search parent in a fixed order and the first absent id
 * ends the method with an exception.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.view.MyTextView;
import com.telsanex.kta.pintar.loan.R;

public final class LayoutVipUpgradeGuideBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MyTextView stepFiveText;

  @NonNull
  public final MyTextView stepFourText;

  @NonNull
  public final MyTextView stepOneText;

  @NonNull
  public final MyTextView stepThreeText;

  @NonNull
  public final MyTextView stepTwoText;

  @NonNull
  public final MyTextView titleText;

  /**
   * All six text parameters are MyTextView and arrive in five, four, one, three, two, title order;
   * a call listing them one to five compiles and binds most steps to the wrong field.
   */
  public LayoutVipUpgradeGuideBinding(@NonNull View rootView,
      @NonNull MyTextView stepFiveText, @NonNull MyTextView stepFourText,
      @NonNull MyTextView stepOneText, @NonNull MyTextView stepThreeText,
      @NonNull MyTextView stepTwoText, @NonNull MyTextView titleText) {
    this.rootView = rootView;
    this.stepFiveText = stepFiveText;
    this.stepFourText = stepFourText;
    this.stepOneText = stepOneText;
    this.stepThreeText = stepThreeText;
    this.stepTwoText = stepTwoText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipUpgradeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null before inflating, since @NonNull is not enforced at runtime; nothing is
    // inflated for a null parent and the message names the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent; the returned view is not kept because every lookup
    // below searches parent.
    inflater.inflate(R.layout.layout_vip_upgrade_guide, parent);
    int id;
    missingId: {
      id = R.id.stepFiveText;
      // Searching parent can also match a view with this id that was in parent before the inflate.
      MyTextView stepFiveText = ViewBindings.findChildViewById(parent, id);
      if (stepFiveText == null) {
        break missingId;
      }

      id = R.id.stepFourText;
      MyTextView stepFourText = ViewBindings.findChildViewById(parent, id);
      if (stepFourText == null) {
        break missingId;
      }

      id = R.id.stepOneText;
      MyTextView stepOneText = ViewBindings.findChildViewById(parent, id);
      if (stepOneText == null) {
        break missingId;
      }

      id = R.id.stepThreeText;
      MyTextView stepThreeText = ViewBindings.findChildViewById(parent, id);
      if (stepThreeText == null) {
        break missingId;
      }

      id = R.id.stepTwoText;
      MyTextView stepTwoText = ViewBindings.findChildViewById(parent, id);
      if (stepTwoText == null) {
        break missingId;
      }

      id = R.id.titleText;
      MyTextView titleText = ViewBindings.findChildViewById(parent, id);
      if (titleText == null) {
        break missingId;
      }

      // A failed lookup before this point leaves the inflated content attached to parent.
      return new LayoutVipUpgradeGuideBinding(parent, stepFiveText, stepFourText, stepOneText,
          stepThreeText, stepTwoText, titleText);
    }
    // Reports the first absent id in lookup order, e.g. stepFiveText's name if every step text is
    // absent.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
