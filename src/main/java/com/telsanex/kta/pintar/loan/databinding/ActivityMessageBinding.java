/*
 * Binds the activity_message layout: inflate builds a detached tree, finds its two required
 * children by ID, and passes them with the ConstraintLayout root to a constructor that only stores
 * them. If either child is absent, inflate throws a NullPointerException naming that ID rather
 * than returning.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsanex.kta.pintar.loan.R;
import com.telsanex.kta.pintar.loan.ui.widget.SwipeToLoadView;
import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeToLoadView swipeToLoadView;

  @NonNull
  public final TitleContentLayout titleContent;

  public ActivityMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeToLoadView swipeToLoadView, @NonNull TitleContentLayout titleContent) {
    this.rootView = rootView;
    this.swipeToLoadView = swipeToLoadView;
    this.titleContent = titleContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_message, null, false);
    int id;
    // swipeToLoadView is checked before titleContent, so when both are missing the message names
    // swipeToLoadView.
    missingId: {
      id = R.id.swipeToLoadView;
      SwipeToLoadView swipeToLoadView = ViewBindings.findChildViewById(root, id);
      if (swipeToLoadView == null) {
        break missingId;
      }

      id = R.id.titleContent;
      TitleContentLayout titleContent = ViewBindings.findChildViewById(root, id);
      if (titleContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ActivityMessageBinding((ConstraintLayout) root, swipeToLoadView, titleContent);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
