// Stand-in: a connection to a service reached through its binder (no served package holds it); only the members ServiceConnectionTask uses.
package unnamed;

public final class ServiceBridge {
    public final ServiceConnector connector;
    /** 2 once the service is connected. */
    public int state;
    public ServiceProxy service;
    public int failureCode;
    public String failureMessage;

    public ServiceBridge(ServiceConnector connector) {
        this.connector = connector;
    }

    /** Keeps why the connection failed. */
    public void fail(int code, String message) {
        this.failureCode = code;
        this.failureMessage = message;
    }
}
