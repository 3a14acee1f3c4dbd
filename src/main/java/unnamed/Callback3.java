package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Handler callback that takes no message unless an implementation says otherwise.
 */
public interface Callback3 extends Handler.Callback {

    @Override
    default boolean handleMessage(Message message) {
        return false;
    }
}
