/*
 * Routes a title bar's back press to one of three screen-specific back handlers, chosen by the
 * case number fixed at construction; the stored activity is cast to the screen type that case
 * expects.
 */
package unnamed;

import com.telsanex.kta.pintar.loan.ui.base.BaseNotifyActivity;
import com.telsanex.kta.pintar.loan.ui.view.mine.PrivacyActivity;
import com.telsanex.kta.pintar.loan.ui.view.order.OrderDetailActivity;
import com.telsanex.kta.pintar.loan.ui.view.order.PaymentBankActivity;
import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;

public final class BackNavigationListener implements TitleContentLayout.OnBackListener {
    public final int caseId;
    public final BaseNotifyActivity activity;

    public BackNavigationListener(final BaseNotifyActivity activity, final int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onBack() {
        switch (caseId) {
            case 0:
                PrivacyActivity.finishPrivacyPage((PrivacyActivity) activity);
                break;
            case 1:
                OrderDetailActivity.onTitleBack((OrderDetailActivity) activity);
                break;
            // Every case number other than 0 or 1, negatives included, lands here, so the activity
            // must then be a PaymentBankActivity or the cast throws ClassCastException.
            default:
                PaymentBankActivity.runInitEventBack((PaymentBankActivity) activity);
        }
    }
}
