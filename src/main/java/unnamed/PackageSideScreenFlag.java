/*
 * A Cancellable whose cancelled state mirrors the boolean flag
 * measurement.service.refactor.package_side_screen, which defaults to false.
 */
package unnamed;

public final class PackageSideScreenFlag implements Cancellable {
    public static final BooleanFlag PACKAGE_SIDE_SCREEN_FLAG = new FlagBuilder(MeasurementUriProvider.getMeasurementUri(), true, true).createBooleanEntry("measurement.service.refactor.package_side_screen", false);

    @Override
    public final void cancel() {
    }

    /**
     * cancel() is empty, so only the flag's current value, read on each call, decides the result.
     */
    @Override
    public final boolean isCancelled() {
        return ((Boolean) PACKAGE_SIDE_SCREEN_FLAG.get()).booleanValue();
    }
}
