/*
 * Runs one upload attempt for an Uploader's request. It first dispatches a CallbackAdapter through
 * the guard, then checks connectivity: when offline it dispatches a RescheduleAction with the same
 * attempt number, and when online it runs the request at once. If the guard throws
 * GuardFailedException, the request is handed to the scheduler with the attempt number raised by
 * one. The follow-up Runnable runs in finally, so it runs after every outcome.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkRetryTask implements Runnable {
    public final ExecutionContext request;
    public final int attempt;
    public final Runnable thing;
    public final Uploader handler;

    @Override
    public final void run() {
        Uploader rd = handler;
        ExecutionContext request = this.request;
        int attempt = this.attempt;
        Runnable nextTask = this.thing;
        try {
            rd.guard.dispatch(new CallbackAdapter(rd.store, 0));
            ConnectivityManager cm = (ConnectivityManager)rd.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = cm.getActiveNetworkInfo();
            // A missing network info and a disconnected network are treated the same. This path
            // keeps the attempt count, while a guard failure raises it.
            if (ni == null || !ni.isConnected()) { // Network is offline
                rd.guard.dispatch(new RescheduleAction(rd, request, attempt));
            } else {
                rd.execute(request, attempt);
            }
        } catch (GuardFailedException e) {
            // Attempt 2 that hits a guard failure is scheduled as attempt 3.
            rd.scheduler.schedule(request, attempt + 1);
        } finally {
            nextTask.run();
        }
    }

    public NetworkRetryTask(Uploader rd, ExecutionContextImpl ooo, int i, Runnable runnable) {
        handler = rd;
        request = ooo;
        attempt = i;
        thing = runnable;
    }
}
