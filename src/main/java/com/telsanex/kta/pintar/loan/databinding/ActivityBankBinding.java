package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;
import com.library.view.MyRecyclerView;
import com.library.view.MyTextView;

/**
 * 银行页面
 */
public final class ActivityBankBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final MyRecyclerView bankList;
    @NonNull
    public final MyTextView hintText;
    @NonNull
    public final TitleContentLayout titleContentLayout;

    /**
     * The parameter order follows the field declaration order. The root is the enclosing
     * LinearLayoutCompat.
     */
    public ActivityBankBinding(@NonNull LinearLayoutCompat rootLayout,
                               @NonNull MyRecyclerView bankList,
                               @NonNull MyTextView hintText,
                               @NonNull TitleContentLayout titleContentLayout) {
        this.rootLayout = rootLayout;
        this.bankList = bankList;
        this.hintText = hintText;
        this.titleContentLayout = titleContentLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
