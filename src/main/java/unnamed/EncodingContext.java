package unnamed;

import java.io.IOException;

/**
 * Where an encoder puts the fields of the value it writes.
 */
public interface EncodingContext {
    void add(FieldDescriptor field, Object value) throws IOException;
}
