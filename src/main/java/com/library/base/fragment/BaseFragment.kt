/*
 * Acts as a base Fragment that runs a fixed setup sequence, owns a main-thread Handler, wraps
 * permission requests and tracks ActivityResult launchers. The subclass supplies its binding in
 * setContentLayout. loadMethod then calls initView, initEvent and obtainData, but only after the
 * host activity has reached CREATED and the binding exists. The Handler and PermissionHelper are
 * created lazily on first use and are refused once isDestroyed is set. onDestroy tears both down
 * through checkDestroy, calls destroy() and unregisters every tracked launcher.
 */
package com.library.base.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.library.common.listener.OnPermissionsListener
import java.lang.ref.WeakReference
import kotlin.jvm.JvmField
import unnamed.ListUtils
import unnamed.PermissionHelper

/**
 * Fragment基类，提供Handler消息、权限申请及ActivityResult管理
 */
abstract class BaseFragment<VB : ViewBinding?> : Fragment(), AbstractFragment<VB>,
    OnPermissionsListener {
    /**
     * 根布局
     */
    @JvmField
    var viewBinding: VB? = null

    /**
     * Handler
     */
    private var baseHandler: BaseHandler<VB>? = null

    /**
     * 权限帮助类
     */
    private var permissionsHelp: PermissionHelper? = null
    /**
     * Holds the launchers added by registerForActivityResult so that checkDestroy can unregister
     * them. It stays null until the first registration.
     */
    var launchers: MutableList<ActivityResultLauncher<Intent>>? = null

    /**
     * fragment是否可见
     */
    @JvmField
    var isFragmentVisible: Boolean = false

    /**
     * fragment是否销毁
     */
    var isDestroyed: Boolean = false

    /**
     * activity是否onCreated
     */
    var isCreateActivity: Boolean = false
    /**
     * True between onResume and onPause.
     */
    var isResume: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Watches the host activity's lifecycle. Adding an observer replays events up to the
        // current state, so an activity that is already created triggers this at once. At that
        // point viewBinding is still null, so that loadMethod call does nothing and the call from
        // onViewCreated completes the setup.
        requireActivity().lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event.targetState == Lifecycle.State.CREATED) {
                    isCreateActivity = true
                    loadMethod()
                    // The observer removes itself, so later events that also target CREATED, such
                    // as ON_STOP, do not flag or set up again.
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        isDestroyed = false
        // initByCreate runs before the binding is built, every time a view is created.
        initByCreate()
        // The container must be non-null, because a null container throws NullPointerException
        // here. The returned binding's root becomes the fragment view.
        viewBinding = setContentLayout(inflater, container!!)
        return viewBinding?.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the second trigger for setup, and it succeeds only if the activity observer has
        // already set isCreateActivity.
        loadMethod()
    }

    /**
     * 合适时机加载数据和布局
     */
    open fun loadMethod() {
        // Both conditions must hold: isCreateActivity comes from the observer and the binding
        // comes from onCreateView. Inside, the order is fixed: views first, then listeners, then
        // data.
        if (isCreateActivity && viewBinding != null) {
            initView()
            initEvent()
            obtainData()
        }
    }

    override fun onResume() {
        super.onResume()
        isResume = true
    }

    override fun onPause() {
        super.onPause()
        isResume = false
    }

    override fun onDestroy() {
        super.onDestroy()
        checkDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped together with the view, so loadMethod does nothing until
        // onCreateView runs again.
        viewBinding = null
    }

    open fun checkDestroy() {
        try {
            // The flag makes teardown run once. Afterwards initBaseHandler and initPermissions
            // create nothing, so later sends, posts and permission requests are dropped.
            if (!isDestroyed) {
                isDestroyed = true
                destroyPermissions()
                destroyHandler()
                // The subclass cleanup runs after the Handler has been cleared, so no queued
                // message reaches dealBaseHandlerMsg during or after it.
                destroy()
                if (ListUtils.isNotEmpty(launchers)) {
                    // The loop walks backwards because unregisterForActivityResult removes each
                    // launcher from this same list. For example, with 3 launchers, indices 2, 1
                    // and 0 each stay valid as the list shrinks.
                    for (i in launchers!!.size - 1 downTo 0) {
                        val launcher: ActivityResultLauncher<Intent> = launchers!!.get(i)
                        unregisterForActivityResult(launcher)
                    }
                }
            }
        } catch (e: Exception) {
            // An exception at any step, including one thrown from destroy(), is printed and skips
            // the remaining steps, but it does not reach onDestroy.
            e.printStackTrace()
        }
    }

    open fun onVisibleChange() {
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // isFragmentVisible reflects whichever callback fired last. Both the user-visible hint and
        // show/hide end in onVisibleChange.
        isFragmentVisible = isVisibleToUser
        onVisibleChange()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isFragmentVisible = !hidden
        onVisibleChange()
    }

    override fun getResourceColor(@ColorRes colorId: Int): Int {
        // Returns 0 instead of a color when the fragment has no context.
        if (context != null) {
            return ResourcesCompat.getColor(resources, colorId, null)
        }
        return 0
    }

    override fun getResourceDimen(@DimenRes res: Int): Int {
        // Unlike the other lookups, this one has no context check, and Fragment.getResources needs
        // an attached fragment. The pixel offset truncates, so 10.7px gives 10.
        return resources.getDimensionPixelOffset(res)
    }

    override fun getResourceDrawable(@DrawableRes id: Int): Drawable? {
        if (context != null) {
            return ResourcesCompat.getDrawable(resources, id, null)
        }
        return null
    }

    override fun getResourceString(@StringRes stringId: Int): String {
        return if (context != null) {
            resources.getString(stringId)
        } else ""
    }

    override fun getContext(): Context? {
        return super.getContext()
    }

    /**
     * activity是否destroy
     */
    val isFinishing: Boolean
        get() {
            val activity: Activity? = getActivity()
            // Also returns true when there is no activity, so a detached fragment counts as
            // finishing.
            return activity == null || activity.isFinishing()
        }

    /**
     * 开启权限申请
     */
    private fun initPermissions() {
        if (!isDestroyed && permissionsHelp == null) {
            // The helper is created once, with this fragment passed as both the host and the
            // listener.
            permissionsHelp = PermissionHelper(this, this)
        }
    }

    /**
     * 清空权限申请
     */
    private fun destroyPermissions() {
        if (permissionsHelp != null) {
            // Dismisses any dialog that is showing, then clears the helper's references so it no
            // longer points at this fragment or its activity.
            val dialog = permissionsHelp!!.dialog
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss()
            }
            permissionsHelp!!.activity = null
            permissionsHelp!!.fragment = null
            permissionsHelp!!.rxPermissions = null
            permissionsHelp!!.listener = null
        }
        permissionsHelp = null
    }

    /**
     * 初始化BaseHandler
     */
    private fun initBaseHandler() {
        if (!isDestroyed && baseHandler == null) {
            // The Handler is created lazily by the first send or post.
            baseHandler = BaseHandler<VB>(this)
        }
    }

    /**
     * 销毁BaseHandler
     */
    private fun destroyHandler() {
        if (baseHandler != null) {
            // Passing null removes every pending message and Runnable at once.
            baseHandler!!.removeCallbacksAndMessages(null)
        }
        baseHandler = null
    }

    /**
     * 发送Handler消息
     * @param what 消息类型
     */
    fun sendBaseHandlerMessage(what: Int) {
        initBaseHandler()
        if (baseHandler != null) {
            baseHandler!!.sendEmptyMessage(what)
        }
    }

    /**
     * 延时发送message
     *
     */
    fun sendBaseHandlerMessage(what: Int, delayed: Long) {
        initBaseHandler()
        if (baseHandler != null) {
            baseHandler!!.sendEmptyMessageDelayed(what, delayed)
        }
    }

    fun sendBaseHandlerMessage(message: Message) {
        initBaseHandler()
        if (baseHandler != null) {
            baseHandler?.sendMessage(message)
        }
    }

    /**
     * 延时发送message
     *
     */
    fun sendBaseHandlerMessage(message: Message, delayed: Long) {
        initBaseHandler()
        if (baseHandler != null) {
            baseHandler!!.sendMessageDelayed(message, delayed)
        }
    }

    /**
     * 发送Handler消息
     * @param what 消息类型
     */
    fun sendBaseHandlerMessage(what: Int, obj: Any?) {
        // Builds a new Message with the given what and obj, then goes through the Message overload
        // so that the Handler is ensured there.
        val msg = Message()
        msg.what = what
        msg.obj = obj
        sendBaseHandlerMessage(msg)
    }

    /**
     * 延时发送message
     *
     */
    fun sendBaseHandlerMessage(what: Int, obj: Any?, delayed: Long) {
        val msg = Message()
        msg.what = what
        msg.obj = obj
        sendBaseHandlerMessage(msg, delayed)
    }

    /**
     * 移除相关消息
     * @param what 消息类型
     * @see sendBaseHandlerMessage
     */
    fun removeHandlerMessage(what: Int) {
        // This does not create a Handler, so before the first send there is nothing to remove.
        if (baseHandler != null) {
            baseHandler!!.removeMessages(what)
        }
    }

    /**
     * 移除所有消息
     */
    fun removeAllHandlerMsg() {
        if (baseHandler != null) {
            baseHandler!!.removeCallbacksAndMessages(null)
        }
    }

    /**
     * 在主线程中执行Runnable
     *
     */
    fun postRunnable(runnable: Runnable) {
        initBaseHandler()
        if (baseHandler != null) {
            baseHandler!!.post(runnable)
        }
    }

    /**
     * 在主线程中延时执行Runnable
     *
     */
    fun postRunnable(runnable: Runnable, delayMillis: Long) {
        initBaseHandler()
        if (baseHandler != null) {
            baseHandler!!.postDelayed(runnable, delayMillis)
        }
    }

    /**
     * 移处runnable的执行
     *
     */
    fun removeRunnable(runnable: Runnable) {
        if (baseHandler != null) {
            baseHandler!!.removeCallbacks(runnable)
        }
    }

    /**
     * 静态内部类Handler
     */
    class BaseHandler<VB : ViewBinding?>(fragment: BaseFragment<VB>) :
        Handler(Looper.getMainLooper()) {
        /**
         * Holds the fragment weakly so that pending delayed messages don't keep it alive. Once the
         * fragment is collected, incoming messages are ignored.
         */
        var weakReference: WeakReference<BaseFragment<VB>> = WeakReference<BaseFragment<VB>>(fragment)

        override fun handleMessage(msg: Message) {
            try {
                // Runs on the main looper. Exceptions thrown by dealBaseHandlerMsg are printed and
                // not rethrown.
                val fragment: AbstractFragment<VB>? = weakReference.get()
                if (fragment != null) {
                    fragment.dealBaseHandlerMsg(msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onPermissionsFail(type: Int, permissions: Array<String>) {
    }

    override fun onPermissionsSuccess(type: Int, permissions: Array<String>) {
    }

    fun requestExternalAll() {
    }

    fun requestExternal() {
    }

    //申请摄像头权限
    fun requestCamera() {
        // Once isDestroyed is set, initPermissions leaves the helper null and nothing is
        // requested.
        initPermissions()
        if (permissionsHelp != null) {
            permissionsHelp!!.requestPermissions(
                257,
                *PermissionHelper.CAMERA_PERMISSIONS
            )
        }
    }

    fun requestLocation() {
        initPermissions()
        if (permissionsHelp != null) {
            permissionsHelp!!.requestPermissions(
                259,
                *PermissionHelper.NETWORK_PERMISSIONS
            )
        }
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        super.startActivityForResult(intent, requestCode, options)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After the normal handling, every request code is forwarded to the permission helper if
        // one exists.
        permissionsHelp?.requestByCode(requestCode)
    }

    /***** 原生页面跳转  **/
    fun startActivity(clazz: Class<*>?) {
        // The Intent is built from getContext(), which is null while the fragment is detached.
        val intent = Intent(getContext(), clazz)
        startActivity(intent)
    }

    fun registerForActivityResult(callback: ActivityResultCallback<ActivityResult>): ActivityResultLauncher<Intent> {
        // Registers with the StartActivityForResult contract. Fragment only accepts such a
        // registration before it reaches CREATED, and throws otherwise.
        val launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), callback)
        if (launchers == null) {
            launchers = ArrayList<ActivityResultLauncher<Intent>>()
        }
        launchers!!.add(launcher)
        return launcher
    }

    fun unregisterForActivityResult(launcher: ActivityResultLauncher<Intent>) {
        // Unregisters the launcher first, then removes it from the tracking list if that list
        // exists.
        launcher.unregister()
        if (launchers != null) {
            launchers!!.remove(launcher)
        }
    }
}
