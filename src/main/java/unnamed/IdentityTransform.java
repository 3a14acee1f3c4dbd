/*
 * Config flag whose parseValue returns the stored value unchanged, with no conversion.
 */
package unnamed;

import javax.annotation.Nullable;

public final class IdentityTransform extends ConfigFlag {

  public IdentityTransform(FlagBuilder store, String name, String defaultValue) {
    super(store, name, defaultValue);
  }

  @Nullable
  @Override
  public final Object parseValue(Object value) {
    return value;
  }
}
