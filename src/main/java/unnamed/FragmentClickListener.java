package unnamed;

import android.view.View;

import com.telsanex.kta.pintar.loan.ui.base.BaseStateActivity;
import com.telsanex.kta.pintar.loan.ui.view.liveness.LivenessFragment;

/**
 * A click listener whose kind picks the handler and whose target is what that handler works on:
 * 0 the no-network view's refresh in a BaseStateActivity, 9 giving up in the LivenessFragment.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public FragmentClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                BaseStateActivity.handleNoNetRefresh((BaseStateActivity<?>) target, view);
                return;
            case 9:
                LivenessFragment.onGiveUpClicked((LivenessFragment) target, view);
                return;
            default:
        }
    }
}
