/*
 * Keeps unknown message fields in parallel tag and value arrays, of which only the first count
 * entries are in use; storeField appends and grows both arrays together. writeTo and
 * getSerializedSize pick the encoding of each entry from the wire type in its tag's low 3 bits,
 * and the size total is cached in memoizedSize. newInstance gives a mutable instance, while the
 * shared empty one refuses writes.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

/**
 * The fields of a message that its schema doesn't know, kept as tag and value pairs so they are
 * written out again unchanged. A tag is the field number shifted left 3 with the wire type below.
 */
public final class UnknownFields {
    /**
     * Shared empty instance; it is not mutable, so storeField on it throws.
     */
    public static final UnknownFields DEFAULT_INSTANCE = new UnknownFields(0, new int[0], new Object[0], false);

    public int count;
    public int[] tags;
    public Object[] values;
    /**
     * -1 marks that the size has not been computed yet.
     */
    public int memoizedSize = -1;
    public boolean isMutable;

    public UnknownFields(int count, int[] tags, Object[] values, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.isMutable = isMutable;
    }

    public static UnknownFields newInstance() {
        return new UnknownFields(0, new int[8], new Object[8], true);
    }

    public void storeField(int tag, Object value) {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
        // When full, the arrays grow together: a count of 8 doubles them to 16, and any count
        // below 4 jumps straight to 8.
        if (count == tags.length) {
            int capacity = count < 4 ? 8 : count * 2;
            tags = Arrays.copyOf(tags, capacity);
            values = Arrays.copyOf(values, capacity);
        }
        tags[count] = tag;
        values[count] = value;
        count++;
    }

    public int getSerializedSize() {
        int size = memoizedSize;
        if (size == -1) {
            size = 0;
            for (int i = 0; i < count; i++) {
                // A tag of 26 (binary 11010) splits into field number 3 and wire type 2.
                int fieldNumber = tags[i] >>> 3;
                int tagSize = CodedOutputStream.computeTagSize(fieldNumber);
                switch (tags[i] & 7) {
                    case 0:
                        // Wire type 0 holds a Long varint, so its size depends on the value.
                        size += tagSize + CodedOutputStream.computeUInt64SizeNoTag((Long) values[i]);
                        break;
                    case 1:
                        // Wire types 1 and 5 are fixed-width, taking 8 and 4 bytes after the tag.
                        size += tagSize + 8;
                        break;
                    case 2:
                        int length = ((ByteString) values[i]).size();
                        // Length-delimited bytes cost the varint of their length plus the bytes
                        // themselves; 10 bytes take 1 + 10 after the tag.
                        size += tagSize + CodedOutputStream.computeUInt32SizeNoTag(length) + length;
                        break;
                    case 5:
                        size += tagSize + 4;
                        break;
                    // Any other wire type, including 3 and 4, is rejected.
                    default:
                        throw new IllegalStateException("Protocol message tag had invalid wire type.");
                }
            }
            // Cached so later calls skip the loop.
            memoizedSize = size;
        }
        return size;
    }

    /**
     * Fields are written in the order they were stored; each value must have the Java type its
     * wire type casts to here, or a ClassCastException follows.
     */
    public void writeTo(Output output) throws IOException {
        for (int i = 0; i < count; i++) {
            int fieldNumber = tags[i] >>> 3;
            switch (tags[i] & 7) {
                case 0:
                    output.writeUInt64(fieldNumber, (Long) values[i]);
                    break;
                case 1:
                    output.writeFixed64(fieldNumber, (Long) values[i]);
                    break;
                case 2:
                    output.writeBytes(fieldNumber, (ByteString) values[i]);
                    break;
                case 5:
                    output.writeFixed32(fieldNumber, (Integer) values[i]);
                    break;
                default:
                    throw new IllegalStateException("Protocol message tag had invalid wire type.");
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnknownFields)) {
            return false;
        }
        UnknownFields other = (UnknownFields) obj;
        if (count != other.count) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            // Entries are compared position by position, so the same fields stored in another
            // order are unequal; spare array capacity beyond count is never read.
            if (tags[i] != other.tags[i] || !values[i].equals(other.values[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds in count, then each tag and value, in the same order equals compares them.
        int hash = 17 * 31 + count;
        for (int i = 0; i < count; i++) {
            hash = hash * 31 + tags[i];
            hash = hash * 31 + values[i].hashCode();
        }
        return hash;
    }
}
