/*
 * Builds Node components registered under ComponentEntry with type 1, each fed by a factory that
 * yields string data. One variant takes two fixed strings. The other derives its string from a
 * Context supplied at creation time.
 */
package unnamed;

import android.content.Context;

public final class ComponentFactories {
    /**
     * Builds a type-1 ComponentEntry component whose factory always yields the given pair of strings.
     */
    public static Node<?> createLibraryComponent(final String string, final String string2) {
        LibraryFactory libraryFactory = new LibraryFactory(string, string2);
        Node.Builder builder = Node.builder(ComponentEntry.class);
        builder.type = 1;
        builder.factory = new InstanceTransformer(libraryFactory);
        return builder.build();
    }

    public static Node<?> createComponentWithContext(final String string, final ContextProvider<Context> contextProvider) {
        Node.Builder builder = Node.builder(ComponentEntry.class);
        builder.type = 1;
        // Declaring Context as a dependency lets ContextFactory hand the injected Context to the
        // provider.
        builder.add(new Dependency(1, 0, Context.class));
        builder.factory = new ContextFactory(string, contextProvider);
        return builder.build();
    }

    public interface ContextProvider<T> {
        /**
         * Maps a Context to the string the component reports.
         */
        String provide(Context context);
    }
}
