package unnamed;

import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

/**
 * An operation executed on an API client that reports its result to a consumer, optionally
 * requiring a set of features.
 */
public abstract class ApiMethod<A, ResultT> {

	@Nullable
	public final Feature[] features;
	public final boolean hasFeatures;

	public ApiMethod(@Nullable final Feature[] features, boolean checkWithFeatures) {
		this.features = features;
		// Features are checked only when they are supplied and checking is requested. Null
		// features always means no check.
		this.hasFeatures = features != null && checkWithFeatures;
	}

	public abstract void doExecute(@NonNull Api.ApiClient client, @NonNull ResultConsumer consumer) throws RemoteException;

	public static final class Builder<A, ResultT> {

		public Task2 task;

	}

}
