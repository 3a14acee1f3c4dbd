/*
 * Abstract source of an Android Context and of a SessionStore, which may be null.
 */
package unnamed;

import android.content.Context;

import javax.annotation.Nullable;

public abstract class ContextHolder {
    public abstract Context getContext();

    @Nullable
    public abstract SessionStore getSessionStore();
}
