/*
 * Reports through isEnabled whether the implementing object is enabled.
 */
package unnamed;

public interface Checkable {

	boolean isEnabled();

}
