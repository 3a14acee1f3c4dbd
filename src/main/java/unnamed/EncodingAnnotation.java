/*
 * Stands for a FieldEncoding annotation made at run time from a tag number; two of these are equal
 * when their tags match.
 */
package unnamed;

import java.lang.annotation.Annotation;

/**
 * A {@link FieldEncoding} given at run time, with the field's tag number.
 */
public final class EncodingAnnotation implements FieldEncoding {
    public final int tag;

    public EncodingAnnotation(int tag) {
        this.tag = tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return FieldEncoding.class;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof EncodingAnnotation && ((EncodingAnnotation) obj).tag == tag;
    }

    @Override
    public int hashCode() {
        // Follows the annotation hash rule: 127 times the member name's hash, xor the member's
        // value, here the tag itself.
        return (127 * "tag".hashCode()) ^ tag;
    }

    @Override
    public String toString() {
        return "@FieldEncoding(tag=" + tag + ")";
    }
}
