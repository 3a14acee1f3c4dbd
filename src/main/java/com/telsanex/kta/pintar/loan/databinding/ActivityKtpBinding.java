/*
 * Inflates the activity_ktp layout and holds its ConstraintLayout root with two required children,
 * a KTPCameraView and a TitleContentLayout. inflate looks up cameraView and then
 * titleContentLayout by id, and throws a NullPointerException naming whichever is missing first.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsanex.kta.pintar.loan.R;
import com.telsanex.kta.pintar.loan.ui.view.apply.KTPCameraView;
import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;

/**
 * KTP 页面
 */
public final class ActivityKtpBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final KTPCameraView cameraView;
    @NonNull
    public final TitleContentLayout titleContentLayout;

    /**
     * Parameters follow the field order, and the two children have different types, so a swap is a
     * compile error.
     */
    public ActivityKtpBinding(@NonNull ConstraintLayout rootLayout,
                              @NonNull KTPCameraView cameraView,
                              @NonNull TitleContentLayout titleContentLayout) {
        this.rootLayout = rootLayout;
        this.cameraView = cameraView;
        this.titleContentLayout = titleContentLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityKtpBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_ktp, null, false);
        int id;
        // The break leaves id on the failed lookup. For example, without cameraView, id is
        // R.id.cameraView and titleContentLayout is never searched.
        missingId: {
            id = R.id.cameraView;
            KTPCameraView cameraView = ViewBindings.findChildViewById(root, id);
            if (cameraView == null) {
                break missingId;
            }

            id = R.id.titleContentLayout;
            TitleContentLayout titleContentLayout = ViewBindings.findChildViewById(root, id);
            if (titleContentLayout == null) {
                break missingId;
            }

            // The cast holds only if the layout's top element is a ConstraintLayout; otherwise
            // ClassCastException is thrown here.
            return new ActivityKtpBinding((ConstraintLayout) root, cameraView, titleContentLayout);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
