/*
 * Binds the error tip dialog layout: a message, an image, a first button text, content, a
 * right-top text, a TextDrawable named select, and a title. inflate looks up these seven children
 * in that order and builds the binding. If one is missing, it stops there and throws a
 * NullPointerException naming its id.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.view.MyImageView;
import com.library.view.MyTextView;
import com.library.view.text.TextDrawable;
import com.telsanex.kta.pintar.loan.R;

public final class DialogErrorTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyTextView messageTextView;

  @NonNull
  public final MyImageView image;

  @NonNull
  public final MyTextView firstButtonTextView;

  @NonNull
  public final MyTextView content;

  @NonNull
  public final MyTextView rightTopTextView;

  /**
   * The only TextDrawable here. The select id must refer to a view of that class in the layout, or
   * the assignment in inflate fails with ClassCastException.
   */
  @NonNull
  public final TextDrawable select;

  @NonNull
  public final MyTextView title;

  /**
   * rightTopTextView comes before select, and select is a TextDrawable, not a MyTextView. The five MyTextView
   * parameters bind by position in the order messageTextView, firstButtonTextView, content, rightTopTextView, title.
   */
  public DialogErrorTipBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView messageTextView,
      @NonNull MyImageView image, @NonNull MyTextView firstButtonTextView, @NonNull MyTextView content,
      @NonNull MyTextView rightTopTextView, @NonNull TextDrawable select, @NonNull MyTextView title) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
    this.image = image;
    this.firstButtonTextView = firstButtonTextView;
    this.content = content;
    this.rightTopTextView = rightTopTextView;
    this.select = select;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the dialog must attach getRoot() itself.
    View root = inflater.inflate(R.layout.dialog_error_tip, null, false);
    int id;
    // If, say, content is missing, messageTextView, image and firstButtonTextView are found first.
    // id then becomes R.id.content, and the break carries that id to the throw.
    missingId: {
      id = R.id.messageTextView;
      MyTextView messageTextView = ViewBindings.findChildViewById(root, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.image;
      MyImageView image = ViewBindings.findChildViewById(root, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.firstButtonTextView;
      MyTextView firstButtonTextView = ViewBindings.findChildViewById(root, id);
      if (firstButtonTextView == null) {
        break missingId;
      }

      id = R.id.content;
      MyTextView content = ViewBindings.findChildViewById(root, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.rightTopTextView;
      MyTextView rightTopTextView = ViewBindings.findChildViewById(root, id);
      if (rightTopTextView == null) {
        break missingId;
      }

      id = R.id.select;
      TextDrawable select = ViewBindings.findChildViewById(root, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout as the layout's top element.
      return new DialogErrorTipBinding((ConstraintLayout) root, messageTextView, image,
          firstButtonTextView, content, rightTopTextView, select, title);
    }
    // getResourceName gives the package:type/entry name of the failed id for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
