/*
 * Inflates layout_bottom_bar directly into a given parent and binds the four tab MyImageViews and
 * the MyTextView found there. The layout's content is attached to parent at once, and parent
 * serves as the binding's root, so getRoot returns the caller's ViewGroup. Lookups run from
 * firstTabIcon to tabLabel, and the first missing id ends them with an exception naming it.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.view.MyImageView;
import com.library.view.MyTextView;
import com.telsanex.kta.pintar.loan.R;

public final class LayoutBottomBarBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, not a view created by this binding.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final MyImageView firstTabIcon;

  @NonNull
  public final MyImageView secondTabIcon;

  @NonNull
  public final MyImageView thirdTabIcon;

  @NonNull
  public final MyImageView fourthTabIcon;

  @NonNull
  public final MyTextView tabLabel;

  public LayoutBottomBarBinding(@NonNull View rootView, @NonNull MyImageView firstTabIcon,
      @NonNull MyImageView secondTabIcon, @NonNull MyImageView thirdTabIcon,
      @NonNull MyImageView fourthTabIcon, @NonNull MyTextView tabLabel) {
    this.rootView = rootView;
    this.firstTabIcon = firstTabIcon;
    this.secondTabIcon = secondTabIcon;
    this.thirdTabIcon = thirdTabIcon;
    this.fourthTabIcon = fourthTabIcon;
    this.tabLabel = tabLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is attached to it immediately. A null parent fails
    // here with the message parent, instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_bottom_bar, parent);
    int id;
    missingId: {
      id = R.id.firstTabIcon;
      // Lookups search parent, so they cover views from this layout together with any other child
      // that parent already holds.
      MyImageView firstTabIcon = ViewBindings.findChildViewById(parent, id);
      if (firstTabIcon == null) {
        break missingId;
      }

      id = R.id.secondTabIcon;
      MyImageView secondTabIcon = ViewBindings.findChildViewById(parent, id);
      if (secondTabIcon == null) {
        break missingId;
      }

      id = R.id.thirdTabIcon;
      MyImageView thirdTabIcon = ViewBindings.findChildViewById(parent, id);
      if (thirdTabIcon == null) {
        break missingId;
      }

      id = R.id.fourthTabIcon;
      MyImageView fourthTabIcon = ViewBindings.findChildViewById(parent, id);
      if (fourthTabIcon == null) {
        break missingId;
      }

      id = R.id.tabLabel;
      MyTextView tabLabel = ViewBindings.findChildViewById(parent, id);
      if (tabLabel == null) {
        break missingId;
      }

      return new LayoutBottomBarBinding(parent, firstTabIcon, secondTabIcon, thirdTabIcon,
          fourthTabIcon, tabLabel);
    }
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
