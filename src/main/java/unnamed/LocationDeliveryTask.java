/*
 * Delivers one location as a Runnable. run converts the location through the listener's outer
 * object and passes the result to the callback. Only after that does it remove the listener from
 * the LocationManager, so no further updates reach it.
 */
package unnamed;

import android.location.Location;
import android.location.LocationManager;

public final class LocationDeliveryTask implements Runnable
{
    public final LocationHelper.Listener listener;
    public final Location location;
    public final LocationHelper.Callback callback;
    public final LocationManager locationManager;


    public LocationDeliveryTask(LocationHelper.Listener listener, Location location, LocationHelper.Callback callback, LocationManager locationManager)
    {
        this.listener = listener;
        this.location = location;
        this.callback = callback;
        this.locationManager = locationManager;
    }

    @Override
    public final void run()
    {
        callback.onLocation(listener.outer.convert(location));
        locationManager.removeUpdates(listener);
    }
}
