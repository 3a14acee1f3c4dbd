/*
 * Finds the package that supplies a Google Play services string resource by asking which package
 * that resource belongs to. When the resource is not found, it falls back to the calling app's own
 * package name.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.common.R;

public final class ResourcePackageHelper {
    public static String getResourcePackageName2(Context context) {
        String packageName;
        try {
            packageName = context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        }
        catch (Resources.NotFoundException notFoundException) {
            packageName = context.getPackageName();
        }
        return packageName;
    }
}
