package unnamed;

import android.view.View;

import com.telsanex.kta.pintar.loan.ui.dialog.EditDialog;

/**
 * A click listener whose kind picks the handler and whose target is what that handler works on:
 * 1 the close button of an EditDialog.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            EditDialog.onCancelClick((EditDialog) target, view);
        }
    }
}
