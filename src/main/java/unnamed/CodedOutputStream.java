/*
 * Computes how many bytes varint, tag, string and group encodings take, and declares the abstract
 * write operations that concrete output streams implement. The size helpers are static and share
 * no state. computeTagSize, computeStringSizeNoTag and computeGroupSize all build on
 * computeUInt32SizeNoTag, and group sizing reads or fills a writer's cached size through the
 * schema.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Logger;

public abstract class CodedOutputStream extends AbstractOutput {
    public static final Logger logger = Logger.getLogger(CodedOutputStream.class.getName());
    /**
     * Read once, when the class is initialised.
     */
    public static final boolean unsafeEnabled = UnsafeFlags.ENABLED;
    public Output output;

    @Deprecated
    public static int computeGroupSize(int n, MessageLite messageLite, Schema schema) {
        // The tag holds the field number shifted left three bits.
        n = CodedOutputStream.computeUInt32SizeNoTag(n << 3);
        // Counts the tag twice, once for the opening group marker and once for the closing one;
        // for field 1 that is 1 + 1 = 2 bytes.
        n += n;
        // A message that is not a Writer throws ClassCastException here.
        Writer writer = (Writer) messageLite;
        int n2 = writer.getCachedSize();
        int n3 = n2;
        // -1 means the size has not been computed yet
        if (n2 == -1) {
            n3 = schema.computeSize(writer);
            // Caching the result lets later calls skip schema.computeSize.
            writer.setCachedSize(n3);
        }
        return n + n3;
    }

    public static int computeStringSizeNoTag(String string) {
        int n;
        try {
            n = Utf8Encoder.encodedLength(string);
        }
        catch (EncodingException encodingException) {
            // If the encoder rejects the string, the length comes from encoding it with
            // Charsets2.CHARSET instead.
            n = string.getBytes(Charsets2.CHARSET).length;
        }
        // Adds the length prefix to the payload, so a 3-byte encoding gives 1 + 3 = 4.
        return CodedOutputStream.computeUInt32SizeNoTag(n) + n;
    }

    public CodedOutputStream() {}

    public CodedOutputStream(int n) {}

    public static int computeTagSize(int n) {
        // The three low bits are left free for the wire type, so field 16 becomes 128, which needs
        // 2 bytes.
        return CodedOutputStream.computeUInt32SizeNoTag(n << 3);
    }

    // Number of bytes needed for the varint encoding of the value.
    public static int computeUInt32SizeNoTag(int n) {
        // Each mask tests for set bits above the next 7-bit group: 300 fails the 7-bit test but
        // passes the 14-bit one, giving 2. A negative int has its sign bit set and so reaches 5.
        if ((n & -128) == 0) {
            return 1;
        }
        if ((n & -16384) == 0) {
            return 2;
        }
        if ((-2097152 & n) == 0) {
            return 3;
        }
        if ((n & -268435456) == 0) {
            return 4;
        }
        return 5;
    }

    public static int computeUInt64SizeNoTag(long l) {
        if ((-128L & l) == 0L) {
            return 1;
        }
        // A negative long has bit 63 set, so it takes the full ten 7-bit groups.
        if (l < 0L) {
            return 10;
        }
        // Any value reaching here needs at least 2 bytes, and the steps below add 4, 2 and 1 bytes
        // as higher bits turn up; 2^40 sets bit 40, giving 6.
        int n = 2;
        if ((-34359738368L & l) != 0L) {
            n = 6;
            l >>>= 28;
        }
        int n2 = n;
        long l2 = l;
        if ((-2097152L & l) != 0L) {
            n2 = n + 2;
            l2 = l >>> 14;
        }
        int n3 = n2;
        l = l2;
        if ((l2 & -16384L) != 0L) {
            n3 = n2 + 1;
            l = l2 >>> 7;
        }
        return n3;
    }

    public static int computeInt32SizeNoTag(int n) {
        // A negative value is sized at 10 bytes, the length of a sign-extended 64-bit varint.
        if (n >= 0) {
            return CodedOutputStream.computeUInt32SizeNoTag(n);
        }
        return 10;
    }

    public abstract void writeBool(int fieldNumber, boolean value) throws IOException;

    public abstract void writeRawByte(byte value) throws IOException;

    public abstract void writeBytes(int fieldNumber, ByteString value) throws IOException;

    public abstract void writeUInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeUInt64NoTag(long value) throws IOException;

    public abstract void writeSFixed32(int fieldNumber, int value) throws IOException;

    public abstract void writeFixed32NoTag(int value) throws IOException;

    public abstract void writeFixed64(int fieldNumber, long value) throws IOException;

    public abstract void writeFixed64NoTag(long value) throws IOException;

    public abstract void writeEnumNoTag(int value) throws IOException;

    public abstract void writeString(int fieldNumber, String value) throws IOException;

    public abstract void writeSInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeRawLittleEndian32(int value) throws IOException;

    public abstract void writeSInt64(int fieldNumber, long value) throws IOException;
}
