package unnamed;

import java.io.IOException;

/**
 * Writes the fields of a message, each with its field number.
 */
public interface Output {
    void writeUInt64(int fieldNumber, long value) throws IOException;

    void writeFixed64(int fieldNumber, long value) throws IOException;

    void writeBytes(int fieldNumber, ByteString value) throws IOException;

    void writeFixed32(int fieldNumber, int value) throws IOException;
}
