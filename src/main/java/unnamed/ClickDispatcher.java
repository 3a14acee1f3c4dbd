/*
 * One click listener class serves two screens: kind 0 forwards to the order-activity callback and
 * any other kind to the order fragment's title handler, each given the stored position and the
 * clicked view.
 */
package unnamed;

import android.view.View;

import com.telsanex.kta.pintar.loan.helper.ControlHelper;
import com.telsanex.kta.pintar.loan.ui.view.order.OrderFragment;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * Captured at construction, so each click reports the position the listener was created for,
     * not a value looked up at click time.
     */
    public final int position;

    public ClickDispatcher(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ControlHelper.finishOnClick3701((ControlHelper.OnStartOrderActivityCallback) target, position, view);
                break;
            default:
                OrderFragment.onTitleClick((OrderFragment) target, position, view);
                break;
        }
    }
}
