package com.telsanex.kta.pintar.loan.ui.view.splash;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.telsanex.kta.pintar.loan.db.SysDb;
import com.telsanex.kta.pintar.loan.helper.AdjustEventHelper;
import com.telsanex.kta.pintar.loan.helper.PortHelper;
import com.telsanex.kta.pintar.loan.helper.PortHelperKt;

import unnamed.IndexedRunnable;
import unnamed.TaskRunnable2;

/** The splash's read of the address list in the Firebase database. */
public final class IpListRead {

    /**
     * The list was read: the WhatsApp number is kept, and the master and backup addresses, with the
     * port of the normal address, are asked in turn. A failed read goes to handleFailure.
     */
    public static void onTaskComplete(SplashActivity activity, Task task) {
        if (!task.isSuccessful()) {
            return;
        }
        String normalIp = PortHelper.INSTANCE.getNormalIp();
        String port = normalIp.contains(":") ? normalIp.substring(normalIp.lastIndexOf(':')) : "";
        String[] ips = new String[2];
        for (DataSnapshot child : ((DataSnapshot) task.getResult()).getChildren()) {
            String key = child.getKey();
            Object value = child.getValue();
            if (value == null) {
                continue;
            }
            if ("whdaka".equals(key)) {
                SysDb.INSTANCE.setWHATS_APP(value.toString());
            } else if ("master".equals(key) || "backup".equals(key)) {
                String ip = PortHelperKt.decodeIp(value.toString());
                if (ip == null) {
                    AdjustEventHelper.INSTANCE.logIpListFail(2, value.toString());
                } else {
                    ips["master".equals(key) ? 0 : 1] = ip + port;
                }
            }
        }
        if (ips[0] == null && ips[1] == null) {
            AdjustEventHelper.INSTANCE.logIpListFail(3, "");
            activity.runOnUiThread(new IndexedRunnable(activity, 8));
            return;
        }
        activity.onServiceUnavailableCallback.ips = ips;
        activity.runOnUiThread(new TaskRunnable2(activity, 8));
    }

    /** The list could not be read: the notice shows. */
    public static void handleFailure(SplashActivity activity, Exception e) {
        AdjustEventHelper.INSTANCE.logIpListFail(1, "");
        activity.runOnUiThread(new IndexedRunnable(activity, 8));
    }

    /** The read was canceled: the splash step runs again. */
    public static void retryLoading(SplashActivity activity) {
        SplashActivity.runSplashStep(activity);
    }
}
