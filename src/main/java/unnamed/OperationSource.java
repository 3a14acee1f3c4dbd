package unnamed;

/**
 * Where an operation comes from: code 1 the user, 2 the server. A server operation may be tagged
 * for the one query (firstValue) it answers.
 */
public final class OperationSource {

    public static final OperationSource DEFAULT = new OperationSource(1, null, false);

    public final int code;
    public final ValueKeyPair firstValue;
    public final boolean revert;

    public OperationSource(int code, ValueKeyPair firstValue, boolean revert) {
        this.code = code;
        this.firstValue = firstValue;
        this.revert = revert;
    }

    @Override
    public String toString() {
        return "OperationSource{source=" + (code == 1 ? "User" : "Server") + ", queryParams=" + firstValue
                + ", tagged=" + revert + '}';
    }
}
