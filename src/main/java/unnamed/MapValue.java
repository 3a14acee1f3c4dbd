package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A script object: named values; iterating it gives the names.
 */
public final class MapValue implements Value {
    public final Map<String, Value> values = new HashMap<>();

    @Override
    public Boolean toBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public Double toNumber() {
        return Double.NaN;
    }

    @Override
    public String toStringValue() {
        return "[object Object]";
    }

    @Override
    public Iterator iterator() {
        return new StringIteratorWrapper(values.keySet().iterator());
    }

    @Override
    public Value copy() {
        MapValue copy = new MapValue();
        for (Map.Entry<String, Value> entry : values.entrySet()) {
            copy.values.put(entry.getKey(), entry.getValue().copy());
        }
        return copy;
    }

    @Override
    public Value invoke(String methodName, Environment2 environment, ArrayList arguments) {
        Value member = values.get(methodName);
        if (member instanceof BaseFunction) {
            return ((BaseFunction) member).invoke(environment, arguments);
        }
        throw new IllegalArgumentException(String.format("%s is not a function", methodName));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof MapValue && ((MapValue) obj).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
