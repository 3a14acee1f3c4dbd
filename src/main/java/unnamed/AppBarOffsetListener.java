package unnamed;

import com.google.android.material.appbar.AppBarLayout;
import com.telsanex.kta.pintar.loan.ui.widget.SwipeToLoadView;

/**
 * Lets the list refresh by pulling only while the app bar above it is fully expanded.
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
	private final SwipeToLoadView view;

	public AppBarOffsetListener(SwipeToLoadView view) {
		this.view = view;
	}

	@Override
	public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
		view.setRefreshEnabled(verticalOffset >= 0);
	}
}
