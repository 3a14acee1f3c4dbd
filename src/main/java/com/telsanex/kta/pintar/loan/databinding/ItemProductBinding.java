/*
 * Inflates the item_product layout and binds its root ConstraintLayout, an icon, a title, a
 * divider of plain View type, and price and detail texts. inflate checks the five children in a
 * fixed order, from iconImage through detailText. A null from any lookup breaks out of the
 * labelled block to code that throws with that id's resource name. Otherwise the views go to the
 * constructor in the same order.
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

import com.library.view.MyImageView;
import com.library.view.MyTextView;
import com.telsanex.kta.pintar.loan.R;

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MyImageView iconImage;

  @NonNull
  public final MyTextView titleText;

  /**
   * Declared as plain View, so any view class in the layout satisfies this lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MyTextView priceText;

  @NonNull
  public final MyTextView detailText;

  /**
   * divider sits between titleText and priceText among the arguments, splitting the three
   * MyTextView arguments, which are matched to fields only by position.
   */
  public ItemProductBinding(@NonNull ConstraintLayout rootLayout, @NonNull MyImageView iconImage,
      @NonNull MyTextView titleText, @NonNull View divider, @NonNull MyTextView priceText,
      @NonNull MyTextView detailText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.divider = divider;
    this.priceText = priceText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and is added only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.iconImage;
      MyImageView iconImage = ViewBindings.findChildViewById(root, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      MyTextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.priceText;
      MyTextView priceText = ViewBindings.findChildViewById(root, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.detailText;
      MyTextView detailText = ViewBindings.findChildViewById(root, id);
      if (detailText == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root in item_product.
      return new ItemProductBinding((ConstraintLayout) root, iconImage, titleText, divider,
          priceText, detailText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
