/*
 * Dispatches a click by an action number, like the other routers, but its target is typed
 * KeyEvent.Callback, which Android activities, dialogs and views implement. onClick casts the
 * target to the class the number selects and calls that class's handler with the clicked view. The
 * default branch serves a TitleContentLayout back button by calling its back listener, if one is
 * set.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.telsanex.kta.pintar.loan.ui.dialog.AddressChooseDialog;
import com.telsanex.kta.pintar.loan.ui.dialog.FeedbackTipDialog;
import com.telsanex.kta.pintar.loan.ui.dialog.OptChooseDialog;
import com.telsanex.kta.pintar.loan.ui.view.apply.ApplyOrderActivity;
import com.telsanex.kta.pintar.loan.ui.view.login.LoginContentView;
import com.telsanex.kta.pintar.loan.ui.view.mine.FeedbackActivity;
import com.telsanex.kta.pintar.loan.ui.view.order.OrderDetailActivity;
import com.telsanex.kta.pintar.loan.ui.widget.BottomBarView;
import com.telsanex.kta.pintar.loan.ui.widget.TitleContentLayout;

public final class NavigationClickListener implements View.OnClickListener {
    public final int actionId;
    /**
     * Only objects that implement KeyEvent.Callback can be passed in; each branch then narrows the
     * type further with a cast, which throws ClassCastException if the object is of the wrong
     * class.
     */
    public final KeyEvent.Callback target;

    public NavigationClickListener(KeyEvent.Callback callback, int i) {
        this.actionId = i;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                AddressChooseDialog.onConfirmClick((AddressChooseDialog) this.target, view);
                return;
            case 1:
                FeedbackTipDialog.onCloseClick((FeedbackTipDialog) this.target, view);
                return;
            case 2:
                OptChooseDialog.confirmClick((OptChooseDialog) this.target, view);
                return;
            case 3:
                ApplyOrderActivity.onSkipCheckClick((ApplyOrderActivity) this.target, view);
                return;
            case 4:
                LoginContentView.toggleRegisterPassword2Visibility((LoginContentView) this.target, view);
                return;
            case 5:
                FeedbackActivity.onTypeChooseClicked((FeedbackActivity) this.target, view);
                return;
            case 6:
                OrderDetailActivity.toggleDetail((OrderDetailActivity) this.target, view);
                return;
            case 7:
                BottomBarView.onTabClick((BottomBarView) this.target, view);
                return;
            // Numbers outside 0 to 7 assume a TitleContentLayout. If its back listener is unset,
            // the click is ignored rather than throwing.
            default:
                TitleContentLayout.OnBackListener onBackListener = ((TitleContentLayout) this.target).titleContentListener;
                if (onBackListener != null) {
                    onBackListener.onBack();
                    return;
                }
                return;
        }
    }
}
