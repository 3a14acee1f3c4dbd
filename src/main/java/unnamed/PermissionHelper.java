package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.library.base.dialog.AlertDialog;
import com.library.base.fragment.BaseFragment;
import com.library.common.listener.OnPermissionsListener;
import com.library.common.utils.activity.ToastUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class PermissionHelper {

    /**
     * 手机信息权限
     **/

    public static final String[] PHONE_STATE_PERMISSIONS = new String[]{
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * 相机权限
     **/

    public static final String[] CAMERA_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA
    };

    /**
     * 存储权限: from Android 13 (API 33) on the system refuses these to an app targeting it, and the
     * app's files and the system's pickers need none, so nothing is asked there.
     **/

    public static final String[] EXTERNAL_PERMISSIONS = Build.VERSION.SDK_INT >= 33 ? new String[0] : new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * 网络权限, GPS信息权限
     **/

    public static final String[] NETWORK_PERMISSIONS = new String[]{
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE
    };

    /**
     * 过滤权限
     *
     * @param permissions 需要过滤的权限
     */
    public static ArrayList<String> filterDenied(Context context, String... permissions) {
        // A null context or null permissions array returns null, not an empty list.
        if (context == null) return null;
        if (permissions == null) return null;
        ArrayList<String> result = new ArrayList<>();
        for (String permission : permissions)
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                result.add(permission);
        // Also null when everything is granted; callers treat null as "nothing denied".
        if (result.isEmpty())
            return null;
        return result;
    }


    public Handler handler;

    public HashMap requestMap;

    public AlertDialog dialog;

    /** Activity Instance:必须在构造器中传入 **/
    public FragmentActivity activity;

    public BaseFragment<?> fragment;

    /**
     * 权限申请回调接口
     **/
    public OnPermissionsListener listener;

    /**
     * RxJava权限申请工具类
     **/
    public RxPermissions rxPermissions;

    /**
     * 构造器: 接受activity和callback的构造方法
     *
     * @param activity 申请权限的Activity
     * @param listener 回调接口
     */
    public PermissionHelper(FragmentActivity activity, OnPermissionsListener listener){
        this.activity = activity;
        this.fragment = null;
        this.listener = listener;
        this.rxPermissions = new RxPermissions(activity);
    }

    /**
     * 构造器: 接受fragment和callback的构造方法
     *
     * @param fragment 申请权限的Fragment
     * @param listener 回调接口
     */
    public PermissionHelper(BaseFragment<?> fragment, OnPermissionsListener listener){
        // If getActivity() returns null here, filterDenied later returns null and
        // requestPermissions reports success without asking.
        this.activity = fragment.getActivity();
        this.fragment = fragment;
        this.listener = listener;
        this.rxPermissions = new RxPermissions(fragment);
    }

    /**
     * 申请权限(申请权限->判断申请结果->返回结果)
     *
     * @param requestCode 请求码
     * @param permissions 需要申请的权限: { @link Manifest.permission }
     */

    public final void requestPermissions(final int requestCode,final String... permissions){
        // check param
        if (rxPermissions == null)
            return;
        // 过滤（已拥有的权限，不再申请）
        ArrayList<String> needPermissions = filterDenied(activity, permissions);
        // Success is reported with the caller's original array, not the filtered one.
        if (needPermissions == null || needPermissions.size() <= 0){
            if (listener != null)
                listener.onPermissionsSuccess(requestCode, permissions);
            return;
        }
        // 申请权限
        final String[] permissionArr = needPermissions.toArray(new String[needPermissions.size()]);
        // Single-element array so the anonymous observer can write to it. A grant never replaces
        // a denial, so any denial survives: 1 granted, -1 denied with a rationale to show, -2
        // denied without one, 400 on error.
        final int[] mgranted = new int[]{0};
        rxPermissions
               .requestEach(permissionArr)
               .subscribe(new Host() {

                   @Override
                   public void onSubscribe(@NotNull Disposable disposable) {

                   }

                   @Override
                   public void onNext(@NotNull Permission permission){
                       if (permission.granted) {
                           if (mgranted[0] == 0)
                               mgranted[0] = 1;
                       }
                       else if (permission.shouldShowRequestPermissionRationale)
                           mgranted[0] = -1;
                       else
                           mgranted[0] = -2;
                   }

                   @Override
                   public void onError(@NotNull Throwable throwable) {
                       mgranted[0] = 400;
                       ToastUtils.show(throwable.getMessage());
                       if (listener != null)
                           listener.onPermissionsFail(requestCode, permissionArr);
                   }

                   @Override
                   public void onComplete() {
                       // The result is handled 100 ms later by PermissionResultTask on the Handler
                       // of the thread that runs onComplete.
                       handler = new Handler();
                       handler.postDelayed(new PermissionResultTask(this, mgranted, requestCode, permissionArr), 100);
                   }
               });
    }

    /**
     * The observer of one request; PermissionResultTask reaches the helper through it.
     */
    public abstract class Host implements Observer<Permission> {
        public final PermissionHelper helper = PermissionHelper.this;
    }

    /**
     * 启动页面并等待返回结果
     */

    public final void startPermissionActivity(Intent intent, int REQUESTCODE){
        // A fragment starts the activity when present, so the result comes back to the fragment
        // rather than its activity.
        if (fragment != null)
            fragment.startActivityForResult(intent, REQUESTCODE);
        else activity.startActivityForResult(intent, REQUESTCODE);
    }

    /**
     * 通知权限申请结果
     *
     * @param requestCode 请求码: 需要与申请权限的请求码对应
     * @param permissions 需要申请的权限: { @link Manifest.permission }
     */

    public final void notifyResult(int requestCode, String... permissions){
        // Starts as failure until one of the checks below sets it.
        boolean fail = true;
        //Android 11 读写权限判断
        if (requestCode == 4129 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            fail = !Environment.isExternalStorageManager();
        } else {
            final ArrayList<String> filterDenied = filterDenied(activity, permissions);
            // Fails if any listed permission is still not granted.
            fail = filterDenied != null && filterDenied.size() > 0;
        }
        if (fail){
            if (listener != null)
                listener.onPermissionsFail(requestCode, permissions);
        } else {
            // The dialog is dismissed only on success and stays open on failure.
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
            if (listener != null)
                listener.onPermissionsSuccess(requestCode, permissions);
        }
    }

    /**
     * Re-checks current grant state for the known codes; any other code is ignored.
     */
    public final void requestByCode(int code){
        if (code == 257)
            notifyResult(257, CAMERA_PERMISSIONS);
        else if (code == 258 || code == 4129)
            notifyResult(code, EXTERNAL_PERMISSIONS);
        else if (code == 259)
            notifyResult(259, NETWORK_PERMISSIONS);
        else if (code == 4114)
            notifyResult(4114, PHONE_STATE_PERMISSIONS);
    }

}
