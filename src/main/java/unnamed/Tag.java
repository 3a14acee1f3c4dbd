/*
 * Value type wrapping a long tag number, equal only to another Tag of exactly this class with the
 * same number.
 */
package unnamed;

public final class Tag {

    public final long tagNumber;

    public Tag(long tagNumber) {
        this.tagNumber = tagNumber;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null || Tag.class != other.getClass()) {
            return false;
        } else {
            Tag tag = (Tag) other;
            return this.tagNumber == tag.tagNumber;
        }
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low ones: for (1L << 32) | 5 this gives 5 ^ 1 = 4.
        return (int) (this.tagNumber ^ this.tagNumber >>> 32);
    }

    @Override
    public String toString() {
        return MiscUtils.newBuilder("Tag{tagNumber=").append(this.tagNumber).append('}').toString();
    }
}
