/*
 * An Outcome that always holds a value: isDone is true and getValue returns the wrapped reference.
 * Equality and hashing follow the reference, so it must be non-null, and the hash adds a constant
 * to the reference's own hash.
 */
package unnamed;

import javax.annotation.CheckForNull;

public final class PresentOptional extends Outcome {
    public final Object reference;

    public PresentOptional(Object reference) {
        this.reference = reference;
    }

    @Override
    public final boolean equals(@CheckForNull Object object) {
        if (object instanceof PresentOptional) {
            return this.reference.equals(((PresentOptional) object).reference);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.reference.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return MiscUtils.newBuilder("Optional.of(").append(this.reference).append(")").toString();
    }

    @Override // unnamed.Outcome
    public final Object getValue() {
        return this.reference;
    }

    @Override // unnamed.Outcome
    public final boolean isDone() {
        return true;
    }
}
