package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Checks and conversions of the expression runtime.
 */
public final class ValueUtil {
    private ValueUtil() {}

    public static void checkArgumentCount(String name, int count, List arguments) {
        if (arguments.size() != count) {
            throw new IllegalArgumentException(String.format(
                    "%s operation requires %s parameters found %s", name, count, arguments.size()));
        }
    }

    /** The command of that name; an unknown name is refused. */
    public static Command toCommand(String name) {
        if (name != null && !name.isEmpty()) {
            for (Command command : Command.values()) {
                if (command.name().equals(name)) {
                    return command;
                }
            }
        }
        throw new IllegalArgumentException(String.format("Unsupported commandName type: %s", name));
    }

    /** The number cut to a whole number toward zero; NaN gives 0, infinities stay. */
    public static double toInteger(Double number) {
        if (number.isNaN()) {
            return 0.0;
        }
        if (number.isInfinite() || number == 0.0) {
            return number;
        }
        return Math.signum(number) * Math.floor(Math.abs(number));
    }

    /** The object's entries as plain values: texts, booleans, numbers, nested maps and nulls. */
    public static HashMap toMap(MapValue map) {
        HashMap result = new HashMap();
        for (Map.Entry<String, Value> entry : map.values.entrySet()) {
            result.put(entry.getKey(), toObject(entry.getValue()));
        }
        return result;
    }

    private static Object toObject(Value value) {
        if (value == null || value instanceof UndefinedValue || value instanceof NullValue) {
            return null;
        }
        if (value instanceof BoolValueSuperPrimitiveWrapper) {
            return value.toBoolean();
        }
        if (value instanceof StringItem) {
            return value.toStringValue();
        }
        if (value instanceof MapValue) {
            return toMap((MapValue) value);
        }
        return value.toStringValue();
    }
}
