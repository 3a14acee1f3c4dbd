/*
 * Holds a byte array with a name and a tag; the array reference is stored without copying.
 */
package unnamed;

public final class EncodedPayload {
    public final byte[] data;
    public final String name;
    public final String tag;

    public EncodedPayload(String name, String tag, byte[] data) {
        this.data = data;
        this.name = name;
        this.tag = tag;
    }
}
