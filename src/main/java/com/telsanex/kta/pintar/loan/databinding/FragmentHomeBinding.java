/*
 * Inflates the fragment_home layout and collects eighteen required child views plus the root into
 * one holder. The children are twelve text views, three ConstraintLayouts, a PieChart from the
 * MPAndroidChart library, a LinearLayout and an image. inflate resolves each id in a fixed
 * sequence inside a labeled block; the first lookup that returns null breaks out, and the code
 * after the block turns the remembered id into a resource name and throws. When every lookup
 * succeeds, the views are handed to the constructor by position, so the lookup order, the
 * constructor parameter list and the field assignments must stay aligned.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.library.view.MyImageView;
import com.library.view.MyTextView;
import com.telsanex.kta.pintar.loan.R;

public final class FragmentHomeBinding implements ViewBinding {

    /**
     * The inflated root itself and the value getRoot hands out; it is a different view from the
     * ConstraintLayouts found by id.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MyTextView text1;

    @NonNull
    public final ConstraintLayout layout1;

    @NonNull
    public final MyTextView text2;

    @NonNull
    public final MyTextView text3;

    /**
     * This binding only holds the chart; it sets no data or styling on it.
     */
    @NonNull
    public final PieChart chart;

    @NonNull
    public final MyTextView text4;

    @NonNull
    public final MyTextView text5;

    @NonNull
    public final MyTextView text6;

    @NonNull
    public final MyTextView text7;

    @NonNull
    public final ConstraintLayout layout2;

    @NonNull
    public final ConstraintLayout layout3;

    @NonNull
    public final MyTextView text8;

    @NonNull
    public final MyTextView text9;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final MyImageView image;

    @NonNull
    public final MyTextView text10;

    @NonNull
    public final MyTextView text11;

    @NonNull
    public final MyTextView text12;

    /**
     * Nineteen positional arguments with long same-typed runs, such as text4 to text7, and
     * layout2 followed by layout3. A swap inside a run still compiles and
     * silently binds the wrong view, so keep every position exactly as declared.
     */
    public FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView text1,
                               @NonNull ConstraintLayout layout1, @NonNull MyTextView text2,
                               @NonNull MyTextView text3, @NonNull PieChart chart,
                               @NonNull MyTextView text4, @NonNull MyTextView text5,
                               @NonNull MyTextView text6, @NonNull MyTextView text7,
                               @NonNull ConstraintLayout layout2, @NonNull ConstraintLayout layout3,
                               @NonNull MyTextView text8, @NonNull MyTextView text9,
                               @NonNull LinearLayout linearLayout, @NonNull MyImageView image,
                               @NonNull MyTextView text10, @NonNull MyTextView text11,
                               @NonNull MyTextView text12) {
        this.rootView = rootView;
        this.text1 = text1;
        this.layout1 = layout1;
        this.text2 = text2;
        this.text3 = text3;
        this.chart = chart;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.text8 = text8;
        this.text9 = text9;
        this.linearLayout = linearLayout;
        this.image = image;
        this.text10 = text10;
        this.text11 = text11;
        this.text12 = text12;
    }

    /**
     * Returns rootView, not the separate layout1 field, although both are
     * ConstraintLayouts.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false, because parent.addView is called
     * otherwise.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root rather than parent;
        // parent is still used to build the root's layout parameters.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // Attaching happens before any lookup, so if a required view is missing, the root is
        // already added to parent when the exception is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            // Lookups follow the constructor's parameter order: text1, layout1, text2, text3,
            // chart and so on. The first null ends the sequence.
            id = R.id.text1;
            MyTextView text1 = ViewBindings.findChildViewById(root, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.layout1;
            ConstraintLayout layout1 = ViewBindings.findChildViewById(root, id);
            if (layout1 == null) {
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

            // The generic findChildViewById takes PieChart from the variable type. If the view
            // with this id is of another class, this assignment fails with ClassCastException
            // instead of returning null.
            id = R.id.chart;
            PieChart chart = ViewBindings.findChildViewById(root, id);
            if (chart == null) {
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

            id = R.id.text6;
            MyTextView text6 = ViewBindings.findChildViewById(root, id);
            if (text6 == null) {
                break missingId;
            }

            id = R.id.text7;
            MyTextView text7 = ViewBindings.findChildViewById(root, id);
            if (text7 == null) {
                break missingId;
            }

            id = R.id.layout2;
            ConstraintLayout layout2 = ViewBindings.findChildViewById(root, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.layout3;
            ConstraintLayout layout3 = ViewBindings.findChildViewById(root, id);
            if (layout3 == null) {
                break missingId;
            }

            id = R.id.text8;
            MyTextView text8 = ViewBindings.findChildViewById(root, id);
            if (text8 == null) {
                break missingId;
            }

            id = R.id.text9;
            MyTextView text9 = ViewBindings.findChildViewById(root, id);
            if (text9 == null) {
                break missingId;
            }

            // Typed as android.widget.LinearLayout here, unlike the LinearLayoutCompat used for
            // linearLayout in other bindings of this package.
            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(root, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.image;
            MyImageView image = ViewBindings.findChildViewById(root, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.text10;
            MyTextView text10 = ViewBindings.findChildViewById(root, id);
            if (text10 == null) {
                break missingId;
            }

            id = R.id.text11;
            MyTextView text11 = ViewBindings.findChildViewById(root, id);
            if (text11 == null) {
                break missingId;
            }

            id = R.id.text12;
            MyTextView text12 = ViewBindings.findChildViewById(root, id);
            if (text12 == null) {
                break missingId;
            }

            // Passed in exactly the order looked up: text1, layout1, text2, text3, chart, text4 to
            // text7, layout2, layout3, text8, text9, linearLayout, image, text10 to text12.
            return new FragmentHomeBinding((ConstraintLayout) root, text1, layout1, text2, text3, chart,
                    text4, text5, text6, text7, layout2, layout3, text8, text9, linearLayout, image, text10,
                    text11, text12);
        }
        // For example, if text9 is missing, the lookups for text1 through text8 have already
        // succeeded, id equals R.id.text9, and the message ends with the resource name for text9.
        String missingId = root.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers are not forced to handle it and a broken
        // layout surfaces as a runtime failure during inflation.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
