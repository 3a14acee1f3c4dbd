/*
 * Immutable boolean leaf value carrying a properties object. It orders, prints, compares and
 * hashes by both the value and the properties.
 */
package unnamed;

public final class BooleanValue extends LeafValue {
    public final boolean value;

    public BooleanValue(Boolean value, ConfigValue properties) {
        super(properties);
        // The Boolean argument is auto-unboxed, so null throws NullPointerException.
        this.value = value;
    }

    @Override
    public final int compareTo(LeafValue other) {
        // Throws ClassCastException if other is not a BooleanValue.
        BooleanValue otherBool = (BooleanValue) other;
        // Orders false before true. For example, true compared with false gives 1, and equal
        // values give 0.
        return value == otherBool.value ? 0 : (value ? 1 : -1);
    }

    @Override
    public final ConfigValue copyWith(ConfigValue properties) {
        return new BooleanValue(value, properties);
    }

    @Override
    public final String describe(Formatter formatter) {
        String typePrefix = describePrefix(formatter) + "boolean";
        // Produces the prefix followed by "boolean:true" or "boolean:false".
        return typePrefix + ":" + value;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof BooleanValue)) {
            return false;
        }
        BooleanValue other = (BooleanValue) o;
        return value == other.value && properties.equals(other.properties);
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final int getTypeId() {
        return 2;
    }

    @Override
    public final int hashCode() {
        // Adds 1 for true or 0 for false to the properties hash, matching the fields used by
        // equals.
        return (value ? 1 : 0) + properties.hashCode();
    }
}
