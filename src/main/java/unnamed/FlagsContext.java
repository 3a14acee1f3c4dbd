/*
 * Immutable value pairing an Android Context with an optional SessionStore, exposed through
 * ContextHolder's getters. equals accepts any ContextHolder and compares through those getters, so
 * it can match other implementations. hashCode mixes the same two fields.
 */
package unnamed;

import android.content.Context;

import javax.annotation.Nullable;

public final class FlagsContext extends ContextHolder {
  public final Context context;
  @Nullable public final SessionStore hermeticFileOverrides;

  public FlagsContext(Context context, @Nullable SessionStore hermeticFileOverrides) {
    this.context = context;
    this.hermeticFileOverrides = hermeticFileOverrides;
  }

  @Override
  public final Context getContext() {
    return context;
  }

  @Override
  @Nullable
  public final SessionStore getSessionStore() {
    return hermeticFileOverrides;
  }

  @Override
  public final String toString() {
    // A null store prints as "null" through string concatenation.
    return "FlagsContext{"
        + "context="
        + context.toString()
        + ", hermeticFileOverrides="
        + hermeticFileOverrides
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof check also rejects null.
    if (!(o instanceof ContextHolder)) {
      return false;
    }
    ContextHolder that = (ContextHolder) o;
    // A null store equals only another null store.
    return context.equals(that.getContext())
        && (hermeticFileOverrides == null
            ? that.getSessionStore() == null
            : hermeticFileOverrides.equals(that.getSessionStore()));
  }

  @Override
  public final int hashCode() {
    // For example, with a null store the result is (1*1000003 ^ contextHash)*1000003 ^ 0. The
    // multiplier spreads each field's hash before the XOR.
    int h = 1;
    h = h * 1000003 ^ context.hashCode();
    h = h * 1000003 ^ (hermeticFileOverrides == null ? 0 : hermeticFileOverrides.hashCode());
    return h;
  }
}
