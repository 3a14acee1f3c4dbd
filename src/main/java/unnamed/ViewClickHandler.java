/*
 * Click listener that dispatches on an integer action code and casts target and payload to the
 * types that action needs. Action 0 hides a GoodScorePrompt using a string and the main activity
 * binding; any other code dismisses a ContactNameDialog and asks an ApplyInfoActivity to request a
 * contact.
 */
package unnamed;

import android.view.View;

import com.telsanex.kta.pintar.loan.databinding.ActivityMainBinding;
import com.telsanex.kta.pintar.loan.ui.dialog.ContactNameDialog;
import com.telsanex.kta.pintar.loan.ui.view.GoodScorePrompt;
import com.telsanex.kta.pintar.loan.ui.view.apply.ApplyInfoActivity;

public final class ViewClickHandler implements View.OnClickListener {
    public final int action;

    public final Object target;

    public final Object payload;

    public ViewClickHandler(int kind, Object target, Object payload) {
        this.action = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Every nonzero code falls to the default branch, so for those codes callers must pass the
        // dialog as target and the activity as payload.
        switch (action) {
            case 0:
                GoodScorePrompt.hidePrompt((String) target, (ActivityMainBinding) payload, view);
                return;
            default:
                // ContactNameListener's retry: close the rename dialog and pick a contact again
                ((ContactNameDialog) target).dismiss();
                ((ApplyInfoActivity) payload).requestContact();
        }
    }
}
