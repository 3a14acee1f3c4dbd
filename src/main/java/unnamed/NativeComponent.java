package unnamed;

/**
 * The native part of crash reporting, once it is loaded.
 */
public interface NativeComponent {
}
