/*
 * Inflates the dialog_ktp_tip layout with no parent and wraps its ConstraintLayout root together
 * with the one required text view, tipText. Callers get the tree from getRoot and reach the text
 * through tipText.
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

public final class DialogKtpTipBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MyTextView tipText;

    public DialogKtpTipBinding(@NonNull ConstraintLayout rootView, @NonNull MyTextView tipText) {
        this.rootView = rootView;
        this.tipText = tipText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogKtpTipBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's XML layout attributes are not turned into layout
        // parameters at this point.
        View root = inflater.inflate(R.layout.dialog_ktp_tip, null, false);
        int id;
        missingId: {
            id = R.id.tipText;
            MyTextView tipText = ViewBindings.findChildViewById(root, id);
            if (tipText == null) {
                break missingId;
            }

            return new DialogKtpTipBinding((ConstraintLayout) root, tipText);
        }
        // id still holds the id whose lookup failed, so the message names the missing view.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
