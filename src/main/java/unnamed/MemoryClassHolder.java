/*
 * Holds a ZERO constant and returns the libcore.io.Memory class object from getMemoryClass.
 */
package unnamed;

import libcore.io.Memory;

public final class MemoryClassHolder {
    public static final int ZERO;

    static {
        ZERO = 0;
        Class<Memory> memoryClass = Memory.class;
    }

    public static Class getMemoryClass() {
        return Memory.class;
    }
}
