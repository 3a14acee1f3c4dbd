package unnamed;

/**
 * What a SwipeToLoadLayout tells its header and footer as they are pulled: y is how far they are
 * out, isComplete whether the refresh or load has finished.
 */
public interface SwipeTrigger {
	void onPrepare();

	void onMove(int y, boolean isComplete, boolean automatic);

	void onRelease();

	void onComplete();

	void onReset();
}
