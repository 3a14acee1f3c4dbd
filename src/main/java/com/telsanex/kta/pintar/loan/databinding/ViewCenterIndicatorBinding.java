/*
 * Implements ViewBinding with only getRoot: it has no fields, no constructor parameters and no
 * bind or inflate method.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewCenterIndicatorBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
