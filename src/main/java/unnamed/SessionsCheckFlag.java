/*
 * Registers three session-related boolean flags, each defaulting to true, under the measurement
 * content URI. Only the check-on-reset-and-enable flag is kept. Its value is reported through
 * isCancelled.
 */
package unnamed;

import android.net.Uri;

public final class SessionsCheckFlag implements Interruptible {

    public static final BooleanFlag sessionsCheckFlag;

    static {
        Uri contentUri = MeasurementUriProvider.getMeasurementUri();
        FlagBuilder flagHolder = new FlagBuilder(contentUri, false, true);
        sessionsCheckFlag = flagHolder.createBooleanEntry("measurement.client.sessions.check_on_reset_and_enable2", true);
        flagHolder.createBooleanEntry("measurement.client.sessions.check_on_startup", true);
        flagHolder.createBooleanEntry("measurement.client.sessions.start_session_before_view_screen", true);
    }

    @Override
    public final boolean isCancelled() {
        // Returns the flag's current value unboxed, so the result follows the flag rather than any
        // cancel call.
        return (Boolean) sessionsCheckFlag.get();
    }

    /**
     * Empty, so calling cancel never changes what isCancelled returns.
     */
    @Override
    public final void cancel() {
    }
}
