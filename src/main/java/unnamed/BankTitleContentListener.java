/*
 * Connects a TitleContentLayout back press to BankActivity. The listener keeps the activity it was
 * built with, and each onBack passes that activity to the static handleBackClick.
 */
package unnamed;

import com.telsanex.kta.pintar.loan.ui.view.mine.BankActivity;
import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;

/**
 * The bank list's title back press, handed to BankActivity.handleBackClick.
 */
public final class BankTitleContentListener implements TitleContentLayout.OnBackListener {
    public final BankActivity activity;
    public final int caseId;

    public BankTitleContentListener(BankActivity activity, int caseId) {
        this.activity = activity;
        this.caseId = caseId;
    }

    @Override
    public void onBack() {
        BankActivity.handleBackClick(activity);
    }
}
