/*
 * Runs one of two deferred jobs picked by the constructor: kind 0 returns an app instance id when
 * analytics-storage consent allows it, and kind 1 returns a TaskResult wrapping a new LookupTask.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzq;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
	public final int kind;
	public final Object source;
	public final Object context;

	public AppInstanceIdCallable(RequestContext source, String context) {
		this.kind = 1;
		this.source = source;
		this.context = context;
	}

	/**
	 * Kind 0 puts the service in context and the request in source, the opposite of the kind 1
	 * slot order.
	 */
	public AppInstanceIdCallable(AppMeasurementService service, zzq request) {
		this.kind = 0;
		this.context = service;
		this.source = request;
	}

	@Override
	public final Object call() {
		switch (kind) {
			case 0:
				AppMeasurementService service = (AppMeasurementService) context;
				String appId = ((zzq) source).OooOO0;
				Preconditions.checkNotEmpty(appId);
				Job job = service.getJob(appId);
				ConsentType consentType = ConsentType.ANALYTICS_STORAGE;
				String instanceId;
				// Both the stored job and the one parsed from the request must allow analytics
				// storage; otherwise null is returned.
				if (job.allows(consentType) && Job.fromString(((zzq) source).OooOooo).allows(consentType)) {
					instanceId = service.getAppRecord((zzq) source).getAppInstanceId();
				} else {
					service.getLogger().debugLog
							.log("Analytics storage consent denied. Returning null app instance id");
					instanceId = null;
				}
				return instanceId;
			default:
				RequestContext requestContext = (RequestContext) source;
				String text = (String) context;
				return new TaskResult(new LookupTask(requestContext, 1, text));
		}
	}
}
