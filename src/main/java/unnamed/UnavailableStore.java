package unnamed;

import android.os.Bundle;

/** The store in place until the real one is available: what it is given is dropped. */
public final class UnavailableStore implements Executable {
    @Override
    public void onSaveState(Bundle data) {
    }
}
