/*
 * Runs one of four actions on a stored target, chosen by an integer kind.
 */
package unnamed;

import android.view.View;

import com.valvanor.liveness.lib.utils.Detector;
import com.telsanex.kta.pintar.loan.ui.dialog.ContactNameDialog;
import com.telsanex.kta.pintar.loan.ui.view.login.LoginContentView;

public final class DispatchRunnable2 implements Runnable {

    public final int kind;
    public final Object target;

    public DispatchRunnable2(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 reports an unknown failure to a Detector, 1 dispatches a new adapter through a
        // WorkerPool, 2 calls restoreFocusable on a View, and any other value runs a
        // LoginContentView's initView; a target of the wrong type makes the cast throw
        // ClassCastException.
        switch (kind) {
            case 0:
                Detector.notifyUnknownFailure((Detector) target);
                break;
            case 1:
                WorkerPool pool = ((WorkerPool) target);
                pool.dispatcher.dispatch(new CallbackAdapter(pool, 2));
                break;
            case 2:
                ContactNameDialog.restoreFocusable((View) target);
                break;
            default:
                LoginContentView.runInitView((LoginContentView) target);
        }
    }
}
