/*
 * Holder for one string, assigned once in the constructor.
 */
package unnamed;

public final class NamedString {
    public final String name;

    public NamedString(String name) {
        this.name = name;
    }
}
