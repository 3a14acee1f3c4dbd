package unnamed;

import java.security.SecureRandom;

/**
 * The one SecureRandom the credential picker's session ids are drawn from.
 */
public final class SecureRandomHolder {

    public static final SecureRandom random = new SecureRandom();

    private SecureRandomHolder() {
    }
}
