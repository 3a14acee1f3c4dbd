/*
 * Runs one shared background task that periodically purges each ScheduledThreadPoolExecutor held
 * as a key in registeredExecutors, so cancelled tasks leave their queues, and drops executors that
 * have shut down. Class initialisation reads two system properties. If purging is enabled, it then
 * creates a one-thread scheduled executor, publishes it in purgeExecutor by compare-and-set and
 * schedules PurgeTask at the configured period.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class PurgeScheduler
{
	public static final int		purgePeriodSeconds;
	public static final boolean			purgeEnabled;
	public static final ConcurrentHashMap	registeredExecutors	= new ConcurrentHashMap();
	public static final AtomicReference<ScheduledExecutorService>	purgeExecutor		= new AtomicReference<>();

	public static final class PurgeTask implements Runnable
	{
		@Override
		public final void run() {
			// Iterates over a copy of the keys, so removing shut-down executors does not disturb
			// the traversal while other threads change the map.
			Iterator it = (new ArrayList((PurgeScheduler.registeredExecutors).keySet())).iterator();
			while (it.hasNext()) {
				ScheduledThreadPoolExecutor e = (ScheduledThreadPoolExecutor) it.next();
				if (e.isShutdown()) {
					PurgeScheduler.registeredExecutors.remove(e);
				}

				else {
					e.purge();
				}
			}
		}
	}
	

	static {
		boolean  _purgeEnabled;
		int      _purgePeriodSeconds;
		try {
			String str = System.getProperty("rx2.purge-enabled");

			if (str != null) {
				// Purging stays on unless the property is present and not exactly "true"; any
				// failure reading it also leaves it on.
				_purgeEnabled = "true".equals(str);

			}
			else {
				_purgeEnabled = true;
			}
		}
		catch (Throwable e) {
			_purgeEnabled = true;
		}

		purgeEnabled = _purgeEnabled;
		if (_purgeEnabled) {
			try {
				String str = System.getProperty("rx2.purge-period-seconds");

				if (str != null) {
					// A value that does not parse as an int lands in the catch below and falls
					// back to 1 second.
					_purgePeriodSeconds = Integer.parseInt(str);

				}
				else {
					_purgePeriodSeconds = 1;
				}
			}
			catch (Throwable e) {
				_purgePeriodSeconds = 1;
			}

		}
		else {
			_purgePeriodSeconds = 1;
		}

		purgePeriodSeconds = _purgePeriodSeconds;
		if (purgeEnabled) {
			while (true) {
				AtomicReference  ref = purgeExecutor;
				ScheduledExecutorService  exec = (ScheduledExecutorService)ref.get();
				// An executor already installed means the task is already scheduled, so nothing
				// more happens.
				if (exec != null) {

					break;
				}

				ScheduledExecutorService newExec = Executors.newScheduledThreadPool(1, new RxThreadFactory("RxSchedulerPurge"));
				boolean _success;
				// install the new executor only if no other one was set meanwhile
				while (true) {
					if (ref.compareAndSet(exec, newExec)) {
						_success = true;
						break;
					}

					if (ref.get() != exec) {
						_success = false;
						break;
					}
				}

				// Only the executor that won the compare-and-set gets the task; it first runs one
				// period after scheduling, then once every period.
				if (_success) {
					PurgeScheduler.PurgeTask task = new PurgeScheduler.PurgeTask();
					long period = (long)purgePeriodSeconds;
					newExec.scheduleAtFixedRate(task, period, period, TimeUnit.SECONDS);

					break;
				}

				// A losing executor is shut down, and the loop re-reads the reference, finds the
				// winner and stops.
				newExec.shutdownNow();
			}

		}
	}
}
