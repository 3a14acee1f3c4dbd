/*
 * Keeps one shared SignInClientSettings. The static block builds a SignInClientBuilder and the
 * "profile" and "email" scopes without keeping any of them.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public final class GoogleSignInConstants {
    public static final SignInClientSettings CLIENT_OPTIONS = new SignInClientSettings();

    static {
        new SignInClientBuilder();
        new Scope("profile");
        new Scope("email");
    }
}
