/*
 * Uses one click listener class for many screens, picking the handler from a fixed index. Each
 * instance pairs an index with the object that owns the handler. On a click it passes that object
 * and the clicked view to the matching static handler. The target must be the type its index
 * expects, or the cast throws ClassCastException when the click happens rather than when the
 * listener is built.
 */
package unnamed;

import android.view.View;

import com.telsanex.kta.pintar.loan.helper.NotifyHelper;
import com.telsanex.kta.pintar.loan.ui.base.BaseStateActivity;
import com.telsanex.kta.pintar.loan.ui.dialog.AddressChooseDialog;
import com.telsanex.kta.pintar.loan.ui.dialog.FeedbackTipDialog;
import com.telsanex.kta.pintar.loan.ui.dialog.SmsFeedbackDialog;
import com.telsanex.kta.pintar.loan.ui.view.apply.ApplyInfoActivity;
import com.telsanex.kta.pintar.loan.ui.view.apply.ApplyInfoAuthView;
import com.telsanex.kta.pintar.loan.ui.view.apply.ApplyOrderActivity;
import com.telsanex.kta.pintar.loan.ui.view.login.LoginContentView;
import com.telsanex.kta.pintar.loan.ui.view.mine.AboutActivity;
import com.telsanex.kta.pintar.loan.ui.view.mine.BankActivity;
import com.telsanex.kta.pintar.loan.ui.view.mine.FeedbackActivity;
import com.telsanex.kta.pintar.loan.ui.view.order.OrderFragment;
import com.telsanex.kta.pintar.loan.ui.view.order.PaymentActivity;
import com.telsanex.kta.pintar.loan.ui.view.order.PaymentBankActivity;
import com.telsanex.kta.pintar.loan.ui.widget.BottomBarView;

public final class ClickRouter implements View.OnClickListener {
    /**
     * Chooses the handler: 0 to 14 each map to one case, and every other value goes to the default
     * case.
     */
    public final int index;
    /**
     * The receiver passed to the handler; its runtime type must match the class used in the case
     * for index.
     */
    public final Object target;

    /**
     * Passing obj first and the index second means new ClickRouter(dialog, 4) sends clicks to
     * SmsFeedbackDialog.dismissClick with that dialog.
     */
    public ClickRouter(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns right away, so exactly one handler runs per click.
        switch (this.index) {
            case 0:
                NotifyHelper.dismissOnClick((NotifyHelper) this.target, view);
                return;
            case 1:
                BaseStateActivity.handleNoNetAutoRequestClick((BaseStateActivity) this.target, view);
                return;
            case 2:
                AddressChooseDialog.onResetClick((AddressChooseDialog) this.target, view);
                return;
            case 3:
                FeedbackTipDialog.onExitClick((FeedbackTipDialog) this.target, view);
                return;
            case 4:
                SmsFeedbackDialog.dismissClick((SmsFeedbackDialog) this.target, view);
                return;
            case 5:
                ApplyInfoActivity.onContactRequestClick((ApplyInfoActivity) this.target, view);
                return;
            case 6:
                ApplyInfoAuthView.onSecondCardClick((ApplyInfoAuthView) this.target, view);
                return;
            case 7:
                ApplyOrderActivity.onSmartLoansAgreeClick((ApplyOrderActivity) this.target, view);
                return;
            case 8:
                LoginContentView.toggleForgetPasswordVisibility((LoginContentView) this.target, view);
                return;
            case 9:
                AboutActivity.copyEmail((AboutActivity) this.target, view);
                return;
            case 10:
                BankActivity.handleBankSelected((BankActivity) this.target, view);
                return;
            case 11:
                FeedbackActivity.onSubmitClicked((FeedbackActivity) this.target, view);
                return;
            case 12:
                OrderFragment.onOrderCaraClick((OrderFragment) this.target, view);
                return;
            case 13:
                PaymentActivity.handleCaraMembayarClick((PaymentActivity) this.target, view);
                return;
            case 14:
                PaymentBankActivity.runCheckLoopClick((PaymentBankActivity) this.target, view);
                return;
            // The default case catches 15 and any other value, including negative ones, so such an
            // index needs a BottomBarView target or the cast fails.
            default:
                BottomBarView.onTabClick((BottomBarView) this.target, view);
                return;
        }
    }
}
