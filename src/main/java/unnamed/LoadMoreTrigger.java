package unnamed;

/**
 * The footer of a SwipeToLoadLayout: told when loading more starts.
 */
public interface LoadMoreTrigger {
	void onLoading();
}
