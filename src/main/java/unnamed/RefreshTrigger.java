package unnamed;

/**
 * The header of a SwipeToLoadLayout: told when the refresh starts.
 */
public interface RefreshTrigger {
	void onRefresh();
}
