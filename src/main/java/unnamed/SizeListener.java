/*
 * Callback interface that receives a view's new width and height.
 */
package unnamed;

public interface SizeListener {
  void onSizeChanged(int viewWidth, int viewHeight);
}
