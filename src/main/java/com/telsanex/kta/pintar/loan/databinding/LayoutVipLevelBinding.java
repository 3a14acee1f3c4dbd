/*
 * Inflates a layout and binds eleven child views: an icon, a name text, two price texts, an action
 * text, a divider, a LinearLayout and four numbered benefit texts. inflate creates the root
 * detached, optionally adds it to parent, then looks up each child by id in a fixed order and
 * finally casts the root to ConstraintLayout. Any absent id stops it with a NullPointerException
 * naming that id, so a returned binding always has every field set.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.view.MyImageView;
import com.library.view.MyTextView;
import com.telsanex.kta.pintar.loan.R;

public final class LayoutVipLevelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyImageView levelIcon;

  @NonNull
  public final MyTextView actionText;

  @NonNull
  public final LinearLayout benefitsLayout;

  @NonNull
  public final MyTextView benefit1Text;

  @NonNull
  public final MyTextView benefit2Text;

  @NonNull
  public final MyTextView benefit3Text;

  @NonNull
  public final MyTextView benefit4Text;

  @NonNull
  public final View divider;

  @NonNull
  public final MyTextView levelNameText;

  @NonNull
  public final MyTextView originalPriceText;

  @NonNull
  public final MyTextView priceText;

  /**
   * Eight of the twelve parameters are MyTextView, so swapping priceText and originalPriceText, or
   * two benefit texts, compiles and binds each to the other's field.
   */
  public LayoutVipLevelBinding(@NonNull ConstraintLayout rootView, @NonNull MyImageView levelIcon,
      @NonNull MyTextView actionText, @NonNull LinearLayout benefitsLayout,
      @NonNull MyTextView benefit1Text, @NonNull MyTextView benefit2Text,
      @NonNull MyTextView benefit3Text, @NonNull MyTextView benefit4Text, @NonNull View divider,
      @NonNull MyTextView levelNameText, @NonNull MyTextView originalPriceText,
      @NonNull MyTextView priceText) {
    this.rootView = rootView;
    this.levelIcon = levelIcon;
    this.actionText = actionText;
    this.benefitsLayout = benefitsLayout;
    this.benefit1Text = benefit1Text;
    this.benefit2Text = benefit2Text;
    this.benefit3Text = benefit3Text;
    this.benefit4Text = benefit4Text;
    this.divider = divider;
    this.levelNameText = levelNameText;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attach false makes inflate return the layout's root
    // instead of parent.
    View root = inflater.inflate(R.layout.layout_vip_level, parent, false);
    if (attachToParent) {
      // Runs before any lookup, so if a lookup fails the root remains in parent; parent must be
      // non-null on this path despite @Nullable.
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.levelIcon;
      MyImageView levelIcon = ViewBindings.findChildViewById(root, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.actionText;
      MyTextView actionText = ViewBindings.findChildViewById(root, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.benefitsLayout;
      LinearLayout benefitsLayout = ViewBindings.findChildViewById(root, id);
      if (benefitsLayout == null) {
        break missingId;
      }

      // The four benefit texts are searched from the root like every other view, not through
      // benefitsLayout, so they bind wherever they sit below the root.
      id = R.id.benefit1Text;
      MyTextView benefit1Text = ViewBindings.findChildViewById(root, id);
      if (benefit1Text == null) {
        break missingId;
      }

      id = R.id.benefit2Text;
      MyTextView benefit2Text = ViewBindings.findChildViewById(root, id);
      if (benefit2Text == null) {
        break missingId;
      }

      id = R.id.benefit3Text;
      MyTextView benefit3Text = ViewBindings.findChildViewById(root, id);
      if (benefit3Text == null) {
        break missingId;
      }

      id = R.id.benefit4Text;
      MyTextView benefit4Text = ViewBindings.findChildViewById(root, id);
      if (benefit4Text == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.levelNameText;
      MyTextView levelNameText = ViewBindings.findChildViewById(root, id);
      if (levelNameText == null) {
        break missingId;
      }

      id = R.id.originalPriceText;
      MyTextView originalPriceText = ViewBindings.findChildViewById(root, id);
      if (originalPriceText == null) {
        break missingId;
      }

      // Last lookup: if only priceText is absent, all ten earlier lookups succeed and the message
      // still names priceText.
      id = R.id.priceText;
      MyTextView priceText = ViewBindings.findChildViewById(root, id);
      if (priceText == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a non-ConstraintLayout root throws
      // ClassCastException only once all eleven children were found.
      return new LayoutVipLevelBinding((ConstraintLayout) root, levelIcon, actionText,
          benefitsLayout, benefit1Text, benefit2Text, benefit3Text, benefit4Text, divider,
          levelNameText, originalPriceText, priceText);
    }
    // Names only the first absent id; later ones are never looked up.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
