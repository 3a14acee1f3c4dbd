/*
 * Runs one of two inactivity actions on the worker thread, picked by kind: kind 0 reports
 * inactivity on a connection holder and refreshes the connection state's timestamp, and other
 * kinds disconnect a connected manager.
 */
package unnamed;

import android.os.SystemClock;

public final class InactivityTimeoutTask extends BaseTask {
	public final int kind;
	public final Object target;

	public InactivityTimeoutTask(Object target, ServiceLocator locator, int kind) {
		super(locator);
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				ConnectionHolder holder = (ConnectionHolder) target;
				holder.service.checkOnWorkerThread();
				// null check on the clock before reading the elapsed time
				((AppMeasurement) holder.service.client).clock.getClass();
				// The clock is read separately for each call, so the inactivity report and the
				// stored timestamp can differ slightly.
				holder.onInactivity(false, false, SystemClock.elapsedRealtime());
				ConnectionState state = ((AppMeasurement) holder.service.client).getConnectionState();
				((AppMeasurement) holder.service.client).clock.getClass();
				state.updateTimestamp(SystemClock.elapsedRealtime());
				break;
			default:
				ConnectionManager manager = (ConnectionManager) target;
				manager.checkOnWorkerThread();
				// Disconnecting is skipped when already disconnected.
				if (manager.isConnected()) {
					((AppMeasurement) manager.client).getLogger().debugLog.log("Inactivity, disconnecting from the service");
					manager.disconnect();
				}
				break;
		}
	}
}
