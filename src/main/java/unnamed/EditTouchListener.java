package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;

/**
 * Lets an edit text whose content scrolls take the drag from a scrolling parent while the finger
 * is down; the touch itself is left to the edit text.
 */
public final class EditTouchListener implements View.OnTouchListener {

    private final EditText editText;

    public EditTouchListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ViewParent parent = v.getParent();
        if (parent != null && (editText.canScrollVertically(1) || editText.canScrollVertically(-1))) {
            int action = event.getActionMasked();
            parent.requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return false;
    }
}
