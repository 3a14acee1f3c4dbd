/*
 * Redeclares the Play services task failure callback with a non-null Exception argument.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface FailureListener2 extends com.google.android.gms.tasks.OnFailureListener {
    void onFailure(@NonNull Exception exc);
}
