package unnamed;

import android.os.Bundle;

/** Takes a state bundle to keep. */
public interface Executable {
    void onSaveState(Bundle data);
}
