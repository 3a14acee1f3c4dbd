/*
 * Base activity that runs a fixed creation sequence through the AbstractActivity hooks and lazily
 * owns three helpers: a main-thread BaseHandler for messages and delayed runnables, a
 * PermissionHelper for the request methods, and an ImageWatcherHelper for the full-screen photo
 * viewer. Teardown goes through checkDestroy, which is reached from onPause when finishing or from
 * onDestroy, and isDestroy makes it run at most once. After teardown the handler and permission
 * helper are not recreated, so later posts and requests are silently dropped. Touch and key
 * dispatch are intercepted so outside taps hide the keyboard and back closes the photo viewer
 * first.
 */
package com.library.base.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.util.SparseArray
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.library.R
import com.library.common.listener.OnPermissionsListener
import com.library.common.utils.activity.SystemUtil
import com.library.common.utils.activity.WindowUtil
import com.library.common.utils.klog.KLog
import com.library.view.imagewatcher.ImageWatcher
import com.library.view.imagewatcher.ImageWatcherHelper
import com.library.view.imagewatcher.helper.DecorationLayout
import unnamed.DefaultImageWatcherListener
import unnamed.ImageWatcherIndicator
import unnamed.ListUtils
import unnamed.MultiCallbackAdapter
import unnamed.PermissionHelper
import unnamed.PlaceholderImageProvider
import unnamed.ProviderFactory

/**
 * activity基类
 */
abstract class BaseActivity<VB : ViewBinding?> : AppCompatActivity(), AbstractActivity<VB>, OnPermissionsListener {
    /**
     * Set true after super.onResume and back to false in onPause.
     */
    var isResume: Boolean = false
    /**
     * Set once by checkDestroy and never reset; while it is true, initBaseHandler and
     * initPermissions create nothing.
     */
    var isDestroy: Boolean = false

    /**
     * Null until onCreate assigns it. checkDestroy nulls it only after the subclass destroy() has
     * run, so destroy code can still use it.
     */
    @JvmField
    var viewBinding: VB? = null
    /**
     * Created lazily on the first send or post. checkDestroy discards it together with all its
     * pending messages and runnables.
     */
    private var baseHandler: BaseHandler<VB>? = null
    /**
     * Holds launchers registered through the one-argument registerForActivityResult so
     * checkDestroy can unregister each one; null until the first registration.
     */
    private var launchers: MutableList<ActivityResultLauncher<Intent>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置沉浸式状态
        WindowUtil.setStatusBarTranslucent(window)
        //状态栏文字
        WindowUtil.setStatusBarIconDark(window, false)

        // initByCreate runs before any binding or content view exists. The three hooks below run
        // only after setContentView, so they can reach views through viewBinding.
        initByCreate()

        val inflater = LayoutInflater.from(this.context)
        viewBinding = setContentLayout(inflater)
        // If a subclass returns null, or a binding whose root is null, this class sets no content
        // view.
        if (viewBinding?.root != null) {
            setContentView(viewBinding?.root)
        }

        initView()
        initEvent()
        obtainData()
    }

    override fun onResume() {
        // The transition is applied on every resume, not only the first.
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
        super.onResume()
        isResume = true
    }

    override fun onPause() {
        super.onPause()

        //清除当前activity获得的焦点
        if (getCurrentFocus() != null) {
            // Hides the keyboard and drops focus from the focused view, then restores its
            // focusability 200 ms later through the base handler. If the activity is finishing,
            // checkDestroy below clears the handler and that restore never runs.
            val currentFocus: View? = getCurrentFocus()
            //隐藏软键盘
            SystemUtil.softInputHideOrShow(this, false)

            currentFocus?.isFocusable = false
            currentFocus?.clearFocus()
            // 稍后恢复该view的可获取焦点状态
            postRunnable(Runnable { handleTouchFocus(this, currentFocus) }, 200)
        }

        isResume = false

        // Teardown starts here instead of waiting for onDestroy; the isDestroy guard keeps the
        // later onDestroy call from repeating it.
        if (isFinishing) {
            checkDestroy()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        checkDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        System.gc()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the request code only once a permission request has created the helper.
        if (permissionsHelp != null) {
            permissionsHelp?.requestByCode(requestCode)
        }
    }

    override fun onPermissionsSuccess(type: Int, permissions: Array<String>) {
    }

    override fun onPermissionsFail(type: Int, permissions: Array<String>) {
    }


    /**
     * 销毁时候处理
     */
    private fun checkDestroy() {
        // Steps run in this order: permission helper, handler, subclass destroy(), activity-result
        // launchers, binding. An exception is printed and skips the remaining steps, and because
        // isDestroy is already true, nothing runs them again.
        try {
            if (!isDestroy) {
                isDestroy = true
                destroyPermissions()
                destroyHandler()
                destroy()
                if (ListUtils.isNotEmpty(launchers)) {
                    // Walks backwards because unregisterForActivityResult removes each launcher
                    // from this same list. With three launchers it visits indices 2, 1, 0, and
                    // each removal shifts only elements already visited.
                    for (i in launchers!!.indices.reversed()) {
                        unregisterForActivityResult(launchers!![i])
                    }
                }
                viewBinding = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override val context: Context
        get() = this

    override fun getResourceString(@StringRes stringId: Int): String {
        return resources.getString(stringId)
    }

    override fun getResourceColor(@ColorRes colorId: Int): Int {
        return ResourcesCompat.getColor(resources, colorId, null)
    }

    override fun getResourceDrawable(@DrawableRes id: Int): Drawable? {
        return ResourcesCompat.getDrawable(resources, id, null)
    }

    /**
     * The dimension is truncated to whole pixels, so 12.7 px becomes 12.
     */
    override fun getResourceDimen(dimeId: Int): Int {
        return resources.getDimensionPixelOffset(dimeId)
    }

    /**
     * 初始化BaseHandler
     */
    private fun initBaseHandler() {
        // Once isDestroy is set, no handler is created, so every send and post method below
        // becomes a no-op.
        if (!isDestroy) {
            if (baseHandler == null) {
                baseHandler = BaseHandler(this)
            }
        }
    }

    /**
     * 销毁BaseHandler
     */
    private fun destroyHandler() {
        if (baseHandler != null) {
            // A null token removes every pending message and runnable, so nothing queued reaches
            // dealBaseHandlerMsg or runs after teardown.
            baseHandler?.removeCallbacksAndMessages(null)
            baseHandler = null
        }
    }

    fun sendBaseHandlerMessage(what: Int) {
        initBaseHandler()
        if (baseHandler != null) {
            baseHandler!!.sendEmptyMessage(what)
        }
    }

    fun sendBaseHandlerMessage(what: Int, delayed: Long) {
        initBaseHandler()
        if (baseHandler != null) {
            baseHandler!!.sendEmptyMessageDelayed(what, delayed)
        }
    }

    fun sendBaseHandlerMessage(what: Int, obj: Any?) {
        initBaseHandler()
        if (baseHandler != null) {
            val message = Message()
            message.what = what
            message.obj = obj
            sendBaseHandlerMessage(message)
        }
    }

    /**
     * This overload does not call initBaseHandler itself; the overload it delegates to does.
     */
    fun sendBaseHandlerMessage(what: Int, obj: Any?, delayed: Long) {
        val message = Message()
        message.what = what
        message.obj = obj
        sendBaseHandlerMessage(message, delayed)
    }

    /**
     * When a handler exists the message must be non-null, or the !! below throws
     * NullPointerException.
     */
    fun sendBaseHandlerMessage(message: Message?) {
        initBaseHandler()
        if (baseHandler != null) {
            baseHandler!!.sendMessage(message!!)
        }
    }

    fun sendBaseHandlerMessage(message: Message?, delayed: Long) {
        initBaseHandler()
        if (baseHandler != null) {
            baseHandler!!.sendMessageDelayed(message!!, delayed)
        }
    }

    /**
     * Only removes and never creates the handler, so calling it before any send does nothing.
     */
    fun removeHandlerMessage(what: Int) {
        if (baseHandler != null) {
            baseHandler!!.removeMessages(what)
        }
    }

    fun removeAllHandlerMsg() {
        if (baseHandler != null) {
            baseHandler!!.removeCallbacksAndMessages(null)
        }
    }

    fun postRunnable(runnable: Runnable?) {
        initBaseHandler()
        if (baseHandler != null) {
            baseHandler!!.post(runnable!!)
        }
    }

    fun postRunnable(runnable: Runnable?, delayMillis: Long) {
        initBaseHandler()
        if (baseHandler != null) {
            baseHandler!!.postDelayed(runnable!!, delayMillis)
        }
    }

    fun removeRunnable(runnable: Runnable?) {
        if (baseHandler != null) {
            baseHandler!!.removeCallbacks(runnable!!)
        }
    }

    fun startActivity(clazz: Class<*>) {
        startActivity(Intent(this.context, clazz))
    }

    /**
     * 初始化相手册处理
     */
    private fun initImageWatcher(listener: ImageWatcher.OnPictureLongPressListener?) {
        // Builds the viewer only once, so a listener passed on a later showPhoto call is ignored.
        // A null listener falls back to DefaultImageWatcherListener.
        if (null == layDecoration || null == iwHelper) {
            val decoration = DecorationLayout(this)
            layDecoration = decoration
            var li = listener
            if (null == li) {
                li = DefaultImageWatcherListener()
            }
            val helper = ImageWatcherHelper(this)
            helper.longPressListener = li
            helper.translucentStatus = 0
            helper.errorImageRes = R.drawable.a_moren_fang
            helper.interpolator = MultiCallbackAdapter(8)
            val stateListener = object : ImageWatcher.OnStateChangedListener {
                override fun onStateChangeUpdate(
                    imageWatcher: ImageWatcher,
                    clicked: ImageView,
                    position: Int,
                    uri: Uri,
                    animatedValue: Float,
                    actionTag: Int
                ) {
                }

                override fun onStateChanged(
                    imageWatcher: ImageWatcher, position: Int, uri: Uri, actionTag: Int
                ) {
                }
            }
            if (!helper.stateChangedListeners.contains(stateListener)) {
                helper.stateChangedListeners.add(stateListener)
            }
            // The decoration is both the viewer's decoration view and an attached view, and it
            // gets a back-reference to the helper below.
            helper.decorationView = decoration
            if (!helper.attachedViews.contains(decoration)) {
                helper.attachedViews.add(decoration)
            }
            helper.indicator = ImageWatcherIndicator()
            helper.placeholderImageProvider = PlaceholderImageProvider()
            iwHelper = helper
            layDecoration?.imageWatcherHelper = helper
        }
    }

    /**
     * 查看相册
     */
    @JvmOverloads
    fun showPhoto(
        position: Int,
        photo: List<Uri>?,
        images: SparseArray<ImageView>? = null,
        l: ImageWatcher.OnPictureLongPressListener? = null
    ) {
        if (photo == null) {
            return
        }
        // A null list shows nothing. The position is clamped: -3 becomes 0, and 5 with three
        // photos becomes 2. An empty list clamps 0 to -1, which initForVpImageList then logs as
        // out of range.
        var resultPos = position
        if (resultPos < 0) {
            resultPos = 0
        } else if (resultPos >= photo.size) {
            resultPos = photo.size - 1
        }

        // Order matters: the helper must exist before initForVpImageList uses it, and
        // fitsSystemWindow dereferences layDecoration, which initImageWatcher sets.
        initImageWatcher(l)
        initForVpImageList(resultPos, photo, images)
        fitsSystemWindow()
    }

    /**
     * 初始化查看相册页
     */
    private fun initForVpImageList(vpPos: Int, photo: List<Uri>, ivList: SparseArray<ImageView>?) {
        // There are two paths. With no ImageViews, the viewer opens at vpPos without a source view
        // and afterShow always runs. With ImageViews, it opens from the view at vpPos only if that
        // view exists and already has a drawable. Otherwise result becomes false and afterShow is
        // skipped.
        var result = true
        if ((ivList?.size() ?: 0) == 0) {
            if (iwHelper != null) {
                iwHelper!!.initWatcher()
                val watcher = iwHelper!!.imageWatcher

                if (vpPos < photo.size && vpPos >= 0) {
                    watcher.initPosition = vpPos
                    watcher.show(null, null, photo)
                } else {
                    KLog.e("ImageWatcher", "initPos[$vpPos]  urlList.size[${photo.size}]")
                }
                iwHelper!!.afterShow()
            }
        } else {
            if (iwHelper != null) {
                iwHelper!!.initWatcher()
                val watcher = iwHelper!!.imageWatcher
                if (ivList != null) {
                    watcher.initPosition = vpPos
                    if (vpPos >= 0 && vpPos < photo.size) {
                        if (ivList.get(vpPos) == null) {
                            KLog.e("ImageWatcher", "param ImageView i must be a member of the List <ImageView> imageGroupList!!")
                            result = false
                        } else if (ivList.get(vpPos)?.getDrawable() != null) {
                            watcher.show(ivList.get(vpPos), ivList, photo)
                        } else {
                            result = false
                        }
                    } else {
                        KLog.e("ImageWatcher", ProviderFactory.formatPair("position error ", vpPos))
                        result = false
                    }
                } else {
                    KLog.e("ImageWatcher", "imageGroupList[$ivList]  urlList[$photo]")
                    result = false
                }

                if (result) {
                    iwHelper!!.afterShow()
                }
            }
        }
    }

    /**
     * 修改DecorationLayout布局
     */
    private fun fitsSystemWindow() {
        var linear = false
        // If the first child of the content view fits system windows, its padding is copied onto
        // the decoration so the viewer lines up with it; otherwise the decoration is asked to
        // apply window insets itself.
        val rootView = findViewById<View?>(android.R.id.content)
        if (rootView is ViewGroup) {
            val firstView: View? = (rootView as ViewGroup).getChildAt(0)
            if (firstView != null && ViewCompat.getFitsSystemWindows(firstView)) {
                layDecoration?.setPadding(
                    firstView.paddingLeft,
                    firstView.paddingTop,
                    firstView.paddingRight,
                    firstView.paddingBottom
                )
                linear = true
            }
        }
        if (!linear) {
            ViewCompat.requestApplyInsets(layDecoration!!)
        }
    }

    /**
     * 点击屏幕空白区域隐藏软键盘
     * 当前获得焦点的是EditText且点击位置在其矩形区域外时返回true
     */
    open fun isShouldHideInput(v: View?, ev: MotionEvent): Boolean {
        // Window-location bounds are compared directly with ev.x and ev.y. For an EditText at
        // (100, 200) sized 300 by 80, a tap at (150, 250) is inside and returns false, while one
        // at (50, 250) returns true. Edges are exclusive, so x = 100 counts as outside.
        if (v == null) {
            return false
        }
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(ev.x > left && ev.x < right && ev.y > top && ev.y < bottom)
        }
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Acts only on ACTION_UP and always passes the event on to super, so the tap still reaches
        // its target. Focusability returns after 200 ms unless the activity is finishing, and
        // never if teardown has already cleared the handler.
        if (ev.action == MotionEvent.ACTION_UP) {
            val v = getCurrentFocus()
            if (isShouldHideInput(v, ev)) {
                //隐藏软键盘
                SystemUtil.softInputHideOrShow(this, false)
                v?.isFocusable = false
                v?.clearFocus()
                postRunnable(Runnable {
                    if (isFinishing) {
                        //页面被销毁了，不需要恢复焦点
                        return@Runnable
                    }
                    v?.isFocusable = true
                    v?.isFocusableInTouchMode = true
                }, 200)
            }
        }

        return super.dispatchTouchEvent(ev)
    }


    /** Screens that pick a contact open the picker here; others have none. */
    open fun requestContact() {
    }

    /**
     * 申请存储
     */
    fun requestExternal() {
        initPermissions()
        // Each request method lazily creates the helper and passes its own request code and a
        // permission group from PermissionHelper. After teardown the helper is not recreated, and
        // the request is skipped.
        permissionsHelp?.requestPermissions(258, *PermissionHelper.EXTERNAL_PERMISSIONS)
    }

    fun requestExternalAll() {
        initPermissions()
        permissionsHelp?.requestPermissions(4129, *PermissionHelper.EXTERNAL_PERMISSIONS)
    }

    /**
     * 申请相机
     */
    fun requestCamera() {
        initPermissions()
        permissionsHelp?.requestPermissions(257, *PermissionHelper.CAMERA_PERMISSIONS)
    }

    /**
     * 定位
     */
    fun requestLocation() {
        initPermissions()
        permissionsHelp?.requestPermissions(259, *PermissionHelper.NETWORK_PERMISSIONS)
    }

    fun requestPhoneState() {
        initPermissions()
        permissionsHelp?.requestPermissions(4114, *PermissionHelper.PHONE_STATE_PERMISSIONS)
    }

    /** Back first closes the photo viewer; only when none is open does the screen's own back handling get it. */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && handleBackPressedPhoto()) {
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Returns false when the viewer was never opened; otherwise the helper decides whether back
     * was consumed.
     */
    fun handleBackPressedPhoto(): Boolean {
        return iwHelper != null && iwHelper!!.handleBackPressed()
    }

    private var iwHelper: ImageWatcherHelper? = null
    private var layDecoration: DecorationLayout? = null

    open var permissionsHelp: PermissionHelper? = null

    /**
     * The activity itself is passed for both constructor arguments; it also implements
     * OnPermissionsListener, whose two callbacks here are empty for subclasses to override.
     */
    private fun initPermissions() {
        if (!isDestroy) {
            if (permissionsHelp == null) {
                permissionsHelp = PermissionHelper(this, this)
            }
        }
    }

    /**
     * 销毁PermissionsHelp
     */
    private fun destroyPermissions() {
        // Dismisses any visible dialog and clears the helper's activity, fragment, listener and
        // rxPermissions references, so the detached helper no longer points back at this screen.
        val permissionsHelp = permissionsHelp
        if (permissionsHelp != null) {
            //关闭对话框，释放资源
            val dialog = permissionsHelp.dialog
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss()
                }
            }
            permissionsHelp.activity = null
            permissionsHelp.fragment = null
            permissionsHelp.listener = null
            permissionsHelp.rxPermissions = null
        }
        this.permissionsHelp = null
    }


    /**
     * Wraps the AndroidX StartActivityForResult contract and records the launcher so checkDestroy
     * can unregister it. AndroidX requires registration before the activity reaches STARTED, so
     * call this during creation, for example from initByCreate.
     */
    fun registerForActivityResult(callback: ActivityResultCallback<ActivityResult>): ActivityResultLauncher<Intent> {
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), callback)
        if (null == launchers) {
            launchers = ArrayList<ActivityResultLauncher<Intent>>()
        }
        launchers?.add(launcher)
        return launcher
    }

    /**
     * Unregisters the launcher and stops tracking it; a null launcher does nothing.
     */
    fun unregisterForActivityResult(launcher: ActivityResultLauncher<Intent>?) {
        launcher?.unregister()
        launchers?.remove(launcher)
    }

    companion object {
        /** Gives the view that lost focus on pause its focusability back. */
        @JvmStatic
        fun handleTouchFocus(activity: BaseActivity<*>?, view: View?) {
            view?.isFocusable = true
            view?.isFocusableInTouchMode = true
        }
    }
}
