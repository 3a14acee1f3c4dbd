/*
 * Writes a Boolean through a JsonWriter; both arguments are cast, so other types throw
 * ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class BooleanWriter implements ResultConverter {

    @Override
    public final void write(Object bool, Object jsonWriter) throws IOException {
        ((JsonWriter) jsonWriter).writeBoolean((Boolean) bool);
    }
}
