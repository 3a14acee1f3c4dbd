/*
 * Fallback encoder that never encodes: it always throws an EncodingException naming the value's
 * canonical class.
 */
package unnamed;

public final class MissingEncoder implements Encoder {
    @Override
    public final void encode(Object obj, Object obj2) {
        EncodingContext encodingContext = (EncodingContext) obj2;
        StringBuilder sb = MiscUtils.newBuilder("Couldn't find encoder for type ");
        sb.append(obj.getClass().getCanonicalName());
        throw new EncodingException(sb.toString());
    }
}
