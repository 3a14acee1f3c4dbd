/*
 * Click listener that forwards each click, delivered by the OnClickListenerEx base through
 * onOverClick, to a wrapped listener, and does nothing when that listener is null.
 */
package com.telsanex.kta.pintar.loan.ui.widget;

import android.view.View;

import androidx.annotation.NonNull;

import com.library.common.listener.OnClickListenerEx;

public final class TitleContentClickListener extends OnClickListenerEx {
    public final View.OnClickListener listener;

    public TitleContentClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onOverClick(@NonNull View v) {
        View.OnClickListener onClickListener = listener;
        if (onClickListener != null) {
            onClickListener.onClick(v);
        }
    }
}
