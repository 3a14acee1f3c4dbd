/*
 * Supplies the shared current instance and throws NullPointerException rather than return null.
 * The nested holder creates the single provider only when INSTANCE is first accessed.
 */
package unnamed;

public final class NonNullProvider implements TypedProvider {

    @Override
    public final Object get() {
        ProvidedService myType = ProvidedInstances.current;
        if (myType == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return myType;
    }

    public static final class InstanceHolder {
        public static final NonNullProvider INSTANCE = new NonNullProvider();
    }
}
