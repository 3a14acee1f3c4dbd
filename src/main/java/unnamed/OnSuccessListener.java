/*
 * Subtype of the Play services task OnSuccessListener that redeclares onSuccess with the same
 * signature.
 */
package unnamed;

public interface OnSuccessListener<TResult> extends com.google.android.gms.tasks.OnSuccessListener<TResult> {
    void onSuccess(TResult tResult);
}
