/*
 * Nests a listener that receives either a string result or an error message.
 */
package unnamed;

public interface Callbacks {
    public interface StringResultListener {
        void onSuccess(String data);
        void onError(String errorMsg);
    }
}
