/*
 * Immutable pair of an integer code and a message.
 */
package unnamed;

public final class ErrorDetail {

    public final int code;

    public final String message;

    public ErrorDetail(int c, String str) {
        code = c;
        message = str;
    }
}
