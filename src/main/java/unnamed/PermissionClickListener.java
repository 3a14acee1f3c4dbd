/*
 * Click handler for a permission dialog: it dismisses the dialog and then opens a system screen
 * through startPermissionActivity with the stored request code. Which intent is used depends on
 * that code and on the API level.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.library.common.utils.activity.IntentUtil;

public final class PermissionClickListener implements View.OnClickListener {
    public final PermissionHelper dialog;
    public final int requestCode;

    public PermissionClickListener(PermissionHelper permissionHelper, int i) {
        this.dialog = permissionHelper;
        this.requestCode = i;
    }

    @Override
    public final void onClick(View view) {
        PermissionHelper permissionHelper = this.dialog;
        int i = this.requestCode;
        permissionHelper.dialog.dismiss();
        // Request code 4129 on API level 30 or higher uses the intent from
        // getSysManageExternalIntent; every other case tries getSysPermissionIntent first.
        if (i == 4129 && Build.VERSION.SDK_INT >= 30) {
            permissionHelper.startPermissionActivity(IntentUtil.getSysManageExternalIntent(), i);
            return;
        }
        try {
            permissionHelper.startPermissionActivity(IntentUtil.getSysPermissionIntent(), i);
        } catch (Exception e) {
            e.printStackTrace();
            permissionHelper.startPermissionActivity(IntentUtil.getSysSettingIntent(), i);
        }
    }
}
