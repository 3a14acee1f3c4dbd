/*
 * Describes an optional start value and end value, each with an optional key, plus an index type
 * that defaults to PriorityIndex.INSTANCE. toMap serialises these to the short keys sp, sn, ep, en
 * and i, and toString prints that map. equals and hashCode both take in all five fields.
 */
package unnamed;

import java.util.HashMap;

public final class ValueKeyPair {

    /**
     * The fields are public and mutable, so assigning to this shared instance changes it for every
     * user.
     */
    public static final ValueKeyPair EMPTY = new ValueKeyPair();
    public ConfigValue firstValue = null;
    public ChildKey firstLabel = null;
    public ConfigValue secondValue = null;
    public ChildKey secondLabel = null;
    public BaseIndex type = PriorityIndex.INSTANCE;

    public final HashMap toMap() {
        HashMap map = new HashMap();
        if (hasFirstValue()) {
            map.put("sp", this.firstValue.getValue());
            ChildKey s = this.firstLabel;
            if (s != null) {
                // A start label is written only alongside a start value. A label set without a
                // value is dropped from the map.
                map.put("sn", s.key);
            }
        }
        if (this.secondValue != null) {
            map.put("ep", this.secondValue.getValue());
            ChildKey s2 = this.secondLabel;
            if (s2 != null) {
                map.put("en", s2.key);
            }
        }
        // The default index is omitted, so an instance with nothing set serialises to an empty
        // map.
        if (!this.type.equals(PriorityIndex.INSTANCE)) {
            map.put("i", this.type.getQueryDefinition());
        }
        return map;
    }

    public final boolean hasFirstValue() {
        return this.firstValue != null;
    }

    /**
     * Gives the same answer as hasFirstValue.
     */
    public final boolean isPresent() {
        return hasFirstValue();
    }

    public final boolean isEmpty() {
        // Only the two values count. Labels and type are ignored, so an instance with only labels
        // set is still empty.
        return !hasFirstValue() && (this.secondValue != null ? 1 : 0) == 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class check means a subclass instance is never equal to this class.
        if (o != null && ValueKeyPair.class == o.getClass()) {
            ValueKeyPair valueKeyPair = (ValueKeyPair) o;
            BaseIndex modeType = this.type;
            if (modeType != null) {
                if (!modeType.equals(valueKeyPair.type)) {
                    return false;
                }
            } else if (valueKeyPair.type != null) {
                return false;
            }
            ChildKey s = this.secondLabel;
            if (s != null) {
                if (!s.equals(valueKeyPair.secondLabel)) {
                    return false;
                }
            } else if (valueKeyPair.secondLabel != null) {
                return false;
            }
            ConfigValue valueType = this.secondValue;
            if (valueType != null) {
                if (!valueType.equals(valueKeyPair.secondValue)) {
                    return false;
                }
            } else if (valueKeyPair.secondValue != null) {
                return false;
            }
            ChildKey s2 = this.firstLabel;
            if (s2 != null) {
                if (!s2.equals(valueKeyPair.firstLabel)) {
                    return false;
                }
            } else if (valueKeyPair.firstLabel != null) {
                return false;
            }
            ConfigValue valueType2 = this.firstValue;
            if (valueType2 != null) {
                if (!valueType2.equals(valueKeyPair.firstValue)) {
                    return false;
                }
            } else if (valueKeyPair.firstValue != null) {
                return false;
            }
            return isPresent() == valueKeyPair.isPresent();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the Boolean.hashCode values for true and false. Each later field is
        // folded in by multiplying the running total by 31.
        int i = (0 * 31) + (isPresent() ? 1231 : 1237);
        ConfigValue valueType = this.firstValue;
        int hashCode = (i * 31) + (valueType != null ? valueType.hashCode() : 0);
        ChildKey s = this.firstLabel;
        int hashCode2 = (hashCode * 31) + (s != null ? s.hashCode() : 0);
        ConfigValue valueType2 = this.secondValue;
        int hashCode3 = (hashCode2 * 31) + (valueType2 != null ? valueType2.hashCode() : 0);
        ChildKey s2 = this.secondLabel;
        int hashCode4 = (hashCode3 * 31) + (s2 != null ? s2.hashCode() : 0);
        BaseIndex modeType = this.type;
        return (hashCode4 * 31) + (modeType != null ? modeType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return toMap().toString();
    }
}
