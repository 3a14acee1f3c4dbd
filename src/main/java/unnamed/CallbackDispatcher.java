/*
 * Lets one object serve as several unrelated callbacks, casting `target` to whatever type each
 * method needs. Where a method has more than one behaviour, `kind` chooses it. `then` either
 * reports whether a crash report was enqueued, deleting its file on success, or turns a reply
 * Bundle into a string or an IOException. The other methods forward to a static handler on the
 * target, or register a receiver on a holder under its lock. A `kind` or `target` that doesn't
 * match the interface in use fails with ClassCastException only when the callback fires.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.telsanex.kta.pintar.loan.ui.view.apply.ApplyInfoActivity;
import com.telsanex.kta.pintar.loan.ui.view.apply.ChangePhoneActivity;
import com.telsanex.kta.pintar.loan.ui.view.apply.ResetKTPActivity;
import com.telsanex.kta.pintar.loan.ui.view.mine.MyBankActivity;
import com.telsanex.kta.pintar.loan.ui.view.order.OrderListFragment;
import com.telsanex.kta.pintar.loan.ui.view.splash.SplashActivity;
import com.telsanex.kta.pintar.loan.ui.view.splash.IpListRead;
import com.library.view.MyTextView;

import java.io.File;
import java.io.IOException;

// kind selects which of the callback behaviours this instance performs.
public final class CallbackDispatcher implements AnalyticsEventReceiver, Continuation<Object, Object>, FailureListener2, ActivityResultCallback<ActivityResult>, MyTextView.OnTextStateListener, Action, OnCompleteListener<Object> {
    /**
     * Only `then` (2 versus everything else) and `onActivityResult` (5, 7, everything else) read
     * this, and the other callbacks ignore it.
     */
    public final int kind;
    /**
     * Each callback casts this differently, so it must be the exact type the callback for the
     * registered interface expects.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final Object then(Task<Object> it) {
        // Both branches run inside this try so that IOExceptions thrown below leave through
        // sneakyThrow, even though this override declares no checked exceptions.
        try {
            switch (kind) {
                case 2:
                    {
                        boolean enqueued;
                        // A failed task deletes nothing and yields false, and the task's exception
                        // is only logged.
                        if (it.isSuccessful()) {
                            QueuedReport report = (QueuedReport) it.getResult();
                            ReportLogger logger = ReportLogger.DEFAULT;
                            logger.debug(new StringBuilder("Crashlytics report successfully enqueued to DataTransport: ")
                                    .append(report.getSessionId()).toString());
                            File file = report.getReportFile();
                            // A failed delete is only warned about, and the result stays true
                            // because the enqueue itself succeeded.
                            if (file.delete()) {
                                logger.debug(new StringBuilder("Deleted report file: ").append(file.getPath()).toString());
                            } else {
                                logger.warn(new StringBuilder("Crashlytics could not delete report file: ")
                                        .append(file.getPath()).toString(), null);
                            }
                            enqueued = true;
                        } else {
                            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                                    it.getException());
                            enqueued = false;
                        }
                        return enqueued;
                    }
                default:
                    {
                        // getResult(IOException.class) rethrows a task failure that is an
                        // IOException as it stands, instead of wrapping it.
                        Bundle bundle = (Bundle) it.getResult(IOException.class);
                        if (bundle == null) {
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                        // Keys are tried in order registration_id, unregistered, error; e.g. error
                        // "RST" gives INSTANCE_ID_RESET, error "X" gives IOException("X"), and a
                        // bundle with none of them is logged and gives SERVICE_NOT_AVAILABLE.
                        String string = bundle.getString("registration_id");
                        if (string == null) {
                            string = bundle.getString("unregistered");
                            if (string == null) {
                                String error = bundle.getString("error");
                                if ("RST".equals(error)) {
                                    throw new IOException("INSTANCE_ID_RESET");
                                }
                                if (error != null) {
                                    throw new IOException(error);
                                }
                                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                                throw new IOException("SERVICE_NOT_AVAILABLE");
                            }
                        }
                        return string;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, and the `throw` here only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only the exception's message reaches the result listener, and it is posted through the
     * callback's own executor, not run on the calling thread.
     */
    @Override
    public final void onFailure(Exception it) {
        ((AuthCallback) target).executor.execute(new DispatchRunnable4(3, ((AuthCallback) target).resultListener, it.getMessage()));
    }

    /**
     * While the holder's source is disabled, the receiver is also kept in its listeners. It is set
     * on the current source in every case.
     */
    @Override
    public final void setReceiver(EventSink receiver) {
        ComponentHolder holder = (ComponentHolder) target;
        // Locking on the holder keeps the check and both registrations on the same source.
        synchronized (holder) {
            if (holder.cache instanceof MemoryCache) {
                holder.listeners.add(receiver);
            }
            holder.cache.setReceiver(receiver);
        }
    }

    @Override
    public final void call()  { OrderListFragment.onLoadMoreRequested((OrderListFragment) target); }

    @Override
    public final void onTextStateChanged(MyTextView it, boolean it2)  { ChangePhoneActivity.applyPhoneFocusColor((ChangePhoneActivity) target, it, it2); }

    @Override
    public final void onComplete(Task<Object> it)  { IpListRead.onTaskComplete((SplashActivity) target, it);
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Kind 5 goes to the ID-card screen, kind 7 to the KTP reset screen, and any other kind,
        // including unlisted ones, to the bank screen.
        switch (kind) {
            case 5:
                ApplyInfoActivity.idCardResult((ApplyInfoActivity) target, result);
                break;
            case 7:
                ResetKTPActivity.onIdCardResult((ResetKTPActivity) target, result);
                break;
            default:
                MyBankActivity.handleBankResult((MyBankActivity) target, result);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the original throwable is rethrown unchanged
        // while the compiler treats it as unchecked.
        throw (T) thrown;
    }
}
