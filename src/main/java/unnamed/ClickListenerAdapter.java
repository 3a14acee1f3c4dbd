/*
 * Adapts a click router to OnClickListenerEx: each onOverClick call is forwarded to the stored
 * listener's onClick, and is dropped when that listener is null.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.library.common.listener.OnClickListenerEx;

public final class ClickListenerAdapter extends OnClickListenerEx {

    public final View.OnClickListener listener;

    public ClickListenerAdapter(ClickRouter listener) {
        this.listener = listener;
    }

    @Override
    public final void onOverClick(@NonNull View view) {
        if (this.listener != null) {
            listener.onClick(view);
        }
    }

}
