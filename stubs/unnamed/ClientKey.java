// Stand-in: the key of the auth service's API among a client's options (no served package holds it); only the member AuthServiceClient reads.
package unnamed;

public final class ClientKey {
    public static final Api<AuthApiOptions> key =
            new Api<>("AuthServiceClient", new AuthServiceClientBuilder(), new Api.ClientKey<AuthServiceClient>());

    private ClientKey() {
    }
}
