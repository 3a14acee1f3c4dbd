/*
 * Binds the feedback tip dialog layout, whose LinearLayoutCompat root holds four MyTextView
 * children: content, title and two buttons. inflate looks them up in constructor order and either
 * returns the full binding or throws a NullPointerException naming the first id it could not find.
 * getRoot returns the root as a plain View.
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

public final class DialogFeedbackTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MyTextView contentTextView;

  @NonNull
  public final MyTextView titleTextView;

  @NonNull
  public final MyTextView firstButtonTextView;

  @NonNull
  public final MyTextView secondButtonTextView;

  /**
   * The parameters run contentTextView, titleTextView, firstButtonTextView, secondButtonTextView, not in numeric order. All are MyTextView, so a
   * reordered call compiles and crosses the fields.
   */
  public DialogFeedbackTipBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyTextView contentTextView, @NonNull MyTextView titleTextView, @NonNull MyTextView firstButtonTextView,
      @NonNull MyTextView secondButtonTextView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.titleTextView = titleTextView;
    this.firstButtonTextView = firstButtonTextView;
    this.secondButtonTextView = secondButtonTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root stays unattached until the dialog adds it.
    View root = inflater.inflate(R.layout.dialog_feedback_tip, null, false);
    int id;
    // With secondButtonTextView missing, the first three lookups succeed and the break leaves id
    // at R.id.secondButtonTextView for the message.
    missingId: {
      id = R.id.contentTextView;
      MyTextView contentTextView = ViewBindings.findChildViewById(root, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MyTextView titleTextView = ViewBindings.findChildViewById(root, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.firstButtonTextView;
      MyTextView firstButtonTextView = ViewBindings.findChildViewById(root, id);
      if (firstButtonTextView == null) {
        break missingId;
      }

      id = R.id.secondButtonTextView;
      MyTextView secondButtonTextView = ViewBindings.findChildViewById(root, id);
      if (secondButtonTextView == null) {
        break missingId;
      }

      // A root other than LinearLayoutCompat would throw ClassCastException here, not the
      // missing-view error.
      return new DialogFeedbackTipBinding((LinearLayoutCompat) root, contentTextView, titleTextView,
          firstButtonTextView, secondButtonTextView);
    }
    // Reached only through a break; resolves id to its package:type/entry name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
