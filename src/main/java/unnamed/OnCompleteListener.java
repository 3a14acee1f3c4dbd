/*
 * Callback interface that is handed a Task through onComplete.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface OnCompleteListener<TResult> {
    void onComplete(@NonNull Task<TResult> task);
}
