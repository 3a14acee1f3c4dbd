package unnamed;

/**
 * A {@link TypedProvider} that always returns {@link SharedInstances#DEFAULT}.
 */
public final class InstanceSupplier implements TypedProvider {

    @Override
    public final Object get() {
        // Every call returns the same shared object.
        return SharedInstances.DEFAULT;
    }

    public static final class Holder {

        /**
         * Created when Holder is first initialised, not when InstanceSupplier loads.
         */
        public static final InstanceSupplier INSTANCE = new InstanceSupplier();
    }
}
