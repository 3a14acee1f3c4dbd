/*
 * Singleton ValueSupplier that casts SettingsFlags' current getInt value to int and returns it as
 * an Integer, read on every get.
 */
package unnamed;

import java.util.List;

public final class ConfigIntSupplier implements ValueSupplier {
   public static final ConfigIntSupplier INSTANCE = new ConfigIntSupplier();

   @Override
   public final Object get() {
      List entries = ConfigRegistry.entries;
      return Integer.valueOf((int) SettingsFlags.INSTANCE.get().getInt());
   }
}
