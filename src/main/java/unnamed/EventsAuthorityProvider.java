/*
 * Supplies a fixed authority string through TypedProvider, with one shared instance created when
 * the nested holder class is first used.
 */
package unnamed;

public final class EventsAuthorityProvider implements TypedProvider {
    @Override
    public final Object get() {
        return "com.google.android.datatransport.events";
    }
    public static final class InstanceHolder {
        public static final EventsAuthorityProvider instance = new EventsAuthorityProvider();
    }
}
