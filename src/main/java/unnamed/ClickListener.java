/*
 * Dispatches a view click by type code: 0 calls ApplyOrderActivity's cancel handler, and any other
 * value calls OrderFragment's tip handler, with the clicked view passed on.
 */
package unnamed;

import android.view.View;

import com.telsanex.kta.pintar.loan.ui.view.apply.ApplyOrderActivity;
import com.telsanex.kta.pintar.loan.ui.view.order.OrderFragment;

public final class ClickListener implements View.OnClickListener {
    public final int type;

    public ClickListener(int type) {
        this.type = type;
    }
    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                ApplyOrderActivity.onSmartLoansCancelClick(v);
                return;
            default:
                OrderFragment.onTipClick(v);
                return;
        }
    }
}
