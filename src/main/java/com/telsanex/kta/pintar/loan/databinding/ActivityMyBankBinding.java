/*
 * Binds the activity_my_bank layout, whose four required children are a MyImageView, an
 * ApplyInfoBankView, a RecyclerView and a TitleContentLayout. inflate creates a detached tree,
 * resolves those children by ID in field order, and passes them with the ConstraintLayout root to
 * a constructor that only assigns fields. A missing ID ends the lookups at once and surfaces as a
 * NullPointerException carrying that ID's resource name.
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
import com.telsanex.kta.pintar.loan.ui.view.apply.ApplyInfoBankView;
import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;
import com.library.view.MyImageView;

public final class ActivityMyBankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyImageView addBankBtn;

  @NonNull
  public final ApplyInfoBankView bindBankView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TitleContentLayout titleContent;

  public ActivityMyBankBinding(@NonNull ConstraintLayout rootView, @NonNull MyImageView addBankBtn,
      @NonNull ApplyInfoBankView bindBankView, @NonNull RecyclerView listView,
      @NonNull TitleContentLayout titleContent) {
    this.rootView = rootView;
    this.addBankBtn = addBankBtn;
    this.bindBankView = bindBankView;
    this.listView = listView;
    this.titleContent = titleContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBankBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_my_bank, null, false);
    int id;
    missingId: {
      id = R.id.addBankBtn;
      MyImageView addBankBtn = ViewBindings.findChildViewById(root, id);
      if (addBankBtn == null) {
        break missingId;
      }

      id = R.id.bindBankView;
      // The result is cast to ApplyInfoBankView on assignment, so a view with this ID but another
      // class throws ClassCastException rather than the missing-ID error.
      ApplyInfoBankView bindBankView = ViewBindings.findChildViewById(root, id);
      if (bindBankView == null) {
        break missingId;
      }

      id = R.id.listView;
      // The RecyclerView is only located here; this class gives it no adapter or layout manager.
      RecyclerView listView = ViewBindings.findChildViewById(root, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.titleContent;
      TitleContentLayout titleContent = ViewBindings.findChildViewById(root, id);
      if (titleContent == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which here matches the lookup order;
      // the root cast needs a ConstraintLayout top element.
      return new ActivityMyBankBinding((ConstraintLayout) root, addBankBtn, bindBankView, listView,
          titleContent);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
