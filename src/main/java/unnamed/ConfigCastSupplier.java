/*
 * Singleton ValueSupplier that returns, boxed, whether the object from ConfigHolder's delegate
 * reports itself enabled, read again on every get.
 */
package unnamed;

import java.util.List;

public final class ConfigCastSupplier implements ValueSupplier {
   public static final ConfigCastSupplier INSTANCE = new ConfigCastSupplier();

   @Override
   public final Object get() {
      List entries = ConfigRegistry.entries;
      return Boolean.valueOf(ConfigHolder.INSTANCE.delegate.get().isEnabled());
   }
}
