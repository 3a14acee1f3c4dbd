package unnamed;

/**
 * Runnable that tells the service's current client it was signed out.
 */
public final class SignOutDisconnectTask implements Runnable {
    public final ConnectionService service;

    public SignOutDisconnectTask(ConnectionService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        var apiClient = service.clientHolder.client;
        // The reason given is the client's class name plus a fixed sign-out suffix.
        apiClient.disconnect(apiClient.getClass().getName().concat(" disconnecting because it was signed out."));
    }
}
