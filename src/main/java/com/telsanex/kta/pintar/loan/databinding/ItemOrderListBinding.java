/*
 * Inflates the item_order_list layout and binds eleven child views plus the root ConstraintLayout:
 * a plain View divider, a MyImageView, a LinearLayoutCompat container and eight MyTextViews.
 * inflate runs one lookup per child, in the same order as the constructor's arguments, and stops
 * at the first null. The constructor is reached only with all eleven found, so every field is
 * non-null afterwards. A failed lookup jumps past the return to code that turns the remembered id
 * into a resource name for the exception message.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.view.MyImageView;
import com.library.view.MyTextView;
import com.telsanex.kta.pintar.loan.R;

public final class ItemOrderListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Typed as plain View, so the layout may use any view class for divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MyTextView firstText;

  @NonNull
  public final MyTextView secondText;

  @NonNull
  public final MyTextView thirdText;

  @NonNull
  public final MyImageView iconImage;

  /**
   * The layout's contentLayout element must be a LinearLayoutCompat or a subclass. The generic
   * lookup casts without a check, so a mismatch surfaces as ClassCastException at the assignment
   * in inflate.
   */
  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final MyTextView fourthText;

  @NonNull
  public final MyTextView fifthText;

  @NonNull
  public final MyTextView sixthText;

  @NonNull
  public final MyTextView seventhText;

  @NonNull
  public final MyTextView eighthText;

  /**
   * Eight of the arguments are MyTextView, split by iconImage and contentLayout into a run of
   * three and a run of five. Keep this order, since same-type arguments are matched only by
   * position.
   */
  public ItemOrderListBinding(@NonNull ConstraintLayout rootLayout, @NonNull View divider,
      @NonNull MyTextView firstText, @NonNull MyTextView secondText,
      @NonNull MyTextView thirdText, @NonNull MyImageView iconImage,
      @NonNull LinearLayoutCompat contentLayout, @NonNull MyTextView fourthText,
      @NonNull MyTextView fifthText, @NonNull MyTextView sixthText,
      @NonNull MyTextView seventhText, @NonNull MyTextView eighthText) {
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but not attached. attachToParent alone
    // decides whether it is added, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.firstText;
      MyTextView firstText = ViewBindings.findChildViewById(root, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      MyTextView secondText = ViewBindings.findChildViewById(root, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      MyTextView thirdText = ViewBindings.findChildViewById(root, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      MyImageView iconImage = ViewBindings.findChildViewById(root, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(root, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fourthText;
      MyTextView fourthText = ViewBindings.findChildViewById(root, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifthText;
      MyTextView fifthText = ViewBindings.findChildViewById(root, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.sixthText;
      MyTextView sixthText = ViewBindings.findChildViewById(root, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.seventhText;
      MyTextView seventhText = ViewBindings.findChildViewById(root, id);
      if (seventhText == null) {
        break missingId;
      }

      // eighthText is checked last, so it is reported only when all ten earlier lookups succeeded.
      id = R.id.eighthText;
      MyTextView eighthText = ViewBindings.findChildViewById(root, id);
      if (eighthText == null) {
        break missingId;
      }

      return new ItemOrderListBinding((ConstraintLayout) root, divider, firstText, secondText,
          thirdText, iconImage, contentLayout, fourthText, fifthText, sixthText, seventhText,
          eighthText);
    }
    // id holds the failed id. For example, if contentLayout is absent, the lookups from divider
    // through iconImage pass and the message names contentLayout.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
