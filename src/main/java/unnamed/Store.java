/*
 * Declares storage for a value with a level setting, typed lookup by level, and clearing.
 */
package unnamed;

public interface Store {
    Object getValue();

    <T> void put(T object);

    void setLevel(int level);

    <T> T getAs(int level, Class<T> clas);

    void clear();
}
