/*
 * Packs ten small deferred actions into one Runnable. The case number given at construction picks
 * the action, and the target is cast to the type that action needs, so a mismatched pair fails
 * with ClassCastException only when run. Case 4 reads the messaging auto-init setting under the
 * settings object's lock and starts a sync only when that setting is on.
 */
package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;

import com.valvanor.liveness.lib.utils.Detector;
import com.valvanor.liveness.lib.views.LivenessView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.telsanex.kta.pintar.loan.control.CommonControl;
import com.telsanex.kta.pintar.loan.control.callback.OnRequestStringCallback;
import com.telsanex.kta.pintar.loan.ui.dialog.AddressChooseDialog;
import com.telsanex.kta.pintar.loan.ui.view.login.LoginContentView;
import com.telsanex.kta.pintar.loan.ui.view.splash.SplashActivity;
import com.telsanex.kta.pintar.loan.ui.view.splash.SplashServiceCallback;
import com.telsanex.kta.pintar.loan.ui.widget.ItemContactView;

public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int caseId;

    public IndexedRunnable(final Object target, final int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                ((ContentLoadingProgressBar) target).show();
                break;
            case 1:
                Detector.notifyFaceMissing((Detector) target);
                break;
            case 2:
                LivenessView.handleUpdate((LivenessView) target);
                break;
            case 3:
                {
                    Presenter presenter = (Presenter) target;
                    Object lock = Presenter.LOCK;
                    presenter.update(false);
                    break;
                }
            case 4:
                {
                    FirebaseMessaging messaging = (FirebaseMessaging) target;
                    com.google.firebase.messaging.Store staticRef = FirebaseMessaging.store;
                    FirebaseMessaging.AutoInit settings = messaging.autoInit;
                    boolean enabled;
                    // Holding the settings monitor keeps initialize and the flag read together, so
                    // no other thread locking the same object can change the setting between them.
                    synchronized (settings) {
                        settings.initialize();
                        Boolean flag = settings.autoInitEnabled;
                        // An explicit flag wins; when it is null the app's data-collection default
                        // decides, so a null flag with a true default gives enabled true.
                        enabled = flag != null ? flag.booleanValue() : settings.messaging.dataCollection.isDataCollectionDefaultEnabled();
                    }
                    if (enabled) {
                        messaging.startSyncIfNecessary();
                    }
                    break;
                }
            case 5:
                CommonControl.reportUploadFailure((OnRequestStringCallback) target);
                break;
            case 6:
                ((AddressChooseDialog) target).scrollToEnd();
                break;
            case 7:
                LoginContentView.focusRegisterPasswordInput((LoginContentView) target);
                break;
            case 8:
                SplashServiceCallback.showServiceUnavailable((SplashActivity) target);
                break;
            // Case numbers of 9 or more, or negative ones, come here and need an ItemContactView
            // target.
            default:
                ((ItemContactView) target).refreshContactHeight((ItemContactView) target);
        }
    }
}
