/*
 * A leaf holding a string plus properties; leaves are ordered by the string alone, while equality
 * and hashing also include the properties.
 */
package unnamed;

/**
 * A leaf node holding a string.
 */
public final class Comparator2 extends LeafValue {

    public final String value;

    public Comparator2(String value, ConfigValue properties) {
        super(properties);
        this.value = value;
    }

    @Override
    public int compareTo(LeafValue other) {
        // The cast expects the other leaf to hold a string too; any other leaf type throws
        // ClassCastException.
        return value.compareTo(((Comparator2) other).value);
    }

    @Override
    public ConfigValue copyWith(ConfigValue properties) {
        // Keeps the string and replaces only the properties.
        return new Comparator2(value, properties);
    }

    @Override
    public String describe(Formatter formatter) {
        return describePrefix(formatter) + "string:" + value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public int getTypeId() {
        return 3;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Comparator2)) {
            return false;
        }
        Comparator2 other = (Comparator2) o;
        return value.equals(other.value) && properties.equals(other.properties);
    }

    @Override
    public int hashCode() {
        // Adds both hashes, matching equals, which compares both the string and the properties.
        return value.hashCode() + properties.hashCode();
    }
}
