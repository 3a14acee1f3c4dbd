package unnamed;

import com.library.common.utils.activity.ToastUtils;

/**
 * Runs later, on the thread it is posted to, the action its type names with arg: 6 shows arg as a
 * toast.
 */
public final class DeferredActionRunnable implements Runnable {
    public final Object arg;
    public final int type;

    public DeferredActionRunnable(Object arg, int type) {
        this.arg = arg;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 6) {
            ToastUtils.show((CharSequence) arg);
        }
    }
}
