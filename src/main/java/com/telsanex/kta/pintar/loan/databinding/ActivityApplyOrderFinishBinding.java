/*
 * Inflates the activity_apply_order_finish layout and holds its ConstraintLayout root plus two
 * required children, messageText and titleContentLayout. inflate finds them by id, messageText
 * first, and either builds the binding or throws a NullPointerException naming the missing id.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsanex.kta.pintar.loan.R;
import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;
import com.library.view.MyTextView;

/**
 * 申请订单完成页面
 */
public final class ActivityApplyOrderFinishBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TitleContentLayout titleContentLayout;
    @NonNull
    public final MyTextView messageText;

    /**
     * messageText precedes titleContentLayout here, although the fields are declared the other way
     * round. Their types differ, so a swap fails to compile.
     */
    public ActivityApplyOrderFinishBinding(@NonNull ConstraintLayout rootLayout,
                                           @NonNull MyTextView messageText,
                                           @NonNull TitleContentLayout titleContentLayout) {
        this.rootLayout = rootLayout;
        this.messageText = messageText;
        this.titleContentLayout = titleContentLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityApplyOrderFinishBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_apply_order_finish, null, false);
        int id;
        // id keeps the last searched id, so breaking out of this block after a null lookup lets
        // the code below report that exact view.
        missingId: {
            id = R.id.messageText;
            MyTextView messageText = ViewBindings.findChildViewById(root, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.titleContentLayout;
            TitleContentLayout titleContentLayout = ViewBindings.findChildViewById(root, id);
            if (titleContentLayout == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, which holds only if the layout file's top
            // element is one.
            return new ActivityApplyOrderFinishBinding((ConstraintLayout) root, messageText,
                    titleContentLayout);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
