package unnamed;

/** The provider in place until the real one is set: it has nothing to give. */
public final class Uninitialized implements Provider2 {
    @Override
    public final Object get() {
        return null;
    }
}
