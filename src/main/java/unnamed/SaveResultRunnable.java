package unnamed;

import com.telsanex.kta.pintar.loan.ui.view.liveness.LivenessFragment;

/**
 * A deferred call picked by kind; kind 2 sends the liveness run's result to the liveness service.
 */
public final class SaveResultRunnable implements Runnable {
    public final int kind;

    public SaveResultRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            LivenessFragment.saveResultData();
        }
    }
}
