/*
 * Abstract read and write at a long position, with one shared unsafe and one shared safe accessor.
 */
package unnamed;

public abstract class MemoryAccessor {
  public static final UnsafeMemoryAccessor UNSAFE_ACCESSOR = new UnsafeMemoryAccessor();

  public static final SafeMemoryAccessor SAFE_ACCESSOR = new SafeMemoryAccessor();

  public abstract void read(long position, Object object);
  public abstract void write(long position, Object source, Object value);
}
