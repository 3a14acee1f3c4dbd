/*
 * Implements ViewBinding with getRoot as its only member; it has no view fields and no inflate
 * method.
 */
package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * liveness
 */
public final class ActivityLivenessBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
