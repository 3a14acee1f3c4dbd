/*
 * Defines twelve boolean settings keyed measurement.redaction.* and exposes each one through a
 * single FeatureFlags getter. The static block creates them all from one FlagBuilder on the
 * measurement Uri, once, when the class loads. Each getter calls get() on its flag every time and
 * unboxes the result. Eleven flags default to true; only e_tag defaults to false.
 */
package unnamed;

import android.net.Uri;

public final class RedactionFlags implements FeatureFlags {

    public static final BooleanFlag appInstanceIdRedaction;

    public static final BooleanFlag clientEphemeralAiidGenerationRedaction;

    public static final BooleanFlag configRedactedFieldsRedaction;

    public static final BooleanFlag deviceInfoRedaction;

    public static final BooleanFlag eTagRedaction;

    public static final BooleanFlag enhancedUidRedaction;

    public static final BooleanFlag populateEphemeralAppInstanceIdRedaction;

    public static final BooleanFlag googleSignalsRedaction;

    public static final BooleanFlag noAiidInConfigRequestRedaction;

    public static final BooleanFlag uploadRedactedFieldsRedaction;

    public static final BooleanFlag uploadSubdomainOverrideRedaction;

    public static final BooleanFlag userIdRedaction;

    static {
        Uri uri = MeasurementUriProvider.getMeasurementUri();
        // Both boolean arguments are true here, whereas UpdateWithAnalyticsFixFlag passes false as
        // the first one.
        FlagBuilder factory = new FlagBuilder(uri, true, true);
        appInstanceIdRedaction = factory.createBooleanEntry("measurement.redaction.app_instance_id", true);
        clientEphemeralAiidGenerationRedaction = factory.createBooleanEntry("measurement.redaction.client_ephemeral_aiid_generation", true);
        configRedactedFieldsRedaction = factory.createBooleanEntry("measurement.redaction.config_redacted_fields", true);
        deviceInfoRedaction = factory.createBooleanEntry("measurement.redaction.device_info", true);
        eTagRedaction = factory.createBooleanEntry("measurement.redaction.e_tag", false);
        enhancedUidRedaction = factory.createBooleanEntry("measurement.redaction.enhanced_uid", true);
        populateEphemeralAppInstanceIdRedaction = factory.createBooleanEntry("measurement.redaction.populate_ephemeral_app_instance_id", true);
        googleSignalsRedaction = factory.createBooleanEntry("measurement.redaction.google_signals", true);
        noAiidInConfigRequestRedaction = factory.createBooleanEntry("measurement.redaction.no_aiid_in_config_request", true);
        uploadRedactedFieldsRedaction = factory.createBooleanEntry("measurement.redaction.upload_redacted_fields", true);
        uploadSubdomainOverrideRedaction = factory.createBooleanEntry("measurement.redaction.upload_subdomain_override", true);
        userIdRedaction = factory.createBooleanEntry("measurement.redaction.user_id", true);
        // Unlike createBooleanEntry, this takes the default before the key. The returned entry is
        // not kept, so no getter reads it.
        factory.createLongEntry(0L, "measurement.id.redaction");
    }

    @Override
    public final boolean isReady() {
        // Getter names do not follow flag names: isReady reads e_tag, the one flag that defaults
        // to false.
        return (Boolean) eTagRedaction.get();
    }

    @Override
    public final boolean isClosed() {
        return (Boolean) appInstanceIdRedaction.get();
    }

    @Override
    public final boolean isEmpty() {
        return (Boolean) clientEphemeralAiidGenerationRedaction.get();
    }

    @Override
    public final boolean isRunning() {
        return (Boolean) configRedactedFieldsRedaction.get();
    }

    @Override
    public final boolean isPaused() {
        return (Boolean) populateEphemeralAppInstanceIdRedaction.get();
    }

    @Override
    public final boolean isValid() {
        return (Boolean) deviceInfoRedaction.get();
    }

    @Override
    public final boolean isActive() {
        return (Boolean) enhancedUidRedaction.get();
    }

    @Override
    public final boolean isConnected() {
        return (Boolean) googleSignalsRedaction.get();
    }

    @Override
    public final boolean isAttached() {
        return (Boolean) uploadSubdomainOverrideRedaction.get();
    }

    @Override
    public final boolean isVisible() {
        return (Boolean) noAiidInConfigRequestRedaction.get();
    }

    @Override
    public final boolean isEnabledFlag() {
        return (Boolean) uploadRedactedFieldsRedaction.get();
    }

    @Override
    public final boolean isDirty() {
        return (Boolean) userIdRedaction.get();
    }

    /**
     * Empty, since every field is static final and holds nothing to reset.
     */
    @Override
    public final void clear() {
    }
}
