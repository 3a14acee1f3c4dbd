package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;

/**
 * 产品列表
 */
public final class ActivityCpiProductBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final RecyclerView productList;
    @NonNull
    public final TitleContentLayout titleContentLayout;

    /**
     * The parameter order matches the fields. The root is the LinearLayoutCompat around the list
     * and the title layout.
     */
    public ActivityCpiProductBinding(@NonNull LinearLayoutCompat rootLayout,
                                     @NonNull RecyclerView productList,
                                     @NonNull TitleContentLayout titleContentLayout) {
        this.rootLayout = rootLayout;
        this.productList = productList;
        this.titleContentLayout = titleContentLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
