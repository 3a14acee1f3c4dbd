/*
 * Packs many unrelated callback interfaces into one class, with the type field choosing what
 * apply(Object) does and the other methods passing straight to static helpers. For type 1,
 * apply(Object) turns cursor rows into a list of ExecutionContext objects; for any other type it
 * reports whether the cursor has rows.
 */
package unnamed;

import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.telsanex.kta.pintar.loan.control.DeviceUploadControl;
import com.telsanex.kta.pintar.loan.helper.GoogleServiceHelper;
import com.telsanex.kta.pintar.loan.ui.view.vip.LimitRecordActivity;
import com.library.common.help.LuBanHelper;
import com.library.view.imagewatcher.ImageWatcher;

import java.util.ArrayList;

public final class MultiCallbackAdapter implements Interpolator, EventStore.Transform, JsonHelper.Reader, Mappers.Mapper, SuccessCallback, CompressPolicy, ImageWatcher.AnimInterpolator, IAxisValueFormatter {
    // Selects which behaviour apply(Object) performs.
    public final int type;

    public MultiCallbackAdapter(int i) {
        this.type = i;
    }

    @Override
    public final Object apply(Object obj) {
        boolean z;
        switch (this.type) {
            case 1:
                Cursor cursor = (Cursor) obj;
                StoreFormat format = EventStore.DEFAULT_FORMAT;
                ArrayList update = new ArrayList();
                // Each row yields one context: column 1 is the name, column 2 an int level code
                // mapped through LevelCodes.fromValue, and column 3 Base64 text for the data.
                while (cursor.moveToNext()) {
                    ExecutionContextImpl.Builder builder = ExecutionContext.builder();
                    builder.setName(cursor.getString(1));
                    builder.setLevel(LevelCodes.fromValue(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // A null column leaves data null; otherwise the text is decoded with flag 0,
                    // which is Base64.DEFAULT.
                    builder.data = string == null ? null : Base64.decode(string, 0);
                    update.add(builder.build());
                }
                return update;
            // Every type other than 1 lands here; for example, a cursor holding 3 rows gives true
            // and an empty one gives false.
            default:
                Cursor cursor2 = (Cursor) obj;
                StoreFormat format2 = EventStore.DEFAULT_FORMAT;
                if (cursor2.getCount() > 0) {
                    z = true;
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }

    @Override
    public final Object readJson(JsonReader jsonReader) {
        return JsonHelper.read(jsonReader);
    }

    /**
     * Passes the device id to DeviceUploadControl unchanged.
     */
    @Override
    public final void uploadDeviceId(String str) {
        DeviceUploadControl.handleDeviceId(str);
    }

    @Override
    public final String getFormattedValue(float f, AxisBase axisValues) {
        return LimitRecordActivity.formatPriceLabel(f, axisValues);
    }

    /**
     * Reports whether the given path is a compressible image, as decided by LuBanHelper.
     */
    @Override
    public final boolean apply(String str) {
        return LuBanHelper.isCompressibleImage(str);
    }

    @Override
    public final float getInterpolation(float f) {
        // Each call fetches the interpolator from Transition again before it evaluates f.
        return Transition.getInterpolator(0, null).getInterpolation(f);
    }

    @Override
    public final void onSuccess(Object obj) {
        GoogleServiceHelper.onTaskSuccess((Void) obj);
    }
}
