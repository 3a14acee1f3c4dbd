/*
 * Holds shadow drawing settings: enabled, offset 5 on each axis, radius 10 dp converted to pixels.
 */
package unnamed;

public abstract class ShadowConfig {
	public boolean enabled = true;
	public float offsetX = 5.0F;
	public float offsetY = 5.0F;
	public int color = -16777216;
	public float radius;

	public ShadowConfig() {
		this.radius = ChartUtils.convertDpToPixel(10.0F);
	}
}
