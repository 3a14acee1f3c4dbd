package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telsanex.kta.pintar.loan.cameraview.CameraView;
import com.library.view.MyImageView;
import com.library.view.MyTextView;

/**
 * Holds a CameraView preview, four images and a hint text under a ConstraintLayout root; it only
 * stores references and never starts the camera.
 */
public final class LayoutKtpCameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CameraView cameraPreview;

  @NonNull
  public final MyImageView firstImage;

  @NonNull
  public final MyImageView secondImage;

  @NonNull
  public final MyImageView thirdImage;

  @NonNull
  public final MyImageView fourthImage;

  @NonNull
  public final MyTextView hintText;

  /**
   * firstImage to fourthImage are four same-type arguments in a row, so position alone decides
   * which field receives each view.
   */
  public LayoutKtpCameraBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CameraView cameraPreview, @NonNull MyImageView firstImage,
      @NonNull MyImageView secondImage, @NonNull MyImageView thirdImage,
      @NonNull MyImageView fourthImage, @NonNull MyTextView hintText) {
    this.rootLayout = rootLayout;
    this.cameraPreview = cameraPreview;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
