/*
 * Singleton ValueSupplier that reads the boolean from SettingsFlags' current instance on every get
 * call and returns it boxed.
 */
package unnamed;

import java.util.List;

public final class ConfigBoolSupplier implements ValueSupplier {
   public static final ConfigBoolSupplier INSTANCE = new ConfigBoolSupplier();

   @Override
   public final Object get() {
      List entries = ConfigRegistry.entries;
      return Boolean.valueOf(SettingsFlags.INSTANCE.get().getBoolean());
   }
}
