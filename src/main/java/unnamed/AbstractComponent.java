package unnamed;

/**
 * Base of the library's components.
 */
public abstract class AbstractComponent {
}
