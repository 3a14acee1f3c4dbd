/*
 * Binds an already inflated view with a ConstraintLayout root to a CameraView, four MyImageViews
 * and a MyTextView. bind does no inflating. It searches below rootView for cameraPreview,
 * captureBtn, captureCancelBtn, captureSureBtn, fourthImage and ktpTip in that order and builds
 * the binding only when all six exist. Otherwise it throws a NullPointerException naming the first
 * id not found, and getRoot returns the same view given to bind.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsanex.kta.pintar.loan.R;
import com.telsanex.kta.pintar.loan.cameraview.CameraView;
import com.library.view.MyImageView;
import com.library.view.MyTextView;

public final class LayoutKtpCameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * This is the CameraView from the app's cameraview package, so the layout element with this id
   * must be that class or a subclass.
   */
  @NonNull
  public final CameraView cameraPreview;

  @NonNull
  public final MyImageView captureBtn;

  @NonNull
  public final MyImageView captureCancelBtn;

  @NonNull
  public final MyImageView captureSureBtn;

  @NonNull
  public final MyImageView fourthImage;

  @NonNull
  public final MyTextView ktpTip;

  /**
   * captureBtn to fourthImage are four same-type arguments in a row, so position alone decides
   * which field receives each view.
   */
  public LayoutKtpCameraBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CameraView cameraPreview, @NonNull MyImageView captureBtn,
      @NonNull MyImageView captureCancelBtn, @NonNull MyImageView captureSureBtn,
      @NonNull MyImageView fourthImage, @NonNull MyTextView ktpTip) {
    this.rootLayout = rootLayout;
    this.cameraPreview = cameraPreview;
    this.captureBtn = captureBtn;
    this.captureCancelBtn = captureCancelBtn;
    this.captureSureBtn = captureSureBtn;
    this.fourthImage = fourthImage;
    this.ktpTip = ktpTip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * rootView must be a ConstraintLayout. The cast at the end throws ClassCastException for any
   * other type, but only after every lookup has succeeded.
   */
  @NonNull
  public static LayoutKtpCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cameraPreview;
      CameraView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.captureBtn;
      MyImageView captureBtn = ViewBindings.findChildViewById(rootView, id);
      if (captureBtn == null) {
        break missingId;
      }

      id = R.id.captureCancelBtn;
      MyImageView captureCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (captureCancelBtn == null) {
        break missingId;
      }

      id = R.id.captureSureBtn;
      MyImageView captureSureBtn = ViewBindings.findChildViewById(rootView, id);
      if (captureSureBtn == null) {
        break missingId;
      }

      // fourthImage is checked after the three capture buttons, matching its position in the
      // constructor.
      id = R.id.fourthImage;
      MyImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.ktpTip;
      MyTextView ktpTip = ViewBindings.findChildViewById(rootView, id);
      if (ktpTip == null) {
        break missingId;
      }

      return new LayoutKtpCameraBinding((ConstraintLayout) rootView, cameraPreview, captureBtn,
          captureCancelBtn, captureSureBtn, fourthImage, ktpTip);
    }
    // If captureSureBtn is missing, the three lookups before it pass and the message names
    // captureSureBtn, whatever the state of fourthImage or ktpTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
