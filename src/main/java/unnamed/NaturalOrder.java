/*
 * Comparator that uses each object's own compareTo, with one shared INSTANCE; an object that is
 * not Comparable fails the cast.
 */
package unnamed;

import java.util.Comparator;

public final class NaturalOrder<A extends Comparable<A>> implements Comparator {

    public static NaturalOrder INSTANCE = new NaturalOrder();

    @Override
    public final int compare(Object a, Object b) {
        return ((Comparable) a).compareTo((Comparable) b);
    }
}
