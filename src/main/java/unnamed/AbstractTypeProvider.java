/*
 * Subclasses of this provider always report type code 3, since getTypeCode is final.
 */
package unnamed;

public abstract class AbstractTypeProvider extends AbstractSource {
    @Override
    public final int getTypeCode() {
        int[] r = ConstantsHolder.typeTable;
        return 3;
    }
}
