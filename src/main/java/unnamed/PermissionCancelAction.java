package unnamed;

import android.view.View;

/**
 * The refusing button of the permission dialog: closes it and reports the permissions as failed.
 */
public final class PermissionCancelAction implements View.OnClickListener {
    public final PermissionHelper helper;
    public final int requestCode;
    public final String[] permissions;

    public PermissionCancelAction(PermissionHelper helper, int requestCode, String[] permissions) {
        this.helper = helper;
        this.requestCode = requestCode;
        this.permissions = permissions;
    }

    @Override
    public final void onClick(View view) {
        helper.dialog.dismiss();
        if (helper.listener != null) {
            helper.listener.onPermissionsFail(requestCode, permissions);
        }
    }
}
