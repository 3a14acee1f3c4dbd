/*
 * A script function value. Subclasses implement invoke with an environment and an argument list.
 * Its conversions are fixed: it is always true, its number is NaN, and its string is "[object
 * Function]". copy returns the same instance, so a function is shared rather than duplicated.
 * Iterating it yields its members' names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * A script function: called with a scope and its arguments; its members are further functions
 * reached by name.
 */
public abstract class BaseFunction implements Value {
    public final String name;
    public final HashMap<String, Value> members = new HashMap<>();

    public BaseFunction(String name) {
        this.name = name;
    }

    public abstract Value invoke(Environment2 environment, List arguments);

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
        return "[object Function]";
    }

    @Override
    public Iterator iterator() {
        return new StringIteratorWrapper(members.keySet().iterator());
    }

    @Override
    public Value copy() {
        return this;
    }

    @Override
    public Value invoke(String methodName, Environment2 environment, ArrayList arguments) {
        // A member is called only if it is itself a BaseFunction.
        Value member = members.get(methodName);
        if (member instanceof BaseFunction) {
            return ((BaseFunction) member).invoke(environment, arguments);
        }
        // A missing member or one that is not a function both fail here; for example, "foo" gives
        // "foo is not a function".
        throw new IllegalArgumentException(String.format("%s is not a function", methodName));
    }
}
