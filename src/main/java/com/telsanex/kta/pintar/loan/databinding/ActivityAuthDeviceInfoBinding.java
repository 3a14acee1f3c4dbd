/*
 * Holds the inflated layout's root and its three required children, which inflate() finds once and
 * stores as final fields. inflate() looks the children up in order. At the first missing one it
 * breaks out of the labelled block with id still naming that view, so the exception message gives
 * its resource name.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.view.MyTextView;
import com.telsanex.kta.pintar.loan.R;
import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;

/**
 * The device-information authorization screen: title bar, explanation, agree button.
 */
public final class ActivityAuthDeviceInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TitleContentLayout titleContent;

  @NonNull
  public final MyTextView textOne;

  @NonNull
  public final MyTextView buttonText;

  public ActivityAuthDeviceInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TitleContentLayout titleContent, @NonNull MyTextView textOne,
      @NonNull MyTextView buttonText) {
    this.rootView = rootView;
    this.titleContent = titleContent;
    this.textOne = textOne;
    this.buttonText = buttonText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached; placing the root is left to the caller.
    View root = inflater.inflate(R.layout.activity_auth_device_info, null, false);
    int id;
    // id is set before each lookup so that, after a break, it names the view that was missing.
    missingId: {
      id = R.id.titleContent;
      TitleContentLayout titleContent = ViewBindings.findChildViewById(root, id);
      if (titleContent == null) {
        break missingId;
      }
      id = R.id.textOne;
      MyTextView textOne = ViewBindings.findChildViewById(root, id);
      if (textOne == null) {
        break missingId;
      }
      id = R.id.buttonText;
      MyTextView buttonText = ViewBindings.findChildViewById(root, id);
      if (buttonText == null) {
        break missingId;
      }
      // The cast holds only if the layout's root is a LinearLayoutCompat; otherwise it throws
      // ClassCastException.
      return new ActivityAuthDeviceInfoBinding((LinearLayoutCompat) root, titleContent, textOne,
          buttonText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
