/*
 * Binds the splash activity layout: a ConstraintLayout root holding an inner ConstraintLayout, a
 * top view and two dialog views that are part of the layout itself. inflate finds the four
 * children in field order and builds the binding, or throws a NullPointerException naming the
 * first id it cannot find. A binding from inflate therefore always holds both dialog views.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsanex.kta.pintar.loan.R;
import com.telsanex.kta.pintar.loan.ui.view.splash.PermissionDetailsDialog;
import com.telsanex.kta.pintar.loan.ui.view.splash.ServiceUnavailableDialog;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * Found by id like any other child of the inflated layout, and typed so that a view of another
   * class under this id fails with a cast error.
   */
  @NonNull
  public final PermissionDetailsDialog permissionDetailsDialog;

  @NonNull
  public final ServiceUnavailableDialog serviceUnavailableDialog;

  /**
   * Typed as a plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View vTop;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull PermissionDetailsDialog permissionDetailsDialog,
      @NonNull ServiceUnavailableDialog serviceUnavailableDialog, @NonNull View vTop) {
    this.rootView = rootView;
    this.cl = cl;
    this.permissionDetailsDialog = permissionDetailsDialog;
    this.serviceUnavailableDialog = serviceUnavailableDialog;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach getRoot() itself.
    View root = inflater.inflate(R.layout.activity_splash, null, false);
    int id;
    missingId: {
      // The lookups run cl, permissionDetailsDialog, serviceUnavailableDialog, vTop. A missing
      // vTop, for example, is reported only after the other three are found.
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(root, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.permissionDetailsDialog;
      PermissionDetailsDialog permissionDetailsDialog = ViewBindings.findChildViewById(root, id);
      if (permissionDetailsDialog == null) {
        break missingId;
      }

      id = R.id.serviceUnavailableDialog;
      ServiceUnavailableDialog serviceUnavailableDialog = ViewBindings.findChildViewById(root, id);
      if (serviceUnavailableDialog == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(root, id);
      if (vTop == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout at the top of the layout.
      return new ActivitySplashBinding((ConstraintLayout) root, cl, permissionDetailsDialog,
          serviceUnavailableDialog, vTop);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
