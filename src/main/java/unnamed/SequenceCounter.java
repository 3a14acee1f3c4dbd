/*
 * Holds one static AtomicInteger, starting at zero, created when the class is first initialized.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class SequenceCounter {
    public static AtomicInteger counter;

    static {
        new ArrayList<>();
        counter = new AtomicInteger();
    }
}
