package unnamed;

import javax.annotation.Nullable;

public final class IdentityTransform extends ConfigFlag {

  public IdentityTransform(UriEntryFactory store, String name, String defaultValue) {
    super(store, name, defaultValue);
  }

  @Nullable
  @Override
  public final Object transform(Object value) {
    return value;
  }
}
