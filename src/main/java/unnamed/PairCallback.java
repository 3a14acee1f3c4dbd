/*
 * Receives a result made of two strings through onResult.
 */
package unnamed;

public interface PairCallback {
	void onResult(String first, String second);
}
