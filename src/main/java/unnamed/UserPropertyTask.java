/*
 * Applies a key and value pair on a worker thread after cancelling the Cancellable from the
 * memoized provider. When the config flag is on, it updates the measurement service's recordKey
 * and record. Otherwise it updates the connection task's name while holding the task's lock. A
 * null secondary field clears: the key changes only if none is set or it already equals value. A
 * non-null one always overwrites the key.
 */
package unnamed;

public final class UserPropertyTask implements Runnable {
	public final AppServiceOwner owner;
	public final String secondary;
	public final String value;
	public final String primary;
	public final long timestamp;

	public UserPropertyTask(AppServiceOwner owner, String primary, String value, String secondary, long timestamp) {
		this.owner = owner;
		// The fields are assigned crosswise: secondary takes the primary argument and primary
		// takes the secondary argument, so run() null-checks the primary argument.
		this.secondary = primary;
		this.value = value;
		this.primary = secondary;
		this.timestamp = timestamp;
	}

	@Override
	public final void run() {
		((Cancellable) MemoizedSupplier.instance.provider.get()).cancel();
		if (this.owner.measurementService.getConfig().getBoolean(null, ConfigKey.FLAG)) {
			if (this.secondary == null) {
				AppMeasurementService service = this.owner.measurementService;
				service.getWorker().checkOnWorkerThread();
				String current = service.recordKey;
				// Example: with recordKey "a" and value "b", nothing changes. With recordKey null
				// or "b", recordKey becomes "b" and record is cleared.
				if (current == null || current.equals(this.value)) {
					service.recordKey = this.value;
					service.record = null;
				}
			} else {
				StringPairRecord record = new StringPairRecord(this.timestamp, this.primary, this.secondary);
				AppMeasurementService service = this.owner.measurementService;
				service.getWorker().checkOnWorkerThread();
				String current = service.recordKey;
				if (current != null) {
					current.equals(this.value);
				}
				// The key and the new record are set whatever the current key is.
				service.recordKey = this.value;
				service.record = record;
			}
		} else if (this.secondary == null) {
			ConnectionTask task = this.owner.measurementService.app.getConnectionTask();
			task.verifyWorkerThread();
			// The name is read and written under the task's monitor.
			synchronized (task) {
				String current = task.name;
				if (current == null || current.equals(this.value)) {
					task.name = this.value;
				}
			}
		} else {
			ConnectionTask task = this.owner.measurementService.app.getConnectionTask();
			task.verifyWorkerThread();
			synchronized (task) {
				String current = task.name;
				if (current != null) {
					current.equals(this.value);
				}
				task.name = this.value;
			}
		}

	}
}
