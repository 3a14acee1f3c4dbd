/*
 * Singleton ValueSupplier that returns the string from ConfigHelper's current instance, read again
 * on every get call.
 */
package unnamed;

import java.util.List;

public final class ConfigStringSupplier implements ValueSupplier {
   public static final ConfigStringSupplier INSTANCE = new ConfigStringSupplier();

   @Override
   public final Object get() {
      List entries = ConfigRegistry.entries;
      return ConfigHelper.INSTANCE.get().getString();
   }
}
