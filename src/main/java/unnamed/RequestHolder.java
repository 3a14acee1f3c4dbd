/*
 * Immutable pairing of a request configuration with a Store callback that may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class RequestHolder implements RequestStage
{
	public final RequestConfig config;
	@Nullable
	public final Store callback;

	public RequestHolder( RequestConfig config, @Nullable Store callback ) {
		this.config = config;
		this.callback = callback;
	}


}
