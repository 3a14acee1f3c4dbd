/*
 * Binds the activity_product layout to its ConstraintLayout root and four required children, among
 * them a RecyclerView. inflate builds a detached tree, resolves each ID in constructor order, and
 * throws a NullPointerException naming the first one it cannot find; the constructor only stores
 * the views.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsanex.kta.pintar.loan.R;
import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;
import com.library.view.MyTextView;

public final class ActivityProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyTextView titleText;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final MyTextView footerText;

  /**
   * Unlike the other bindings' titleContent, this field and its lookup use the ID
   * titleContentLayout, so the layout must declare that exact ID.
   */
  @NonNull
  public final TitleContentLayout titleContentLayout;

  public ActivityProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView titleText, @NonNull RecyclerView productList,
      @NonNull MyTextView footerText, @NonNull TitleContentLayout titleContentLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.productList = productList;
    this.footerText = footerText;
    this.titleContentLayout = titleContentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_product, null, false);
    int id;
    missingId: {
      id = R.id.titleText;
      MyTextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.productList;
      // The RecyclerView is only located; this class attaches no adapter or layout manager.
      RecyclerView productList = ViewBindings.findChildViewById(root, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.footerText;
      MyTextView footerText = ViewBindings.findChildViewById(root, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.titleContentLayout;
      TitleContentLayout titleContentLayout = ViewBindings.findChildViewById(root, id);
      if (titleContentLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ActivityProductBinding((ConstraintLayout) root, titleText, productList, footerText,
          titleContentLayout);
    }
    // getResourceName yields the package:type/name form of the ID stored before the failed lookup.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
