/*
 * Serves many screens with one OnClickListener class. The constructor stores a target object and
 * an action number. At click time, onClick casts the target to the type that number expects and
 * runs the matching handler. Numbers 0 and 1 dismiss a dialog directly, while 2 to 9 call a static
 * handler on the target's class with the clicked view. Whoever builds the listener must pair each
 * number with a matching target, or the cast fails with ClassCastException only when the view is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.telsanex.kta.pintar.loan.ui.dialog.AddressChooseDialog;
import com.telsanex.kta.pintar.loan.ui.dialog.OptChooseDialog;
import com.telsanex.kta.pintar.loan.ui.view.apply.ApplyInfoActivity;
import com.telsanex.kta.pintar.loan.ui.view.apply.ApplyOrderFinishActivity;
import com.telsanex.kta.pintar.loan.ui.view.apply.ResetBankActivity;
import com.telsanex.kta.pintar.loan.ui.view.login.LoginContentView;
import com.telsanex.kta.pintar.loan.ui.view.order.OrderListFragment;
import com.telsanex.kta.pintar.loan.ui.view.order.PaymentActivity;
import com.telsanex.kta.pintar.loan.ui.view.splash.PrivacyPolicyDialog;
import com.telsanex.kta.pintar.loan.ui.view.vip.LimitRecordActivity;
import com.telsanex.kta.pintar.loan.ui.widget.BottomBarView;

public final class ClickListenerRouter implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 9, negatives included, falls to the
     * default branch.
     */
    public final int actionId;
    /**
     * Typed Object so one field can serve every branch; it is held for as long as the listener
     * lives.
     */
    public final Object target;

    public ClickListenerRouter(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                ((AddressChooseDialog) this.target).dismiss();
                return;
            case 1:
                ((OptChooseDialog) this.target).dismiss();
                return;
            case 2:
                ApplyInfoActivity.onContactRetryClick((ApplyInfoActivity) this.target, view);
                return;
            case 3:
                ApplyOrderFinishActivity.onActionButtonClick((ApplyOrderFinishActivity) this.target, view);
                return;
            case 4:
                ResetBankActivity.onNextClick((ResetBankActivity) this.target, view);
                return;
            case 5:
                LoginContentView.toggleRegisterPasswordVisibility((LoginContentView) this.target, view);
                return;
            case 6:
                OrderListFragment.onFilterToggleClick((OrderListFragment) this.target, view);
                return;
            case 7:
                PaymentActivity.handleDialogDismiss((PaymentActivity) this.target, view);
                return;
            case 8:
                PrivacyPolicyDialog.onSureClick((PrivacyPolicyDialog) this.target, view);
                return;
            case 9:
                LimitRecordActivity.showTimeChooserFromClick((LimitRecordActivity) this.target, view);
                return;
            // Unmatched numbers treat the target as a BottomBarView. For example, action 10 with a
            // BottomBarView target runs onTabClick.
            default:
                BottomBarView.onTabClick((BottomBarView) this.target, view);
                return;
        }
    }
}
