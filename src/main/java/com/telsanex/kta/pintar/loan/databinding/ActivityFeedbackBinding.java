package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;
import com.library.view.MyEditText;
import com.library.view.MyTextView;
import com.library.view.text.TextDrawable;

/**
 * 反馈页面
 */
public final class ActivityFeedbackBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final MyTextView titleText;
    @NonNull
    public final MyEditText feedbackInput;
    @NonNull
    public final TitleContentLayout titleContentLayout;
    @NonNull
    public final MyTextView submitText;
    @NonNull
    public final TextDrawable iconDrawable;

    /**
     * submitText comes before titleContentLayout, and titleText, feedbackInput and submitText
     * follow in a different order from the fields. The two MyTextView arguments can be swapped
     * without a compile error.
     */
    public ActivityFeedbackBinding(@NonNull LinearLayoutCompat rootLayout,
                                   @NonNull MyTextView titleText,
                                   @NonNull MyEditText feedbackInput,
                                   @NonNull MyTextView submitText,
                                   @NonNull TitleContentLayout titleContentLayout,
                                   @NonNull TextDrawable iconDrawable) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.feedbackInput = feedbackInput;
        this.titleContentLayout = titleContentLayout;
        this.submitText = submitText;
        this.iconDrawable = iconDrawable;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
