/*
 * Routes a title bar back press to the static back handler of one of six activity classes, chosen
 * by the type code given at construction. The activity is cast to the class that the type selects,
 * so the two must match or onBack throws ClassCastException.
 */
package unnamed;

import com.telsanex.kta.pintar.loan.ui.base.BaseNotifyActivity;
import com.telsanex.kta.pintar.loan.ui.view.apply.ApplyOrderFinishActivity;
import com.telsanex.kta.pintar.loan.ui.view.apply.ResetBankActivity;
import com.telsanex.kta.pintar.loan.ui.view.home.ProductActivity;
import com.telsanex.kta.pintar.loan.ui.view.mine.FeedbackActivity;
import com.telsanex.kta.pintar.loan.ui.view.vip.LimitRecordActivity;
import com.telsanex.kta.pintar.loan.ui.view.vip.VipRuleActivity;
import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;

public final class BackListener implements TitleContentLayout.OnBackListener {
    public final BaseNotifyActivity activity;
    public final int type;

    public BackListener(BaseNotifyActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onBack() {
        // Codes 0 to 4 each select a fixed activity; every other value, including negative ones,
        // falls to VipRuleActivity, e.g. type 5 closes a VipRuleActivity.
        switch (type) {
            case 0:
                ApplyOrderFinishActivity.onTitleContentClick((ApplyOrderFinishActivity) activity);
                break;
            case 1:
                ResetBankActivity.onTitleBack((ResetBankActivity) activity);
                break;
            case 2:
                ProductActivity.navigateToMain((ProductActivity) activity);
                break;
            case 3:
                FeedbackActivity.onBackClicked((FeedbackActivity) activity);
                break;
            case 4:
                LimitRecordActivity.finishActivityFromLambda((LimitRecordActivity) activity);
                break;
            default:
                VipRuleActivity.closeActivity((VipRuleActivity) activity);
                break;
        }
    }
}
