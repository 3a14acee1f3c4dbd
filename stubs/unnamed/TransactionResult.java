// Stand-in: the realtime database's error for a failed request (no served package holds it); only the members TransactionEndHandler calls.
package unnamed;

/**
 * A server's status and reason for a failed request. No table of the server's statuses is held,
 * so every code is 0.
 */
public final class TransactionResult {

    public final int code;
    public final String status;
    public final String reason;

    public TransactionResult(int code, String status, String reason) {
        this.code = code;
        this.status = status;
        this.reason = reason;
    }

    public static TransactionResult of(String status, String reason) {
        return new TransactionResult(0, status, reason);
    }

    @Override
    public String toString() {
        return status + (reason != null ? " (" + reason + ")" : "");
    }
}
