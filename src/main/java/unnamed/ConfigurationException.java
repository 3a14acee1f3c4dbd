/*
 * Unchecked exception carrying a message and optionally a cause, so throwers need not declare it.
 */
package unnamed;

public final class ConfigurationException extends RuntimeException {
    private static final long serialVersionUID = 1;

    public ConfigurationException(String str) {
        super(str);
    }

    public ConfigurationException(String str, Throwable th) {
        super(str, th);
    }
}
