// Stand-in: the default options of the sign-in API (no served package holds them); GoogleSignInConstants calls only the constructor.
package unnamed;

public final class SignInClientSettings implements Api.ApiOptions {
}
