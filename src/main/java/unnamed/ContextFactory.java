package unnamed;

import android.content.Context;

/** Builds the library entry whose version is read from the Context the component depends on. */
public final class ContextFactory implements SourceTransformer<ComponentEntry> {
    public final String name;
    public final ComponentFactories.ContextProvider<Context> versionReader;

    public ContextFactory(String name, ComponentFactories.ContextProvider<Context> versionReader) {
        this.name = name;
        this.versionReader = versionReader;
    }

    @Override
    public Object transform(DependencyProvider source) {
        return new LibraryFactory(name, versionReader.provide(source.get(Context.class)));
    }
}
