/*
 * Registers consent-related flags under the measurement content URI and keeps the long storage
 * consent support version flag, whose default is 203600. Its value is exposed through the Clock
 * method elapsedMillis.
 */
package unnamed;

import android.net.Uri;

public final class ConsentSupportVersion implements Clock {

    public static final PhenotypeLongFlag storageConsentVersion;

    static {
        Uri contentUri = MeasurementUriProvider.getMeasurementUri();
        FlagBuilder flagHolder = new FlagBuilder(contentUri, false, true);
        flagHolder.createBooleanEntry("measurement.client.consent_state_v1", true);
        flagHolder.createBooleanEntry("measurement.client.3p_consent_state_v1", true);
        flagHolder.createBooleanEntry("measurement.service.consent_state_v1_W36", true);
        // The three boolean entries are registered with a default of true but are not kept; only
        // this long entry is stored.
        storageConsentVersion = flagHolder.createLongEntry(203600L, "measurement.service.storage_consent_support_version");
    }

    @Override
    public final long elapsedMillis() {
        // Returns the flag's value unboxed, not a measured time.
        return (Long) storageConsentVersion.get();
    }
}
