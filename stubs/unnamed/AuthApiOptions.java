// Stand-in: the options of the auth service's API (no served package holds them); only the members AuthServiceClientBuilder and AuthServiceClient use (none: the type alone).
package unnamed;

public final class AuthApiOptions implements Api.ApiOptions {
}
