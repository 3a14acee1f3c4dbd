/*
 * Inflates the dialog_opt_choose layout and binds three text views and a RecyclerView under its
 * ConstraintLayout root. inflate checks each required id in the order text1, recyclerView, text2,
 * text3, and the constructor takes them in that same order. The RecyclerView is given no adapter
 * or layout manager in this class.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.view.MyTextView;
import com.telsanex.kta.pintar.loan.R;

public final class DialogOptChooseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MyTextView text1;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MyTextView text2;
    @NonNull
    public final MyTextView text3;

    /**
     * text2 and text3 are adjacent MyTextView parameters, so passing them swapped compiles and
     * binds each field to the other view.
     */
    public DialogOptChooseBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView text1,
                                  @NonNull RecyclerView recyclerView, @NonNull MyTextView text2,
                                  @NonNull MyTextView text3) {
        this.rootView = rootView;
        this.text1 = text1;
        this.recyclerView = recyclerView;
        this.text2 = text2;
        this.text3 = text3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOptChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent view group is passed, so the root's XML layout attributes are not turned into
        // layout parameters here.
        View root = inflater.inflate(R.layout.dialog_opt_choose, null, false);
        int id;
        missingId: {
            id = R.id.text1;
            MyTextView text1 = ViewBindings.findChildViewById(root, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
            if (recyclerView == null) {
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

            return new DialogOptChooseBinding((ConstraintLayout) root, text1, recyclerView, text2, text3);
        }
        // Reached only through a break; id then names the first of the four views that was not
        // found.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
