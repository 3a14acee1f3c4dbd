/*
 * Contract for objects that release what they hold through a single dispose call.
 */
package unnamed;

public interface Disposable
{
	void dispose();
}
