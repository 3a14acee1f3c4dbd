package unnamed;

/** A library's name and version, one of the entries the components contribute. */
public final class LibraryFactory extends ComponentEntry {
    public final String name;
    public final String version;

    public LibraryFactory(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
