package unnamed;

/**
 * Hears the app events the measurement service passes on.
 */
public interface AppEventListener {
}
