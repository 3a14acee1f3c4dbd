/*
 * Runnable that picks one of two calls by type. Type 0 passes an intent and a completion source to
 * EnhancedIntentService.handleIntentAndComplete. Any other type posts repayment info through
 * PaymentBankActivity with its view binding and a list. context, target and data are cast per
 * branch, so their classes must match the type given.
 */
package unnamed;

import android.content.ContextWrapper;
import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;
import com.telsanex.kta.pintar.loan.databinding.ActivityPaymentBankBinding;
import com.telsanex.kta.pintar.loan.ui.view.order.PaymentBankActivity;

import java.util.List;

public final class TaskRunner2 implements Runnable {
    public final int type;
    public final ContextWrapper context;
    public final Object target;
    public final Object data;

    public TaskRunner2(ContextWrapper context, Object target, Object data, int type) {
        this.type = type;
        this.context = context;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0 -> EnhancedIntentService.handleIntentAndComplete((EnhancedIntentService)context, (Intent)target, (TaskCompletionSource<Void>) data);

            // Every non-zero type, for example 1 or 5, lands here.
            default -> PaymentBankActivity.runRepaymentInfoPost((PaymentBankActivity) context, (ActivityPaymentBankBinding)target, (List)data);
        }
    }
}
