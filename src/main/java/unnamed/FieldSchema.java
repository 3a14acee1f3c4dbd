/*
 * Operations on a message's unknown fields, held as an untyped object: getting and setting them on
 * a message, merging two sets, adding a long field, sizing, writing to an Output and making them
 * immutable.
 */
package unnamed;

import java.io.IOException;

/**
 * Reads, merges and writes the unknown fields a message carries.
 */
public abstract class FieldSchema {
    public abstract Object merge(Object destination, Object source);

    public abstract Object getUnknownFields(Object message);

    public abstract void setUnknownFields(Object message, Object fields);

    public abstract Object newBuilder();

    public abstract void addLongField(int fieldNumber, long value, Object fields);

    public abstract int computeSerializedSize(Object fields);

    public abstract int getSerializedSize(Object fields);

    public abstract void writeTo(Object fields, Output output) throws IOException;

    public abstract void makeImmutable(Object message);
}
