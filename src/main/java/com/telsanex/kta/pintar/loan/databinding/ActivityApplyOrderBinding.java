package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;
import com.library.view.MyTextView;

/**
 * 申请页面
 */
public final class ActivityApplyOrderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayoutCompat firstSection;
    @NonNull
    public final MyTextView firstText;
    @NonNull
    public final MyTextView secondText;
    @NonNull
    public final LinearLayoutCompat secondSection;
    @NonNull
    public final SwitchCompat switchView;
    @NonNull
    public final MyTextView titleText;
    @NonNull
    public final TitleContentLayout titleContentLayout;

    /**
     * titleText comes second here but sits near the end of the fields. firstSection and
     * secondSection share a type, as do the three MyTextView arguments, so swaps among them still
     * compile.
     */
    public ActivityApplyOrderBinding(@NonNull ConstraintLayout rootLayout,
                                     @NonNull MyTextView titleText,
                                     @NonNull LinearLayoutCompat firstSection,
                                     @NonNull MyTextView firstText,
                                     @NonNull MyTextView secondText,
                                     @NonNull LinearLayoutCompat secondSection,
                                     @NonNull SwitchCompat switchView,
                                     @NonNull TitleContentLayout titleContentLayout) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.firstSection = firstSection;
        this.firstText = firstText;
        this.secondText = secondText;
        this.secondSection = secondSection;
        this.switchView = switchView;
        this.titleContentLayout = titleContentLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
