/*
 * A single shared predicate that accepts only the values 1 and 2 and rejects every other int.
 */
package unnamed;

public final class ValidityVerifier implements Class8 {
    public static final ValidityVerifier INSTANCE = new ValidityVerifier();

    @Override
    public final boolean test(int value) {
        switch (value) {
            case 1:
            case 2:
                return true;
            default:
                return false;
        }
    }
}
