package unnamed;

import android.content.Context;

import com.library.R;
import com.library.base.dialog.AlertDialog;
import com.library.common.listener.OnPermissionsListener;

import java.util.HashMap;

public final class PermissionResultTask implements Runnable {
	public final PermissionHelper.Host host;
	public final int[] grantResults;
	public final int requestCode;
	public final String[] permissions;

	public PermissionResultTask(PermissionHelper.Host host, int[] grantResults, int requestCode, String[] permissions) {
		this.host = host;
		this.grantResults = grantResults;
		this.requestCode = requestCode;
		this.permissions = permissions;
	}

	@Override
	public final void run() {
		PermissionHelper.Host callback = this.host;
		int[] results = this.grantResults;
		int code = this.requestCode;
		String[] requested = this.permissions;
		// Pending handler work is cleared and the handler dropped before any result is dispatched.
		callback.helper.handler.removeCallbacksAndMessages(null);
		PermissionHelper helper = callback.helper;
		helper.handler = null;
		// Only the first entry decides the outcome; an empty array throws.
		int result = results[0];
		// Values other than 1, -2 and -1 do nothing.
		if (result == 1) {
			OnPermissionsListener listener = helper.permissionsListener;
			if (listener != null) {
				listener.onPermissionsSuccess(code, requested);
			}
		} else if (result == -2) {
			// Without a context no dialog is shown and no listener is told.
			if (helper.context != null) {
				// The title map is built once and reused; codes 258 and 4129 share the storage
				// text.
				if (helper.permissionNames == null) {
					(helper.permissionNames = new HashMap<>()).put(257, helper.context.getString(R.string.PERMISSION_CAMERA));
					HashMap map = helper.permissionNames;
					Integer integer = 258;
					Context context = helper.context;
					int storageText = R.string.PERMISSION_EXTERNAL;
					map.put(integer, context.getString(storageText));
					helper.permissionNames.put(4129, helper.context.getString(storageText));
					helper.permissionNames.put(259, helper.context.getString(R.string.PERMISSION_LOCATION));
					helper.permissionNames.put(4114, helper.context.getString(R.string.PERMISSION_PHONE));
				}
				HashMap map = helper.permissionNames;
				// Code 257 from a context whose toString contains "LoginActivity" gets its own
				// dialog, with PasswordLoginListener on the negative button.
				if (code == 257 && helper.context.toString().contains("LoginActivity")) {
					(helper.dialog = new AlertDialog(helper.context)).setCancelable(false);
					helper.dialog.setTitle("Login Face ID perlu mengotorisasi izin Kamera")
							.setNegativeButton("Login Kata Sandi", new PasswordLoginListener(helper, code, requested))
							.setPositiveButton("Buka otorisasi", new PermissionSettingsAction(helper, code, 1)).show();
				} else if (map.containsKey(code)) {
					String title = (String) map.get(code);
					(helper.dialog = new AlertDialog(helper.context)).setCancelable(false);
					helper.dialog.setTitle(title).setNegativeButton("", new PermissionCancelAction(code, helper, requested, 1))
							.setPositiveButton(helper.context.getString(R.string.sure), new PermissionConfirmListener(helper, code)).show();
				}
			}
		} else if (result == -1) {
			OnPermissionsListener listener = helper.permissionsListener;
			if (listener != null) {
				listener.onPermissionsFail(code, requested);
			}
		}
	}
}
