/*
 * Binds the settings activity layout, which needs only a text view and a title-content widget
 * below its ConstraintLayout root. inflate finds both by id, textView first, and either returns a
 * full binding or throws a NullPointerException naming the first id it could not find.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsanex.kta.pintar.loan.R;
import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;
import com.library.view.MyTextView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyTextView textView;

  @NonNull
  public final TitleContentLayout titleContentLayout;

  public ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView textView,
      @NonNull TitleContentLayout titleContentLayout) {
    this.rootView = rootView;
    this.textView = textView;
    this.titleContentLayout = titleContentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller is responsible for attaching getRoot().
    View root = inflater.inflate(R.layout.activity_setting, null, false);
    int id;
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

      // Casting the root to ConstraintLayout requires the layout file's top element to be one.
      return new ActivitySettingBinding((ConstraintLayout) root, textView, titleContentLayout);
    }
    // Reached only when a lookup broke out; id then holds the id of textView or of
    // titleContentLayout.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
