package com.telsanex.kta.pintar.loan.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telsanex.kta.pintar.loan.ui.view.apply.ApplyInfoAuthView;
import com.telsanex.kta.pintar.loan.ui.view.apply.ApplyInfoBankView;
import com.telsanex.kta.pintar.loan.ui.view.apply.ApplyInfoBasicsView;
import com.telsanex.kta.pintar.loan.ui.view.apply.ApplyInfoContactsView;
import com.telsanex.kta.pintar.loan.ui.view.apply.ApplyInfoProgressView;
import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;
import com.library.view.MyTextView;

/**
 * 申请信息
 */
public final class ActivityApplyInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ApplyInfoAuthView authView;
    @NonNull
    public final ApplyInfoBankView bankView;
    @NonNull
    public final ApplyInfoBasicsView basicsView;
    @NonNull
    public final ApplyInfoContactsView contactsView;
    @NonNull
    public final ApplyInfoProgressView progressView;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final MyTextView titleText;
    @NonNull
    public final TitleContentLayout titleContentLayout;

    /**
     * The parameter order follows the field order. Each section view has its own type, so mixing
     * up those five arguments fails to compile. contentFrame is separate from the root layout.
     */
    public ActivityApplyInfoBinding(@NonNull ConstraintLayout rootLayout,
                                    @NonNull ApplyInfoAuthView authView,
                                    @NonNull ApplyInfoBankView bankView,
                                    @NonNull ApplyInfoBasicsView basicsView,
                                    @NonNull ApplyInfoContactsView contactsView,
                                    @NonNull ApplyInfoProgressView progressView,
                                    @NonNull FrameLayout contentFrame,
                                    @NonNull MyTextView titleText,
                                    @NonNull TitleContentLayout titleContentLayout) {
        this.rootLayout = rootLayout;
        this.authView = authView;
        this.bankView = bankView;
        this.basicsView = basicsView;
        this.contactsView = contactsView;
        this.progressView = progressView;
        this.contentFrame = contentFrame;
        this.titleText = titleText;
        this.titleContentLayout = titleContentLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root is the ConstraintLayout, not contentFrame or titleContentLayout.
        return rootLayout;
    }
}
