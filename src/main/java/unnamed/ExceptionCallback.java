/*
 * Receives a failure, whose exception argument may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ExceptionCallback 
{
	void onError(@Nullable Exception exception);
}
