/*
 * Routes a dialog's dismissal to a static handler chosen by the type given at construction. This
 * lets one listener class serve two screens: 0 goes to the contact-dialog handler in
 * ApplyInfoActivity.
 */
package unnamed;

import android.content.DialogInterface;

import com.telsanex.kta.pintar.loan.ui.view.apply.ApplyInfoActivity;
import com.telsanex.kta.pintar.loan.ui.view.apply.SmsVerifyActivity;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int type;

    public DismissListener(int type) {
        this.type = type;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                ApplyInfoActivity.onContactDialogDismiss(dialogInterface);
                return;
            // Every type other than 0, not only 1, goes to SmsVerifyActivity's feedback handler.
            default:
                SmsVerifyActivity.onFeedbackDismissed(dialogInterface);
                return;
        }
    }
}
