/*
 * Passes the settings' component to the ClientEventLogger base and keeps the settings themselves.
 */
package unnamed;

public class ConfiguredTask extends ClientEventLogger {

    public final AppMeasurementService settings;

    public ConfiguredTask(AppMeasurementService settings) {
        super(settings.component);
        this.settings = settings;
    }
}
