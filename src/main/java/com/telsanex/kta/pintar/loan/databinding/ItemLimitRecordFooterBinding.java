/*
 * Inflates the item_limit_record_footer layout and keeps typed references to its root
 * ConstraintLayout, its LineChart and its MyTextView. inflate looks each child up by id in a fixed
 * order and builds the binding only when both exist; otherwise it throws, naming the first id that
 * was missing.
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

import com.github.mikephil.charting.charts.LineChart;
import com.library.view.MyTextView;
import com.telsanex.kta.pintar.loan.R;

public final class ItemLimitRecordFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final MyTextView textView;

  public ItemLimitRecordFooterBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LineChart chart, @NonNull MyTextView textView) {
    this.rootLayout = rootLayout;
    this.chart = chart;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemLimitRecordFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params from parent.
    // Attaching is left to the check below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_limit_record_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(root, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.textView;
      MyTextView textView = ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemLimitRecordFooterBinding((ConstraintLayout) root, chart, textView);
    }
    // id still holds the id that failed, so if chart exists but textView does not, the message
    // names textView.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
