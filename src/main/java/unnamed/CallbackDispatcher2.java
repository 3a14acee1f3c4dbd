/*
 * One object serves as several kinds of callback, each forwarding to a static handler with owner
 * cast to the type that handler needs. Because every method casts owner, an instance must be
 * registered only for the callback that matches what its owner is. kind matters only for activity
 * results.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.telsanex.kta.pintar.loan.ui.view.apply.ResetBankActivity;
import com.telsanex.kta.pintar.loan.ui.view.login.LoginActivity;
import com.telsanex.kta.pintar.loan.ui.view.order.OrderListFragment;
import com.telsanex.kta.pintar.loan.ui.view.splash.SplashActivity;
import com.telsanex.kta.pintar.loan.ui.view.splash.IpListRead;
import com.telsanex.kta.pintar.loan.ui.view.vip.LimitRecordActivity;

import java.util.List;

public final class CallbackDispatcher2 implements EventStore.Transform, ActivityResultCallback<ActivityResult>, RefreshListener, FailureListener2, IAxisValueFormatter {
    public final int kind;
    public final Object owner;

    public CallbackDispatcher2(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // unnamed.EventStore.Transform
    public final Object apply(Object obj) {
        // Clears every row of log_event_dropped, then stores the clock's current elapsed
        // milliseconds as last_metrics_upload_ms; the result is always null.
        EventStore store = (EventStore) this.owner;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        store.getClass();
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.elapsedMillis()).execute();
        return null;
    }

    @Override // com.github.mikephil.charting.formatter.IAxisValueFormatter
    public final String getFormattedValue(float f, AxisBase axisValues) {
        // Passes owner as a List, together with axis value f, to
        // LimitRecordActivity.chartTimeLabel and returns its label.
        return LimitRecordActivity.chartTimeLabel((List) this.owner, f, axisValues);
    }

    @Override // unnamed.FailureListener2
    public final void onFailure(Exception e) {
        IpListRead.handleFailure((SplashActivity) this.owner, e);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult result) {
        // A kind of 1 sends the result to ResetBankActivity.onBankResult; every other value goes
        // to LoginActivity.onFaceLauncherResult.
        switch (kind) {
            case 1:
                ResetBankActivity.onBankResult((ResetBankActivity) this.owner, result);
                break;
            default:
                LoginActivity.onFaceLauncherResult((LoginActivity) this.owner, result);
                break;
        }
    }

    @Override // unnamed.RefreshListener
    public final void onRefresh() {
        OrderListFragment.onRefreshRequested((OrderListFragment) this.owner);
    }
}
