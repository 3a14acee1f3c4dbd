/*
 * Carries three objects and a kind number so that one Runnable class can hold either of two
 * deferred calls. When run, kind 0 calls Detector.notifyFrameAndSuccess and any other kind calls
 * PaymentBankActivity.runCheckLoopPost.
 */
package unnamed;

import com.valvanor.liveness.lib.utils.DetectionResult;
import com.valvanor.liveness.lib.utils.Detector;
import com.telsanex.kta.pintar.loan.databinding.ActivityPaymentBankBinding;
import com.telsanex.kta.pintar.loan.ui.view.order.PaymentBankActivity;

import java.util.ArrayList;

public final class ActionRunnable3 implements Runnable {
    public final int kind;
    public final Object previewBitmap;
    public final Object state;
    public final Object timeMillis;

    /**
     * The first argument is stored as state and the second as previewBitmap, and run() casts them
     * as target and subject in that order.
     */
    public ActionRunnable3(Object previewData, Object invoker, int type, Object timeMillis) {
        this.kind = type;
        this.state = previewData;
        this.previewBitmap = invoker;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object extra = this.timeMillis;
        Object subject = this.previewBitmap;
        Object target = this.state;
        switch (i) {
            case 0:
                Detector.notifyFrameAndSuccess((Detector) target, (DetectionResult) subject, (Detector.DetectorWorker) extra);
                return;
            // Every kind other than 0 lands here, not only 1, so the fields must then hold a
            // PaymentBankActivity, its binding and an ArrayList, or the casts throw
            // ClassCastException.
            default:
                PaymentBankActivity.runCheckLoopPost((PaymentBankActivity) target, (ActivityPaymentBankBinding) subject, (ArrayList) extra);
                return;
        }
    }
}
