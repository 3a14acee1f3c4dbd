package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.library.view.MyTextView;

public final class ItemLimitRecordFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final MyTextView textView;

  public ItemLimitRecordFooterBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LineChart lineChart, @NonNull MyTextView textView) {
    this.rootLayout = rootLayout;
    this.lineChart = lineChart;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
