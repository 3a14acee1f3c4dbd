package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.library.view.MyImageView;
import com.library.view.MyTextView;

/**
 * Binds a pie chart, three constraint layouts besides the root, a linear layout, one image and
 * twelve text views.
 */
public final class FragmentHomeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MyTextView textView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final MyTextView textView2;

    @NonNull
    public final MyTextView textView3;

    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final MyTextView textView4;

    @NonNull
    public final MyTextView textView5;

    @NonNull
    public final MyTextView textView6;

    @NonNull
    public final MyTextView textView7;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final MyTextView textView8;

    @NonNull
    public final MyTextView textView9;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final MyImageView imageView;

    @NonNull
    public final MyTextView textView10;

    @NonNull
    public final MyTextView textView11;

    @NonNull
    public final MyTextView textView12;

    /**
     * Nineteen positional arguments with long same-typed runs, such as textView4 to textView7, and
     * constraintLayout2 followed by constraintLayout3. A swap inside a run still compiles and
     * silently binds the wrong view, so keep every position exactly as declared.
     */
    public FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView textView,
                               @NonNull ConstraintLayout constraintLayout, @NonNull MyTextView textView2,
                               @NonNull MyTextView textView3, @NonNull PieChart pieChart,
                               @NonNull MyTextView textView4, @NonNull MyTextView textView5,
                               @NonNull MyTextView textView6, @NonNull MyTextView textView7,
                               @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
                               @NonNull MyTextView textView8, @NonNull MyTextView textView9,
                               @NonNull LinearLayout linearLayout, @NonNull MyImageView imageView,
                               @NonNull MyTextView textView10, @NonNull MyTextView textView11,
                               @NonNull MyTextView textView12) {
        this.rootView = rootView;
        this.textView = textView;
        this.constraintLayout = constraintLayout;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.pieChart = pieChart;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.linearLayout = linearLayout;
        this.imageView = imageView;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
    }

    /**
     * Returns rootView, not the separate constraintLayout field, although both are
     * ConstraintLayouts.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
