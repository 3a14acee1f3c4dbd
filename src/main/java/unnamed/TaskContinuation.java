package unnamed;

import java.io.IOException;

/**
 * Turns a finished request task into its reply, or throws when the request failed.
 */
public interface TaskContinuation {

    /** The reply of a successful task; a failed one throws IOException("SERVICE_NOT_AVAILABLE") with its failure. */
    TaskContinuation INSTANCE = result -> {
        if (result.isSuccessful()) {
            return result.getResult();
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", result.getException());
    };

    Object unwrapRpcResult(Task result) throws Exception;
}
