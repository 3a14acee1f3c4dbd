package com.telsanex.kta.pintar.loan.ui.view.splash;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.FirebaseDatabase;
import com.library.common.utils.activity.ToastUtils;
import com.telsanex.kta.pintar.loan.R;
import com.telsanex.kta.pintar.loan.control.CommonControl;
import com.telsanex.kta.pintar.loan.control.callback.OnServiceUnavailableCallback;
import com.telsanex.kta.pintar.loan.helper.AdjustEventHelper;
import com.telsanex.kta.pintar.loan.helper.PortHelper;

import unnamed.ApiRequest;
import unnamed.CallbackDispatcher;
import unnamed.CallbackDispatcher2;
import unnamed.DispatchRunnable4;
import unnamed.IndexedRunnable;
import unnamed.ListenerAdapter;

/**
 * The splash's answer to the service check. When the service is down or can't be reached, the
 * address list of the Firebase database is read and its master and backup addresses are asked in
 * turn; the first that answers is kept and the start goes on, else the notice shows.
 */
public final class SplashServiceCallback implements OnServiceUnavailableCallback {

    final SplashActivity activity;
    /** The master's and the backup's address, null where the list gave none; null until the list is read. */
    String[] ips;
    /** The index in ips of the address being asked. */
    int tried = -1;

    SplashServiceCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceAvailable(String imgUrl) {
        // An address of the list that answered replaces the stored one.
        if (ips != null) {
            PortHelper.INSTANCE.putIp(ips[tried]);
        }
        CommonControl.INSTANCE.startApp(activity.onStartAppCallback);
    }

    @Override
    public void onServiceUnavailable() {
        activity.runOnUiThread(new DispatchRunnable4(7, activity, this));
    }

    @Override
    public void onNoNet() {
        ToastUtils.INSTANCE.show(R.string.no_net_tip);
    }

    /** The first time the list is read; after that the address asked failed and the next one is asked. */
    public static void handleUnavailable(SplashActivity activity, SplashServiceCallback callback) {
        if (callback.ips == null) {
            // Read as a raw Task: the shared dispatchers listen to any Task's outcome.
            Task read = FirebaseDatabase.getInstance(activity.getString(R.string.firebase_db)).getReference().get();
            read.addOnCompleteListener(new CallbackDispatcher(activity, 0))
                    .addOnFailureListener(new CallbackDispatcher2(activity, 0))
                    .addOnCanceledListener(new ListenerAdapter(activity, 0));
            return;
        }
        // 1 the master failed, 2 the backup.
        AdjustEventHelper.INSTANCE.logIpSingleFail(callback.tried + 1, callback.ips[callback.tried]);
        tryNextIp(activity);
    }

    /** The notice with the customer service shows. */
    public static void showServiceUnavailable(SplashActivity activity) {
        activity.viewBinding.serviceUnavailableDialog.show();
    }

    /** The next address of the list is asked; when none is left, the notice shows. */
    public static void tryNextIp(SplashActivity activity) {
        SplashServiceCallback callback = activity.onServiceUnavailableCallback;
        do {
            callback.tried++;
        } while (callback.tried < callback.ips.length && callback.ips[callback.tried] == null);
        if (callback.tried == callback.ips.length) {
            AdjustEventHelper.INSTANCE.logIpSingleFail(3, "");
            activity.runOnUiThread(new IndexedRunnable(activity, 8));
            return;
        }
        ApiRequest.setBaseUrl(callback.ips[callback.tried]);
        SplashActivity.runSplashStep(activity);
    }
}
