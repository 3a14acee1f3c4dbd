/*
 * Inflates the layout_apply_info_progress layout and binds seventeen views under its root
 * ConstraintLayout: five numbered images, a progress image, four DottedLineViews, a status text,
 * an arrow image and five numbered texts. inflate performs one lookup per view, in the same order
 * the constructor takes its arguments, and stops at the first one that returns null, leaving the
 * labelled block with id still set. The code after the block throws a NullPointerException
 * carrying that id's resource name. Only a complete set reaches the constructor, so every field of
 * a returned binding is non-null.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsanex.kta.pintar.loan.R;
import com.telsanex.kta.pintar.loan.ui.widget.DottedLineView;
import com.library.view.MyImageView;
import com.library.view.MyTextView;

public final class LayoutApplyInfoProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MyImageView progressImage;

  @NonNull
  public final MyTextView statusText;

  @NonNull
  public final MyImageView arrowImage;

  @NonNull
  public final MyImageView image1;

  @NonNull
  public final MyImageView image2;

  @NonNull
  public final MyImageView image3;

  @NonNull
  public final MyImageView image4;

  @NonNull
  public final MyImageView image5;

  /**
   * line1 to line4 are DottedLineView from the app's ui.widget package, so the layout's line
   * elements must be that class or a subclass.
   */
  @NonNull
  public final DottedLineView line1;

  @NonNull
  public final DottedLineView line2;

  @NonNull
  public final DottedLineView line3;

  @NonNull
  public final DottedLineView line4;

  @NonNull
  public final MyTextView text1;

  @NonNull
  public final MyTextView text2;

  @NonNull
  public final MyTextView text3;

  @NonNull
  public final MyTextView text4;

  @NonNull
  public final MyTextView text5;

  /**
   * Parameter order differs from field declaration order: image1 to image5 and progressImage come
   * first, then the lines, statusText, arrowImage and the texts. Runs of up to six same-type
   * arguments are matched only by position, and the assignments below map each one by name.
   */
  public LayoutApplyInfoProgressBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MyImageView image1, @NonNull MyImageView image2,
      @NonNull MyImageView image3, @NonNull MyImageView image4,
      @NonNull MyImageView image5, @NonNull MyImageView progressImage,
      @NonNull DottedLineView line1, @NonNull DottedLineView line2,
      @NonNull DottedLineView line3, @NonNull DottedLineView line4,
      @NonNull MyTextView statusText, @NonNull MyImageView arrowImage,
      @NonNull MyTextView text1, @NonNull MyTextView text2,
      @NonNull MyTextView text3, @NonNull MyTextView text4,
      @NonNull MyTextView text5) {
    this.rootLayout = rootLayout;
    this.progressImage = progressImage;
    this.statusText = statusText;
    this.arrowImage = arrowImage;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutApplyInfoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so it gets parent's layout params.
    // addView below attaches it only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_apply_info_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.image1;
      MyImageView image1 = ViewBindings.findChildViewById(root, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      MyImageView image2 = ViewBindings.findChildViewById(root, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      MyImageView image3 = ViewBindings.findChildViewById(root, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      MyImageView image4 = ViewBindings.findChildViewById(root, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      MyImageView image5 = ViewBindings.findChildViewById(root, id);
      if (image5 == null) {
        break missingId;
      }

      // progressImage is looked up after image5, matching its place among the constructor's
      // arguments rather than its field position.
      id = R.id.progressImage;
      MyImageView progressImage = ViewBindings.findChildViewById(root, id);
      if (progressImage == null) {
        break missingId;
      }

      id = R.id.line1;
      DottedLineView line1 = ViewBindings.findChildViewById(root, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      DottedLineView line2 = ViewBindings.findChildViewById(root, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      DottedLineView line3 = ViewBindings.findChildViewById(root, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      DottedLineView line4 = ViewBindings.findChildViewById(root, id);
      if (line4 == null) {
        break missingId;
      }

      // statusText and arrowImage come between the dotted lines and the numbered texts here, so a
      // missing text1 is reported only when every earlier view exists.
      id = R.id.statusText;
      MyTextView statusText = ViewBindings.findChildViewById(root, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      MyImageView arrowImage = ViewBindings.findChildViewById(root, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.text1;
      MyTextView text1 = ViewBindings.findChildViewById(root, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      MyTextView text2 = ViewBindings.findChildViewById(root, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      MyTextView text3 = ViewBindings.findChildViewById(root, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      MyTextView text4 = ViewBindings.findChildViewById(root, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      MyTextView text5 = ViewBindings.findChildViewById(root, id);
      if (text5 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the arguments follow the lookup order above.
      return new LayoutApplyInfoProgressBinding((ConstraintLayout) root, image1, image2, image3,
          image4, image5, progressImage, line1, line2, line3, line4, statusText, arrowImage, text1,
          text2, text3, text4, text5);
    }
    // For example, if line3 is absent, image1 through line2 succeed, id holds R.id.line3 at the
    // break, and the message names line3 even if later views are also missing.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
