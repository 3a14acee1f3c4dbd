/*
 * A Runnable whose constructor picks one of two modes. Action 0 installs a bound binder on a
 * ServiceBridge. Action 1 forwards a finished Task to a ServiceDispatcher's listener. first and
 * second hold different types in each mode, so run casts them by action. Each mode holds the
 * target's lock, either the bridge itself or the dispatcher's lock, while reading or writing its
 * fields.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class ServiceConnectionTask implements Runnable {
    public final int action;
    public final Object first;
    public final Object second;

    public ServiceConnectionTask(ServiceBridge serviceBridge, IBinder iBinder) {
        this.action = 0;
        this.first = serviceBridge;
        this.second = iBinder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                ServiceBridge serviceBridge = (ServiceBridge) this.first;
                IBinder iBinder = (IBinder) this.second;
                synchronized (serviceBridge) {
                    // A null binder fails the bridge with code 0 and leaves its service unset.
                    if (iBinder == null) {
                        serviceBridge.fail(0, "Null service connection");
                        return;
                    }
                    try {
                        serviceBridge.service = new ServiceProxy(iBinder);
                        // state is set to 2 before the follow-up runnable is queued on the
                        // connector's executor.
                        serviceBridge.state = 2;
                        serviceBridge.connector.executor.execute(new RunnableWrapper(serviceBridge, 0));
                        return;
                    } catch (RemoteException e) {
                        serviceBridge.fail(0, e.getMessage());
                        return;
                    }
                }
            default:
                ServiceDispatcher serviceDispatcher = (ServiceDispatcher) this.second;
                synchronized (serviceDispatcher.lock) {
                    OnCompleteListener listener = serviceDispatcher.listener;
                    // Without a listener, the completed task is dropped.
                    if (listener != null) {
                        listener.onComplete((Task) this.first);
                        return;
                    }
                    return;
                }
        }
    }

    public ServiceConnectionTask(ServiceDispatcher serviceDispatcher, Task task) {
        this.action = 1;
        this.second = serviceDispatcher;
        this.first = task;
    }
}
