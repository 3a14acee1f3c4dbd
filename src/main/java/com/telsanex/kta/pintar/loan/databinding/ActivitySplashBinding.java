package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telsanex.kta.pintar.loan.ui.view.splash.PermissionDetailsDialog;
import com.telsanex.kta.pintar.loan.ui.view.splash.ServiceUnavailableDialog;

/**
 * Holds the root, an inner ConstraintLayout, two dialog types and a plain View. All fields are
 * final and set only here.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final PermissionDetailsDialog permissionDetailsDialog;

  @NonNull
  public final ServiceUnavailableDialog serviceUnavailableDialog;

  @NonNull
  public final View vTop;

  /**
   * rootView and cl are both ConstraintLayout, so passing them swapped compiles. Only rootView is
   * returned by getRoot.
   */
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
}
