/*
 * A Runnable that defers one of several calls: caseId picks the call, and the two untyped
 * arguments are cast to the types that call needs only when run() executes. Arguments that do not
 * match the chosen case therefore fail with ClassCastException at run time, not at construction.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.valvanor.liveness.lib.utils.entity.ResultEntity;
import com.valvanor.liveness.lib.utils.impl.LivenessGetFaceDataCallback;
import com.valvanor.liveness.lib.views.LivenessView;
import com.telsanex.kta.pintar.loan.control.CommonControl;
import com.telsanex.kta.pintar.loan.control.callback.OnRequestStringCallback;
import com.telsanex.kta.pintar.loan.ui.view.mine.BankActivity;
import com.telsanex.kta.pintar.loan.ui.view.splash.SplashActivity;
import com.telsanex.kta.pintar.loan.ui.view.splash.SplashServiceCallback;

import java.util.ArrayList;

public final class DispatchRunnable4 implements Runnable {
    public final int caseId;
    public final Object firstArg;
    public final Object secondArg;

    public DispatchRunnable4(int caseId, Object firstArg, Object secondArg) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            // Delivers the loaded Typeface to the font callback.
            case 0:
                ((ResourcesCompat.FontCallback) this.firstArg).onFontRetrieved((Typeface) this.secondArg);
                return;
            case 1:
                LivenessView.deliverFaceData((ResultEntity) this.firstArg, (LivenessGetFaceDataCallback) this.secondArg);
                return;
            // The provider may be set only once, and this is checked before locking. Under the
            // lock the pending listeners are taken and cleared and the provider is stored. The
            // observer is then notified outside the lock, so its handler runs without holding the
            // monitor.
            case 2:
                SingleCheckProvider singleCheckProvider = (SingleCheckProvider) this.firstArg;
                Provider2 provider3 = (Provider2) this.secondArg;
                if (singleCheckProvider.provider != SingleCheckProvider.UNINITIALIZED) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Subscribable.Observer observer;
                synchronized (singleCheckProvider) {
                    observer = singleCheckProvider.listeners;
                    singleCheckProvider.listeners = null;
                    singleCheckProvider.provider = provider3;
                }
                observer.handle(provider3);
                return;
            case 3:
                ((Callbacks.StringResultListener) this.firstArg).onError((String) this.secondArg);
                return;
            // Computes the result and hands it to onResult; an Exception from either compute or
            // onResult is passed to onError.
            case 4:
                ResultSupplier supplier = (ResultSupplier) this.firstArg;
                ResultConsumer resultConsumer = (ResultConsumer) this.secondArg;
                supplier.getClass();
                try {
                    resultConsumer.onResult(supplier.compute());
                    return;
                } catch (Exception e) {
                    resultConsumer.onError(e);
                    return;
                }
            // Forwards the file path and callback to CommonControl.sendPhotoFile.
            case 5:
                CommonControl.sendPhotoFile((String) this.firstArg, (OnRequestStringCallback) this.secondArg);
                return;
            case 6:
                BankActivity.adjustListHeight((BankActivity) this.firstArg, (ArrayList) this.secondArg);
                return;
            // Any caseId outside 0 to 6 takes this branch.
            default:
                SplashServiceCallback.handleUnavailable((SplashActivity) this.firstArg, (SplashServiceCallback) this.secondArg);
                return;
        }
    }
}
