package unnamed;

import java.util.HashMap;

/**
 * A scope of the expression runtime: the names declared in it and their values, with the scope it
 * was opened in as parent.
 */
public final class Environment2 {
    public final Environment2 parent;
    public final HashMap<String, Value> values = new HashMap<>();
    /** Names declared in this scope. */
    public final HashMap declared = new HashMap();

    public Environment2(Environment2 parent) {
        this.parent = parent;
    }

    /** A new scope inside this one. */
    public Environment2 createChild() {
        return new Environment2(this);
    }

    /** A scope with the same parent and its own copy of the names of this one. */
    public Environment2 copy() {
        Environment2 copy = new Environment2(parent);
        copy.values.putAll(values);
        copy.declared.putAll(declared);
        return copy;
    }

    /** Values evaluate to themselves; function bodies hold values, and controls pass through. */
    public Value evaluate(Value value) {
        return value;
    }

    /** Declares the name in this scope. */
    public void define(String name, Value value) {
        if (value == null) {
            values.remove(name);
        } else {
            values.put(name, value);
        }
    }

    /** Assigns to the scope that holds the name, or declares it here when none does. */
    public void set(String name, Value value) {
        if (parent != null && !values.containsKey(name) && parent.isDefined(name)) {
            parent.set(name, value);
        } else {
            define(name, value);
        }
    }

    public boolean isDefined(String name) {
        return values.containsKey(name) || (parent != null && parent.isDefined(name));
    }

    /** The value of the name in this scope or the nearest that holds it; UNDEFINED when none. */
    public Value lookup(String name) {
        if (values.containsKey(name)) {
            return values.get(name);
        }
        return parent != null ? parent.lookup(name) : Value.UNDEFINED;
    }
}
