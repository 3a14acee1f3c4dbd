/*
 * Packages a call to CrashlyticsUtils.clear, with a stored utils instance and name, as a Callable
 * that can run later.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ClearTask implements Callable {
    public final CrashlyticsUtils utils;
    public final String name;

    public ClearTask(CrashlyticsUtils crashlyticsUtils, String name) {
        this.utils = crashlyticsUtils;
        this.name = name;
    }

    @Override
    public final Object call() throws Exception {
        CrashlyticsUtils.clear(this.utils, this.name);
        // The task has no result value, so null is returned once clear finishes.
        return null;
    }
}
