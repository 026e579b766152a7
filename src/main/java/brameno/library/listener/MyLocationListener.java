package brameno.library.listener;

import android.location.Location;
import android.location.LocationListener;

/**
 * Keeps the latest location reported to it, for the device form.
 */
public class MyLocationListener implements LocationListener {

    /**
     * Null until the first update arrives.
     */
    private Location location;

    /**
     * Each update overwrites the last, so older fixes are not kept.
     */
    @Override
    public void onLocationChanged(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }
}
