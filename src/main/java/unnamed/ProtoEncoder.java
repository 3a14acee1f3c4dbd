/*
 * Shared encoder that writes an EventExtension's clientEvent under a single field descriptor named
 * "messagingClientEvent", whose property map holds an EncodingAnnotation built once in the static
 * block. encode casts both of its arguments, so a value or context of any other type throws
 * ClassCastException.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ProtoEncoder implements Encoder {
    public static final ProtoEncoder INSTANCE = new ProtoEncoder();

    public static final FieldDescriptor DESCRIPTOR;
    static {
        HashMap map = ProviderFactory.singletonMap(FieldEncoding.class, new EncodingAnnotation(1));
        DESCRIPTOR = new FieldDescriptor("messagingClientEvent", TextMapUtils.copyUnmodifiableMap(map));
    }

    @Override
    public void encode(Object value, Object objectEncoderContext) throws IOException {
        ((EncodingContext) objectEncoderContext).add(DESCRIPTOR, ((EventExtension) value).clientEvent);
    }
}
