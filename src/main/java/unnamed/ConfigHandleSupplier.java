/*
 * Singleton ValueSupplier that returns the handle from the object held by HandleFlags' delegate,
 * fetched anew on each get call.
 */
package unnamed;

import java.util.List;

public final class ConfigHandleSupplier implements ValueSupplier {
   public static final ConfigHandleSupplier INSTANCE = new ConfigHandleSupplier();

   @Override
   public final Object get() {
      List entries = ConfigRegistry.entries;
      return HandleFlags.INSTANCE.delegate.get().getHandle();
   }
}
