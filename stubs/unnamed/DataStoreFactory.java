// Stand-in: the provider of the transport's scheduler config (no served package holds it); only the members ServiceFactory2 calls.
package unnamed;

/**
 * Supplies a config on each call.
 */
public final class DataStoreFactory implements Provider2<DataStore> {
    @Override
    public DataStore get() {
        return new DataStore();
    }
}
