/*
 * Inflates the dialog_loans_limit_tips layout and checks that five text views, text1 to text5,
 * exist under its ConstraintLayout root before wrapping them in one holder. inflate looks each id
 * up in turn and either returns a filled binding or throws, so it never returns a binding with a
 * null field.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.view.MyTextView;
import com.telsanex.kta.pintar.loan.R;

public final class DialogLoansLimitTipsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MyTextView text1;
    @NonNull
    public final MyTextView text2;
    @NonNull
    public final MyTextView text3;
    @NonNull
    public final MyTextView text4;
    @NonNull
    public final MyTextView text5;

    /**
     * All five text arguments share one type, so a swapped pair still compiles; keep the order
     * text1 through text5.
     */
    public DialogLoansLimitTipsBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView text1,
                                       @NonNull MyTextView text2, @NonNull MyTextView text3,
                                       @NonNull MyTextView text4, @NonNull MyTextView text5) {
        this.rootView = rootView;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Lookups run text1 through text5 and stop at the first miss. For example, if text3 is absent,
     * id is left at R.id.text3, the remaining lookups are skipped and the exception names text3.
     */
    @NonNull
    public static DialogLoansLimitTipsBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_loans_limit_tips, null, false);
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below, with id
        // set to the view that was not found.
        missingId: {
            id = R.id.text1;
            MyTextView text1 = ViewBindings.findChildViewById(root, id);
            if (text1 == null) {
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

            id = R.id.text4;
            MyTextView text4 = ViewBindings.findChildViewById(root, id);
            if (text4 == null) {
                break missingId;
            }

            id = R.id.text5;
            MyTextView text5 = ViewBindings.findChildViewById(root, id);
            if (text5 == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; a different root
            // type throws ClassCastException here.
            return new DialogLoansLimitTipsBinding((ConstraintLayout) root, text1, text2, text3, text4,
                    text5);
        }
        // Turns the numeric id back into its resource name so the message is readable.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
