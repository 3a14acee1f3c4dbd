/*
 * Adapts one stored target object to several callback interfaces, so a single small class can
 * stand in for many listeners. Each method casts target to the type it needs, and the int type
 * picks the branch in the methods shared by more than one target. A type and target that don't
 * match fail with ClassCastException when the method runs.
 */
package unnamed;

import android.database.Cursor;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.telsanex.kta.pintar.loan.ui.dialog.EditDialog;
import com.telsanex.kta.pintar.loan.ui.view.apply.ApplyInfoActivity;
import com.telsanex.kta.pintar.loan.ui.view.apply.ApplyInfoBankView;
import com.library.view.MyTextView;

import okhttp3.Call;
import okhttp3.EventListener;

public final class CallbackAdapter 
implements Clock3.ExceptionListener,
EventStore.Transform,
Executable, Subscribable.Observer,
MyTextView.OnTextStateListener,
ActivityResultCallback<ActivityResult>, EventListener.Factory {
    /**
     * Only execute and onTextStateChanged read this value; the other methods ignore it.
     */
    public final int type;
    public final Object target;

    public CallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Stores the provider's current value as the Controller held in the target's current
     * reference.
     */
    @Override
    public final void handle(Provider2 value) {
        ((AuthTokenProvider) target).current.set((Controller) value.get());
    }

    @Override
    public final void onSaveState(Bundle data) {
        ((ComponentHolder) target).store.onSaveState(data);
    }

    /**
     * Reads the cursor forward from its current position to its end and always returns null, so
     * the result carries nothing.
     */
    @Override
    public final Object apply(Object data) {
        EventStore handler = (EventStore) target;
        Cursor cursor = (Cursor) data;
        StoreFormat encoding = EventStore.DEFAULT_FORMAT;
        // Each row holds a drop count and the source it belongs to.
        while (cursor.moveToNext()) {
            // Column 0 is the drop count and column 1 the source; each row is recorded as a
            // MAX_RETRIES_REACHED drop.
            int count = cursor.getInt(0);
            String source = cursor.getString(1);
            handler.recordDroppedEvent(count, DroppedEvent.Reason.MAX_RETRIES_REACHED, source);
        }
        return null;
    }

    @Override
    public final Object execute() {
        // Type 0 returns the dispatch result, type 1 runs the task, and any other value schedules
        // every context in the pool with argument 1.
        switch (this.type) {
            case 0:
                return ((Dispatcher) target).dispatch();
            case 1:
                ((ExecutorTask) target).task.runTask();
                return null;
            default:
                WorkerPool workerPool = (WorkerPool) target;
                for (ExecutionContext context : workerPool.pool.getContexts())
                    workerPool.scheduler.schedule(context, 1);
                return null;
        }
    }

    @Override
    public final void onTextStateChanged(MyTextView view, boolean focused) {
        // Type 7 routes to the dialog's focus colour handler; every other type is treated as the
        // bank view.
        switch (this.type) {
            case 7:
                EditDialog.updateFocusColor((EditDialog) target, view, focused);
                break;
            default:
                ApplyInfoBankView.applyFocusColor((ApplyInfoBankView) target, view, focused);
                break;
        }
    }

    @Override
    public final EventListener create(Call call) {
        // The listener is its own factory: every call gets the same one.
        return (EventListener) target;
    }

    @Override
    public final void onActivityResult(ActivityResult data) {
        ApplyInfoActivity.selectContactsResult((ApplyInfoActivity) target, (ActivityResult) data);
    }
}
