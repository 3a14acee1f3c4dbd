/*
 * Has no state, so every NullValue equals every other one and copy hands back the same object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The script value null: false, zero as a number, and the text "null".
 */
public final class NullValue implements Value {
    @Override
    public Boolean toBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public Double toNumber() {
        return 0.0;
    }

    @Override
    public String toStringValue() {
        return "null";
    }

    @Override
    public Iterator iterator() {
        // Returns null rather than an empty iterator, so a caller that loops over a null value
        // gets no iterator at all.
        return null;
    }

    @Override
    public Value copy() {
        return this;
    }

    @Override
    public Value invoke(String methodName, Environment2 environment, ArrayList arguments) {
        throw new IllegalStateException(String.format("null has no function %s", methodName));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof NullValue;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps all NullValues, which are equal, in one bucket, as the equals
        // contract requires.
        return 0;
    }
}
