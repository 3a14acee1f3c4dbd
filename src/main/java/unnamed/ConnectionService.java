package unnamed;

/**
 * The connection kept for one API client, reached through the holder of that client.
 */
public final class ConnectionService {
    public final ClientHolder clientHolder;

    public ConnectionService(ClientHolder clientHolder) {
        this.clientHolder = clientHolder;
    }

    /**
     * Holds the client a connection runs.
     */
    public static final class ClientHolder {
        public final Api.ApiClient client;

        public ClientHolder(Api.ApiClient client) {
            this.client = client;
        }
    }
}
