package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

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
    public final MyTextView emptyText;
    @NonNull
    public final LinearLayoutCompat emptyLayout;
    @NonNull
    public final RecyclerView recordList;

    /**
     * recordList comes second here, ahead of limitText, unlike the field order. limitText and
     * emptyText are both MyTextView, so passing them in reverse still compiles.
     */
    public ActivityLimitRecordBinding(@NonNull ConstraintLayout rootLayout,
                                      @NonNull RecyclerView recordList,
                                      @NonNull MyTextView limitText,
                                      @NonNull MyTextView emptyText,
                                      @NonNull LinearLayoutCompat emptyLayout,
                                      @NonNull TitleContentLayout titleContentLayout) {
        this.rootLayout = rootLayout;
        this.recordList = recordList;
        this.limitText = limitText;
        this.emptyText = emptyText;
        this.emptyLayout = emptyLayout;
        this.titleContentLayout = titleContentLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
