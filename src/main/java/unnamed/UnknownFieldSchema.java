/*
 * Adapts UnknownFields, a count plus parallel tag and value arrays, to FieldSchema. It reads and
 * replaces a GeneratedMessageBase's unknownFields, merges two sets by concatenation, stores long
 * fields under varint tags, and caches a computed serialized size in memoizedSize.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSchema extends FieldSchema {
  @Override
  public final Object merge(Object destination, Object source) {
    UnknownFields fields = (UnknownFields) source;
    // Merging the default instance returns destination itself, with no copy.
    if (fields.equals(UnknownFields.DEFAULT_INSTANCE)) {
      return destination;
    }
    UnknownFields sourceFields = (UnknownFields) destination;
    // Despite its name, sourceFields is the destination; 2 destination and 3 source entries give
    // newCount 5, with destination entries at 0–1 and source entries at 2–4 in new arrays.
    int newCount = sourceFields.count + fields.count;

    int[] newTags = Arrays.copyOf(sourceFields.tags, newCount);
    System.arraycopy(fields.tags, 0, newTags, sourceFields.count, fields.count);
    Object[] newValues = Arrays.copyOf(sourceFields.values, newCount);
    System.arraycopy(fields.values, 0, newValues, sourceFields.count, fields.count);

    return new UnknownFields(newCount, newTags, newValues, true);
  }

  @Override
  public final UnknownFields getUnknownFields(Object fields) {
    return ((GeneratedMessageBase) fields).unknownFields;
  }

  @Override
  public final void setUnknownFields(Object fields, Object value) {
    ((GeneratedMessageBase) fields).unknownFields = (UnknownFields) value;
  }

  @Override
  public final UnknownFields newBuilder() {
    return UnknownFields.newInstance();
  }

  @Override
  public final void addLongField(int fieldNumber, long value, Object message) {
    // The shift leaves the low three bits, the protobuf wire type, at 0 for varint; field 5 gets
    // tag 40.
    Long boxed = value;
    ((UnknownFields) message).storeField(fieldNumber << 3, boxed);
  }

  @Override
  public final int computeSerializedSize(Object fields) {
    UnknownFields unknownFields = (UnknownFields) fields;
    int size = unknownFields.memoizedSize;
    // -1 marks a size not yet computed; any other cached value is returned as is.
    if (size == -1) {
      size = 0;

      // 逐个累加每个字段的编码长度，结果缓存在 memoizedSize 中
      for (int i = 0; i < unknownFields.count; i++) {
        int fieldNumber = unknownFields.tags[i] >>> 3;
        ByteString value = (ByteString) unknownFields.values[i];
        int tagSize = CodedOutputStream.computeUInt32SizeNoTag(8);
        int valueSize = value.size();
        // Each constant passed to computeUInt32SizeNoTag encodes in one byte, so field 5 with a
        // 10-byte value adds 1+1+1+1+1+10+1 = 16.
        size +=
            tagSize
                + tagSize
                + CodedOutputStream.computeUInt32SizeNoTag(16)
                + CodedOutputStream.computeUInt32SizeNoTag(fieldNumber)
                + CodedOutputStream.computeUInt32SizeNoTag(24)
                + valueSize
                + CodedOutputStream.computeUInt32SizeNoTag(valueSize);
      }

      unknownFields.memoizedSize = size;
    }
    return size;
  }

  @Override
  public final int getSerializedSize(Object fields) {
    return ((UnknownFields) fields).getSerializedSize();
  }

  @Override
  public final void writeTo(Object unknownFields, Output output) throws IOException {
    ((UnknownFields) unknownFields).writeTo(output);
  }

  @Override
  public final void makeImmutable(Object message) {
    ((GeneratedMessageBase) message).unknownFields.isMutable = false;
  }
}
