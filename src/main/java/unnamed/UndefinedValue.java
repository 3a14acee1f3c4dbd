/*
 * Represents the script value undefined: it converts to false, NaN and the text "undefined", has
 * no callable methods, and every instance equals every other.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The script value undefined: false, not a number, and the text "undefined".
 */
public final class UndefinedValue implements Value {
    @Override
    public Boolean toBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public Double toNumber() {
        return Double.NaN;
    }

    @Override
    public String toStringValue() {
        return "undefined";
    }

    @Override
    public Iterator iterator() {
        // Gives null instead of an iterator, so a caller has to check for null before iterating.
        return null;
    }

    @Override
    public Value copy() {
        // There is no state to copy, so the same instance is returned.
        return this;
    }

    @Override
    public Value invoke(String methodName, Environment2 environment, ArrayList arguments) {
        throw new IllegalStateException(String.format("Undefined has no function %s", methodName));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof UndefinedValue;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which treats all UndefinedValue
        // objects alike.
        return 1;
    }
}
