/*
 * Runnable that shows images through ImageWatcherHelper for a fragment activity, but only if the
 * first helper reports that it can show.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.library.view.imagewatcher.ImageWatcherHelper;

public final class ShowImageRunnable implements Runnable {

	public final ImageWatcherHelper helper;
	public final FragmentActivity activity;
	public final ImageWatcherHelper secondHelper;

	public ShowImageRunnable( ImageWatcherHelper helper, FragmentActivity activity, ImageWatcherHelper secondHelper )
	{
		this.helper = helper;
		this.activity = activity;
		this.secondHelper = secondHelper;
	}

	@Override
	public final void run( )
	{
		// When canShow is false nothing happens; otherwise both helpers and the activity go to the
		// static show.
		if (helper.canShow())
			ImageWatcherHelper.show( helper, activity, secondHelper );
	}

}
