package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

import com.alibaba.fastjson.JSONArray;

/**
 * Keeps the device's orientation angle, in degrees, in the first slot of the array the event
 * reports carry.
 */
public class OrientationDetector extends OrientationEventListener {

    private JSONArray angleArray;

    public OrientationDetector(Context context) {
        super(context);
    }

    public JSONArray getAngleArray() {
        return angleArray;
    }

    public void setAngleArray(JSONArray angleArray) {
        this.angleArray = angleArray;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // Lying flat gives no angle; the last known one stays.
        if (angleArray == null || orientation == ORIENTATION_UNKNOWN) return;
        angleArray.set(0, String.valueOf(orientation));
    }
}
