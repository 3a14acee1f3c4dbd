/*
 * Inflates the activity_bank layout and binds its LinearLayoutCompat root to three required
 * children: a MyRecyclerView list, a MyTextView hint and a TitleContentLayout. inflate looks them
 * up by id in field order and throws a NullPointerException naming the first one missing. getRoot
 * returns the inflated root.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsanex.kta.pintar.loan.R;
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
     * Parameter order matches the field order, and all three child types differ, so a misordered
     * call does not compile.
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

    @NonNull
    public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the returned top view stays unattached until the caller
        // adds it somewhere.
        View root = inflater.inflate(R.layout.activity_bank, null, false);
        int id;
        // On any null lookup, control breaks to the error path with id still on that view. For
        // example, a missing hintText means titleContentLayout is never searched.
        missingId: {
            id = R.id.bankList;
            MyRecyclerView bankList = ViewBindings.findChildViewById(root, id);
            if (bankList == null) {
                break missingId;
            }

            id = R.id.hintText;
            MyTextView hintText = ViewBindings.findChildViewById(root, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.titleContentLayout;
            TitleContentLayout titleContentLayout = ViewBindings.findChildViewById(root, id);
            if (titleContentLayout == null) {
                break missingId;
            }

            return new ActivityBankBinding((LinearLayoutCompat) root, bankList, hintText,
                    titleContentLayout);
        }
        // The id is reported as its package:type/entry resource name rather than as a number.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
