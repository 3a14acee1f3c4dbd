/*
 * Declares one accessor through which implementers report an int count.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface Countable {
    @NonNull int getCount();
}
