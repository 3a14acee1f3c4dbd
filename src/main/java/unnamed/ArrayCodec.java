/*
 * Declares allocation by length, an index lookup, a size and a tag for type T.
 */
package unnamed;

public interface ArrayCodec<T> {

    T newArray(int i);

    int indexOf(T array);

    int size();

    String getTag();
}
