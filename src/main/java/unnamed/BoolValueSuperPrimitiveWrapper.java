/*
 * A boolean script value whose only callable method is toString; two wrappers are equal exactly
 * when they hold the same boolean, and the hash agrees with that.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A script boolean: 1 or 0 as a number, "true" or "false" as text.
 */
public final class BoolValueSuperPrimitiveWrapper implements Value {
    public final boolean value;

    public BoolValueSuperPrimitiveWrapper(Boolean value) {
        // The Boolean argument is unboxed here, so a null argument throws NullPointerException.
        this.value = value;
    }

    @Override
    public Boolean toBoolean() {
        return value;
    }

    @Override
    public Double toNumber() {
        return value ? 1.0 : 0.0;
    }

    @Override
    public String toStringValue() {
        return Boolean.toString(value);
    }

    @Override
    public Iterator iterator() {
        // A boolean has no elements, so callers get null here instead of an iterator.
        return null;
    }

    @Override
    public Value copy() {
        return new BoolValueSuperPrimitiveWrapper(value);
    }

    @Override
    public Value invoke(String methodName, Environment2 environment, ArrayList arguments) {
        if ("toString".equals(methodName)) {
            return new StringItem(toStringValue());
        }
        // Any other method name fails; e.g. calling foo on a true value throws "true.foo is not a
        // function."
        throw new IllegalArgumentException(String.format("%s.%s is not a function.", toStringValue(), methodName));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof BoolValueSuperPrimitiveWrapper && ((BoolValueSuperPrimitiveWrapper) obj).value == value;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(value);
    }
}
