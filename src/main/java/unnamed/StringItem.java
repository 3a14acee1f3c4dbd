/*
 * Wraps a non-null Java string as a script value and gives its conversions to boolean, number and
 * text, its iteration and its one supported method call. Iterating turns each character into its
 * own one-character StringItem, and equality and hashing go by the text alone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A script string: true when not empty; as a number, its numeric reading (0 when empty, NaN when
 * it isn't a number); iterating it gives its characters.
 */
public final class StringItem implements Value {
    public final String value;

    public StringItem(String value) {
        // Null is refused here, so every method can read value without a null check.
        if (value == null) {
            throw new IllegalArgumentException("StringValue cannot be null.");
        }
        this.value = value;
    }

    @Override
    public Boolean toBoolean() {
        return !value.isEmpty();
    }

    @Override
    public Double toNumber() {
        // Surrounding white space is trimmed first, so " 42 " reads as 42.0 and "   " as 0.0;
        // Double.valueOf also takes "1e3" as 1000.0, while "abc" ends in NaN.
        String text = value.trim();
        if (text.isEmpty()) {
            return 0.0;
        }
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public String toStringValue() {
        return value;
    }

    @Override
    public Iterator iterator() {
        // Each element is a new one-character StringItem built from charAt, so "ab" iterates as
        // "a" then "b".
        ArrayList characters = new ArrayList(value.length());
        for (int i = 0; i < value.length(); i++) {
            characters.add(new StringItem(String.valueOf(value.charAt(i))));
        }
        return characters.iterator();
    }

    @Override
    public Value copy() {
        return new StringItem(value);
    }

    @Override
    public Value invoke(String methodName, Environment2 environment, ArrayList arguments) {
        // Only toString is handled, and it returns this same item; any other name throws.
        if ("toString".equals(methodName)) {
            return this;
        }
        throw new IllegalArgumentException(String.format("%s is not a String function", methodName));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof StringItem && ((StringItem) obj).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        // The text is wrapped in double quotes here, so hi prints as "hi"; toStringValue gives it
        // bare.
        return "\"" + value + "\"";
    }
}
