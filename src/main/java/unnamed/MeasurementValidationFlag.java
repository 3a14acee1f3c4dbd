/*
 * Registers a measurement boolean flag that defaults to true, plus a long entry that defaults to
 * 0, and reports readiness as the boolean flag's current value.
 */
package unnamed;

public final class MeasurementValidationFlag implements Readiness {
    public static final BooleanFlag flag;

    static {
        FlagBuilder uriEntryFactory = new FlagBuilder(MeasurementUriProvider.getMeasurementUri(), false, true);
        flag = uriEntryFactory.createBooleanEntry("measurement.validation.internal_limits_internal_event_params", true);
        uriEntryFactory.createLongEntry(0L, "measurement.id.validation.internal_limits_internal_event_params");
    }

    @Override
    public final boolean isReady() {
        // The flag's value is read again on each call rather than cached here.
        return ((Boolean) flag.get()).booleanValue();
    }
}
