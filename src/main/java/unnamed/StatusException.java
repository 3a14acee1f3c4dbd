/*
 * Exception whose message is a Status's code, a colon and a space, then the status message.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {

    public StatusException(@NonNull Status status) {
        super(buildMessage(status));
    }

    private static String buildMessage(Status status) {
        int statusCode = status.getStatusCode();
        String message = status.getStatusMessage();
        // A null message becomes empty, so, for example, code 8 with no message gives "8: ".
        if (message == null) {
            message = "";
        }

        int length = String.valueOf(message).length();
        StringBuilder builder = new StringBuilder(length + 13);
        return builder.append(statusCode).append(": ").append(message).toString();
    }
}
