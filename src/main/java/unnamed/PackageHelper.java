/*
 * Wraps the package manager of a stored Context. It looks up application and package info by name,
 * and reports whether the current binder caller is an instant app.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import androidx.annotation.NonNull;

public final class PackageHelper {
    @NonNull
    public final Context context;


    @NonNull
    public final ApplicationInfo getApplicationInfo2(int flags, @NonNull String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    @NonNull
    public final PackageInfo getPackageInfo2(int flags, @NonNull String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public final boolean isCallerInstantApp() {
        // When the caller runs in this process, the check is made against this app's own context.
        if(Binder.getCallingUid() == android.os.Process.myUid())
            return NameValidator.isInstantApp2(this.context);
            else if(com.google.android.gms.common.util.PlatformVersion.isAtLeastO()) {
                String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
                if(nameForUid != null) {
                    return this.context.getPackageManager().isInstantApp(nameForUid);
                }
            }

        return false;
    }

    public PackageHelper(@NonNull Context context) {
        super();
        this.context = context;
    }

}
