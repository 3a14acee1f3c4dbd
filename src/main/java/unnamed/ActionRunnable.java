/*
 * Runs one of five deferred actions, picked by the integer code given at construction, against a
 * target whose expected type depends on that code. Codes 0 to 3 each have their own branch, and
 * every other value falls to the last one. run casts the target to the type its code expects, so a
 * code paired with the wrong target throws ClassCastException when run.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.constraintlayout.helper.widget.Carousel;

import com.telsanex.kta.pintar.loan.ui.base.BaseNotifyActivity;
import com.telsanex.kta.pintar.loan.ui.dialog.AddressChooseDialog;
import com.telsanex.kta.pintar.loan.ui.view.apply.ApplyFinishActivity;

public final class ActionRunnable implements Runnable {
    public final int action;
    public final Object target;

    public ActionRunnable(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public void run() {
        int i = this.action;
        if (i == 0) {
            ((Carousel) this.target).refresh();
            return;
        }
        if (i == 1) {
            PreferenceBatch preferenceBatch = (PreferenceBatch) this.target;
            // Holding the items lock while joining gives a consistent snapshot, but only against
            // writers that lock the same collection.
            synchronized (preferenceBatch.items) {
                SharedPreferences.Editor editor = preferenceBatch.preferences.edit();
                // every item is followed by the separator
                StringBuilder builder = new StringBuilder();
                for (String item : preferenceBatch.items) {
                    builder.append(item);
                    builder.append(preferenceBatch.separator);
                }
                // commit writes synchronously on whatever thread runs this runnable. For items "a"
                // and "b" with separator ",", the stored string is "a,b,".
                editor.putString(preferenceBatch.key, builder.toString()).commit();
            }
            return;
        }
        if (i == 2) {
            BaseNotifyActivity.gotoTargetActivity((BaseNotifyActivity) this.target);
        } else if (i != 3) {
            ApplyFinishActivity.openApplyOrder((ApplyFinishActivity) this.target);
        } else {
            ((AddressChooseDialog) this.target).scrollToEnd();
        }
    }
}
