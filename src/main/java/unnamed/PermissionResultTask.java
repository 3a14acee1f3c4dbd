/*
 * Handles the outcome of a permission request for a PermissionHelper. It first removes itself from
 * the helper's handler, if there is one, and clears that handler. Only the first grant result is
 * then checked: 1 reports success to the listener, -1 reports failure, and -2 shows a
 * non-cancelable AlertDialog. The dialog's buttons hand over to PermissionCancelAction and
 * PermissionClickListener. The dialog title comes from a map of request codes to strings, built
 * lazily on the helper and reused on later runs.
 */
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
		// This task is removed from the handler and the handler dropped before any result is dispatched.
		PermissionHelper helper = callback.helper;
		if (helper.handler != null) {
			helper.handler.removeCallbacks(this);
		}
		helper.handler = null;
		// Only results[0] picks the branch, and an empty array throws
		// ArrayIndexOutOfBoundsException. Any value other than 1, -2 or -1 does nothing beyond
		// clearing the handler.
		int result = results[0];
		if (result == 1) {
			OnPermissionsListener listener = helper.listener;
			if (listener != null) {
				listener.onPermissionsSuccess(code, requested);
			}
		} else if (result == -2) {
			if (helper.activity != null) {
				// The map is filled once per helper, and codes 258 and 4129 both map to the same
				// external-storage string.
				if (helper.requestMap == null) {
					(helper.requestMap = new HashMap<>()).put(257, helper.activity.getString(R.string.PERMISSION_CAMERA));
					HashMap map = helper.requestMap;
					Integer integer = 258;
					Context context = helper.activity;
					int storageText = R.string.PERMISSION_EXTERNAL;
					map.put(integer, context.getString(storageText));
					helper.requestMap.put(4129, helper.activity.getString(storageText));
					helper.requestMap.put(259, helper.activity.getString(R.string.PERMISSION_LOCATION));
					helper.requestMap.put(4114, helper.activity.getString(R.string.PERMISSION_PHONE));
				}
				HashMap map = helper.requestMap;
				// Code 257 from an activity whose toString contains "LoginActivity" gets fixed
				// title and button texts instead of the mapped string.
				if (code == 257 && helper.activity.toString().contains("LoginActivity")) {
					(helper.dialog = new AlertDialog(helper.activity)).setCancelable(false);
					helper.dialog.setTitle("Login Face ID perlu mengotorisasi izin Kamera")
							.setNegativeButton("Login Kata Sandi", new PermissionCancelAction(helper, code, requested))
							.setPositiveButton("Buka otorisasi", new PermissionClickListener(helper, code)).show();
				} else if (map.containsKey(code)) {
					String title = (String) map.get(code);
					(helper.dialog = new AlertDialog(helper.activity)).setCancelable(false);
					helper.dialog.setTitle(title).setNegativeButton("", new PermissionCancelAction(helper, code, requested))
							.setPositiveButton(helper.activity.getString(R.string.sure), new PermissionClickListener(helper, code)).show();
				}
			}
		} else if (result == -1) {
			OnPermissionsListener listener = helper.listener;
			if (listener != null) {
				listener.onPermissionsFail(code, requested);
			}
		}
	}
}
