package unnamed;

import android.os.Bundle;

/**
 * Receives the bundle a request answers with.
 */
public abstract class BaseFuture {
    public abstract void deliver(Bundle bundle);
}
