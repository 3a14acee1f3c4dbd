/*
 * Wraps an activity and an intent as an Action whose call() starts the intent for a result with
 * request code 2, and does nothing when the intent is null.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class ActivityIntentStarter implements Action {
    public final Intent intent;
    public final Activity activity;
    public final int requestCode;

    @Override
    public final void call() {
        Intent intent = this.intent;
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public ActivityIntentStarter(Activity activity, Intent intent) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = 2;
    }
}
