/*
 * Binds a ConstraintLayout root to a title, two edit fields, a clear icon and two dividers found
 * below it. bind looks each up by id in a fixed order, throws on the first absent one, and only
 * then casts the root and constructs the binding.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.view.MyEditText;
import com.library.view.MyImageView;
import com.library.view.MyTextView;
import com.telsanex.kta.pintar.loan.R;

public final class LayoutTextMultiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final MyEditText content;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final MyImageView clearIcon;

  @NonNull
  public final MyEditText subContent;

  @NonNull
  public final MyTextView title;

  /**
   * content and subContent share a type, as do the two dividers. Swapping either pair still
   * compiles and binds the wrong views.
   */
  public LayoutTextMultiBinding(@NonNull ConstraintLayout rootView, @NonNull View firstDivider,
      @NonNull MyEditText content, @NonNull View secondDivider,
      @NonNull MyImageView clearIcon, @NonNull MyEditText subContent,
      @NonNull MyTextView title) {
    this.rootView = rootView;
    this.firstDivider = firstDivider;
    this.content = content;
    this.secondDivider = secondDivider;
    this.clearIcon = clearIcon;
    this.subContent = subContent;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Accepts any View, but only a ConstraintLayout root succeeds because of the cast at the end.
   */
  @NonNull
  public static LayoutTextMultiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is firstDivider, content, secondDivider, clearIcon, subContent, title; with content
      // and title both absent, the message names content.
      id = R.id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.content;
      // A view under this id that is not a MyEditText throws ClassCastException at this assignment
      // instead of breaking out of the block.
      MyEditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.clearIcon;
      MyImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.subContent;
      MyEditText subContent = ViewBindings.findChildViewById(rootView, id);
      if (subContent == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; content and subContent go to the
      // same-typed parameters in this exact order.
      return new LayoutTextMultiBinding((ConstraintLayout) rootView, firstDivider, content,
          secondDivider, clearIcon, subContent, title);
    }
    // getResourceName needs the id to exist in rootView's resources; otherwise it throws
    // Resources.NotFoundException, which replaces this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
