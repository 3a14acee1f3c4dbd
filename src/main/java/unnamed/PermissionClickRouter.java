/*
 * Stateless click listener that picks its behavior by action number. It either swallows the click,
 * forwards the view to a PermissionDetailsDialog static handler, or, for any other number,
 * forwards it to NoNetView's handler.
 */
package unnamed;

import android.view.View;

import com.telsanex.kta.pintar.loan.ui.view.splash.PermissionDetailsDialog;
import com.telsanex.kta.pintar.loan.ui.widget.NoNetView;

public final class PermissionClickRouter implements View.OnClickListener {
    public final int actionId;

    public PermissionClickRouter(int i) {
        this.actionId = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                // AddressChooseDialog's tab bar: the click is only swallowed
                return;
            case 1:
                PermissionDetailsDialog.noopClick(view);
                return;
            // Action 2 and any unmatched number, negatives included, go to NoNetView.
            default:
                NoNetView.onEmptyClick(view);
                return;
        }
    }
}
