/*
 * Routes a click to one of eight handlers, chosen by the action number given at construction. Each
 * branch casts the stored target to the type it needs and passes it, with the clicked view, to a
 * static handler on that class. A number that does not match the target's type fails with
 * ClassCastException only when the view is clicked, not when the listener is built.
 */
package unnamed;

import android.view.View;

import com.telsanex.kta.pintar.loan.ui.dialog.AddressChooseDialog;
import com.telsanex.kta.pintar.loan.ui.dialog.ErrorTipDialog;
import com.telsanex.kta.pintar.loan.ui.dialog.NewLimitDialog;
import com.telsanex.kta.pintar.loan.ui.view.login.LoginContentView;
import com.telsanex.kta.pintar.loan.ui.view.order.OrderDetailActivity;
import com.telsanex.kta.pintar.loan.ui.view.order.OrderListFragment;
import com.telsanex.kta.pintar.loan.ui.view.splash.SplashActivity;
import com.library.base.dialog.ActionSheetDialog;

public final class DialogClickRouter implements View.OnClickListener {
    /**
     * Values 0 to 6 select the named handlers; any other value, negatives included, runs the
     * ActionSheetDialog branch.
     */
    public final int actionId;
    public final Object target;

    public DialogClickRouter(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                AddressChooseDialog.onLastTabClick((AddressChooseDialog) this.target, view);
                return;
            case 1:
                ErrorTipDialog.handleSelectClick((ErrorTipDialog) this.target, view);
                return;
            case 2:
                NewLimitDialog.onApplyClick((NewLimitDialog) this.target, view);
                return;
            case 3:
                LoginContentView.toggleLoginPasswordVisibility((LoginContentView) this.target, view);
                return;
            case 4:
                OrderDetailActivity.openFeedback((OrderDetailActivity) this.target, view);
                return;
            case 5:
                OrderListFragment.onWarningClick((OrderListFragment) this.target, view);
                return;
            case 6:
                SplashActivity.onStartClick((SplashActivity) this.target, view);
                return;
            // For example, action 7 with an ActionSheetDialog target calls dismissOnClick, while
            // the same number with any other target type throws on click.
            default:
                ActionSheetDialog.dismissOnClick((ActionSheetDialog) this.target, view);
                return;
        }
    }
}
