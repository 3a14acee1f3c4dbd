/*
 * Inflates the activity_cpi_product layout and keeps its LinearLayoutCompat root with two required
 * children, a RecyclerView and a TitleContentLayout. inflate finds both by id, productList first.
 * If either lookup returns null, it throws a NullPointerException naming the missing one.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsanex.kta.pintar.loan.R;
import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;

/**
 * 产品列表
 */
public final class ActivityCpiProductBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;
    /**
     * If the view with this id is not a RecyclerView, the typed assignment in inflate throws
     * ClassCastException.
     */
    @NonNull
    public final RecyclerView productList;
    @NonNull
    public final TitleContentLayout titleContentLayout;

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

    @NonNull
    public static ActivityCpiProductBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_cpi_product, null, false);
        int id;
        // id is set before each lookup. When productList is absent, the break leaves id on
        // R.id.productList and titleContentLayout is never searched.
        missingId: {
            id = R.id.productList;
            RecyclerView productList = ViewBindings.findChildViewById(root, id);
            if (productList == null) {
                break missingId;
            }

            id = R.id.titleContentLayout;
            TitleContentLayout titleContentLayout = ViewBindings.findChildViewById(root, id);
            if (titleContentLayout == null) {
                break missingId;
            }

            // Casting to LinearLayoutCompat requires that class, or a subclass, as the layout's
            // top element.
            return new ActivityCpiProductBinding((LinearLayoutCompat) root, productList,
                    titleContentLayout);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
