/*
 * Binds the SMS verification activity layout, exposing its text views, an editable input, a
 * divider and a title widget as final fields. inflate inflates the layout, looks up eight required
 * children in field order, and returns a binding only when all of them are present. Otherwise it
 * throws a NullPointerException naming the first missing id. The constructor just stores what it
 * is given, so inflate is the path that guarantees the views come from one tree.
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
import com.library.view.MyEditText;
import com.library.view.MyTextView;
import com.library.view.text.TextDrawable;

public final class ActivitySmsVerifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyTextView titleTextView;

  @NonNull
  public final MyTextView descriptionTextView;

  @NonNull
  public final MyTextView feedback;

  /**
   * The only editable view in this binding: a MyEditText, while the text fields around it are
   * MyTextView.
   */
  @NonNull
  public final MyEditText changePhoneSms;

  /**
   * Declared as a plain View, so the lookup accepts any view class that carries this id.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final MyTextView subtitleTextView;

  @NonNull
  public final TextDrawable textDrawable;

  @NonNull
  public final TitleContentLayout titleContentLayout;

  /**
   * titleTextView, descriptionTextView, feedback and subtitleTextView are all MyTextView and bind by position. Keep them in this order, since
   * a swap still compiles.
   */
  public ActivitySmsVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView titleTextView,
      @NonNull MyTextView descriptionTextView, @NonNull MyTextView feedback, @NonNull MyEditText changePhoneSms,
      @NonNull View dividerView, @NonNull MyTextView subtitleTextView, @NonNull TextDrawable textDrawable,
      @NonNull TitleContentLayout titleContentLayout) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.descriptionTextView = descriptionTextView;
    this.feedback = feedback;
    this.changePhoneSms = changePhoneSms;
    this.dividerView = dividerView;
    this.subtitleTextView = subtitleTextView;
    this.textDrawable = textDrawable;
    this.titleContentLayout = titleContentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root's own layout_ attributes are not turned into layout
    // params until the caller attaches it to a container.
    View root = inflater.inflate(R.layout.activity_sms_verify, null, false);
    int id;
    // A missing view breaks out here with id set to it. If, say, changePhoneSms is absent, the
    // first three lookups succeed, id becomes R.id.changePhoneSms, and that name appears in the
    // exception.
    missingId: {
      id = R.id.titleTextView;
      MyTextView titleTextView = ViewBindings.findChildViewById(root, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      MyTextView descriptionTextView = ViewBindings.findChildViewById(root, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.feedback;
      MyTextView feedback = ViewBindings.findChildViewById(root, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.changePhoneSms;
      MyEditText changePhoneSms = ViewBindings.findChildViewById(root, id);
      if (changePhoneSms == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(root, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      MyTextView subtitleTextView = ViewBindings.findChildViewById(root, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.textDrawable;
      TextDrawable textDrawable = ViewBindings.findChildViewById(root, id);
      if (textDrawable == null) {
        break missingId;
      }

      id = R.id.titleContentLayout;
      TitleContentLayout titleContentLayout = ViewBindings.findChildViewById(root, id);
      if (titleContentLayout == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout as the top element of the layout file.
      return new ActivitySmsVerifyBinding((ConstraintLayout) root, titleTextView,
          descriptionTextView, feedback, changePhoneSms, dividerView, subtitleTextView,
          textDrawable, titleContentLayout);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
