package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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
     * The parameter order matches the fields. The camera view and the title layout are children
     * reached through rootLayout.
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
}
