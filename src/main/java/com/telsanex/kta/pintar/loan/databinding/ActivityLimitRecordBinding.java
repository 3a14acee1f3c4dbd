/*
 * Inflates the activity_limit_record layout and binds its ConstraintLayout root to five required
 * children: a RecyclerView, two MyTextView, a LinearLayoutCompat and a TitleContentLayout. inflate
 * finds them by id in the constructor's order, starting with listView, and throws a
 * NullPointerException naming the first absent id. getRoot returns the inflated root for the
 * caller to install.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsanex.kta.pintar.loan.R;
import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;
import com.library.view.MyTextView;

/**
 * 额度记录
 */
public final class ActivityLimitRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MyTextView limitText;
    @NonNull
    public final TitleContentLayout titleContentLayout;
    @NonNull
    public final MyTextView time;
    /**
     * emptyLayout is required, so inflate fails if the layout lacks it. A view with visibility
     * gone is still found by id, so hiding it does not trigger the error.
     */
    @NonNull
    public final LinearLayoutCompat emptyLayout;
    @NonNull
    public final RecyclerView listView;

    /**
     * listView comes second here, ahead of limitText, unlike the field order. limitText and
     * time are both MyTextView, so passing them in reverse still compiles.
     */
    public ActivityLimitRecordBinding(@NonNull ConstraintLayout rootLayout,
                                      @NonNull RecyclerView listView,
                                      @NonNull MyTextView limitText,
                                      @NonNull MyTextView time,
                                      @NonNull LinearLayoutCompat emptyLayout,
                                      @NonNull TitleContentLayout titleContentLayout) {
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.limitText = limitText;
        this.time = time;
        this.emptyLayout = emptyLayout;
        this.titleContentLayout = titleContentLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityLimitRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated detached, with no parent to supply LayoutParams for its top
        // element.
        View root = inflater.inflate(R.layout.activity_limit_record, null, false);
        int id;
        // Every null lookup breaks out with id still set. For example, a missing time leaves id at
        // R.id.time and skips emptyLayout and titleContentLayout.
        missingId: {
            id = R.id.listView;
            RecyclerView listView = ViewBindings.findChildViewById(root, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.limitText;
            MyTextView limitText = ViewBindings.findChildViewById(root, id);
            if (limitText == null) {
                break missingId;
            }

            id = R.id.time;
            // If the view under this id is not a MyTextView, the assignment throws
            // ClassCastException instead of reaching the missing-id path.
            MyTextView time = ViewBindings.findChildViewById(root, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.emptyLayout;
            LinearLayoutCompat emptyLayout = ViewBindings.findChildViewById(root, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.titleContentLayout;
            TitleContentLayout titleContentLayout = ViewBindings.findChildViewById(root, id);
            if (titleContentLayout == null) {
                break missingId;
            }

            return new ActivityLimitRecordBinding((ConstraintLayout) root, listView, limitText, time,
                    emptyLayout, titleContentLayout);
        }
        // The stored id is turned into its package:type/entry name for the exception message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
