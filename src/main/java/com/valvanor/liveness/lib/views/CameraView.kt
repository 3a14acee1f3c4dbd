/*
 * Shows a legacy Camera preview on a TextureView and hands each raw preview frame to a
 * caller-supplied CallBack. openCamera stores the camera id and callback. It then opens the camera
 * at once, or, while the view is still unmeasured, waits until onLayoutChange sees a real size and
 * calls restartCamera. Opening picks the supported preview size whose shape and dimensions best
 * match the view, sets the display rotation and fits the texture with a scaling matrix. Preview
 * and per-frame delivery start only when the surface becomes available or on restart.
 */
package com.valvanor.liveness.lib.views

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.util.AttributeSet
import android.util.Log
import android.view.Surface
import android.view.TextureView
import android.view.View
import com.valvanor.liveness.lib.utils.entity.LivenessAuth

open class CameraView : TextureView,
    Camera.PreviewCallback,
    View.OnLayoutChangeListener {

    private lateinit var mActivity: Activity
    private var mCamera: Camera? = null
    /**
     * Set by open from calBestPreviewSize; onPreviewFrame and transformTexture skip their work
     * until it is initialized.
     */
    lateinit var mPreviewSize: Camera.Size   // 相机预览尺寸
    private lateinit var mCallBack: CallBack
    /**
     * Stays -1 until openCamera stores the requested id; the restartCamera call from
     * onLayoutChange reuses it.
     */
    private var mCameraId = -1
    /**
     * Starts true, so the first size change seen in onLayoutChange once openCamera has run reopens
     * the camera through restartCamera.
     */
    private var mWaitOpenCamera = true
    /**
     * These hold the size at construction; onLayoutChange compares them with the new measurement
     * so it acts only on a real size change, and viewWidth and viewHeight read them.
     */
    private var mMeasureWidth = measuredWidth
    private var mMeasureHeight = measuredHeight
    /**
     * Buffer-to-view size ratios left by the last transformTexture; they stay 1 until it runs.
     */
    private var mCameraTransformWidthRatio = 1f
    private var mCameraTransformHeightRatio = 1f
    private var mCameraAngle = 0

    /**
     * Keeps open from re-entering while Camera.open and parameter setup are in progress.
     */
    private var mOnCameraOpening = false

    constructor(context: Context) : super(context)

    /**
     * Only this constructor installs the surface and layout listeners and keeps an Activity
     * context; views built through the others report onCameraOpenFailed from openCamera.
     */
    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        surfaceTextureListener = object : SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(m: SurfaceTexture, w: Int, h: Int) {
                startPreviewAndCallBack()
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                // Returning true lets TextureView release the SurfaceTexture itself.
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
        addOnLayoutChangeListener(this)
        if (context is Activity) mActivity = context
    }

    constructor(context: Context, attr: AttributeSet, defStyle: Int) : super(
        context,
        attr,
        defStyle
    )

    /**
     * Returns true and does nothing when a camera is already held or an open is under way.
     * Otherwise it opens the id, applies the best preview size and rotation, and rescales the
     * texture, leaving the preview start to startPreviewAndCallBack.
     */
    private fun open(openCameraId: Int): Boolean {
        if (mCamera == null && !mOnCameraOpening) {
            mOnCameraOpening = true
            try {
                mCamera = Camera.open(openCameraId)
            } catch (e: Exception) {
                mOnCameraOpening = false
                Log.i("LivenessWorker", "open camera failed")
                LivenessAuth.saveLog("OpenCamera", "failed")
                return false
            }

            val cameraInfo = Camera.CameraInfo()
            Camera.getCameraInfo(openCameraId, cameraInfo)

            val p = mCamera!!.parameters!!
            // 选择预览图像size
            mPreviewSize = calBestPreviewSize(p)!!
            p.setPreviewSize(mPreviewSize.width, mPreviewSize.height)
            mCameraAngle = getCameraAngle(openCameraId) // 相机展示角度
            mCamera!!.setDisplayOrientation(mCameraAngle)
            // Edits to p take effect only when the parameters are assigned back here.
            mCamera!!.parameters = p

            mOnCameraOpening = false
            // Runs after mPreviewSize is set, since transformTexture does nothing without it.
            transformTexture()
            Log.i("LivenessWorker", "open camera success")
            LivenessAuth.saveLog("OpenCamera", "success")
            return true
        } else {
            return true
        }
    }

    /**
     * 开始预览
     * @param textureView CameraView
     */
    private fun startPreview(textureView: CameraView) {
        mCamera?.setPreviewTexture(textureView.surfaceTexture)
        mCamera?.startPreview()
    }

    /**
     * 计算一个最合适的预览尺寸
     * @param p Parameters
     * @return Size
     */
    open fun calBestPreviewSize(p: Camera.Parameters): Camera.Size? {
        // This works in two passes. It sorts sizes by how far their upright aspect ratio is from
        // the view's and keeps those within 0.1 of the closest one, then orders the kept sizes by
        // fit score. Example for a portrait 1080x1920 view (ratio 0.5625): 1920x1080 and 1280x720
        // both give 0.5625, while 640x480 gives 0.75 and is dropped. Their scores are 0 and
        // 360+640=1000, so 1920x1080 wins.
        val list = p.supportedPreviewSizes as ArrayList<Camera.Size>

        /* sort the list by sort rule */
        val ratio = (viewWidth.toFloat() / viewHeight.toFloat())
        list.sortWith { o1, o2 ->
            val diff1 = Math.abs(ratio - getRatio(o1))
            val diff2 = Math.abs(ratio - getRatio(o2))
            diff1.compareTo(diff2)
        }
        /* find the best match sizes */
        val ratioList = ArrayList<Camera.Size>()
        val bestRatio = if (list.isNotEmpty()) getRatio(list[0]) else 0f
        for (s in list) {
            if (Math.abs(getRatio(s) - bestRatio) < 0.1)
                ratioList.add(s)
        }
        ratioList.sortWith(object : Comparator<Camera.Size> {
            fun getFitScore(size: Camera.Size): Int {
                val widthDiff = viewWidth - getPreviewWidth(size)
                val heightDiff = viewHeight - getPreviewHeight(size)

                // The signed differences are summed before abs, so a size larger on one axis and
                // smaller on the other can score below either gap alone.
                return Math.abs(widthDiff + heightDiff)
            }

            override fun compare(
                o1: Camera.Size,
                o2: Camera.Size
            ): Int {
                val score1 = getFitScore(o1)
                val score2 = getFitScore(o2)
                return score1.toFloat().compareTo(score2.toFloat())
            }
        })

        // ratioList always contains list[0] when list is non-empty, so null comes only from an
        // empty size list.
        val bestSize = if (ratioList.size > 0) {
            ratioList[0]        // 长和宽最接近 view size
        } else if (list.size > 0) {
            list[0]
        } else {
            null
        }
        Log.i("LivenessWorker", bestSize?.height.toString() + " + " + bestSize?.width)
        return bestSize
    }

    open val viewHeight: Int get() = mMeasureHeight

    open val viewWidth: Int get() = mMeasureWidth

    /**
     * This is read on every call, so the size mapping follows the current configuration.
     */
    open val isPortrait: Boolean
        get() = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    /**
     * Upright width over upright height; for example, a 1920x1080 size in portrait gives 1080/1920
     * = 0.5625.
     */
    open fun getRatio(s: Camera.Size) = getPreviewWidth(s).toFloat() / getPreviewHeight(s)

    /**
     * @return true if camera is opened
     */
    open fun cameraEnable(): Boolean = mCamera != null

    /**
     * 关闭相机
     */
    open fun closeCamera() {
        // 是否打开相机：关闭相机
        if (cameraEnable()) {
            // Preview stops and the frame callback is cleared before release. Nulling mCamera lets
            // open run again, while mPreviewSize keeps its last value.
            mCamera?.stopPreview()
            mCamera?.setPreviewCallback(null)
            mCamera?.release()
            mCamera = null
        }
    }

    /**
     * 获取相机角度
     * @param openCameraId Int
     */
    open fun getCameraAngle(openCameraId: Int): Int {
        val cameraInfo = Camera.CameraInfo()
        Camera.getCameraInfo(openCameraId, cameraInfo)

        // Turns the display rotation into degrees. Reading mActivity throws if no Activity was
        // captured.
        var rotate = 0
        when (mActivity.windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> rotate = 90
            Surface.ROTATION_180 -> rotate = 180
            Surface.ROTATION_270 -> rotate = 270
            else -> {}
        }
        // Id 1 is handled as front-facing: the rotation is added, then the result is mirrored. For
        // example, sensor 270 with display 0 gives 270, then (360-270)%360 = 90.
        if (1 == openCameraId) {
            rotate = (cameraInfo.orientation + rotate) % 360
            rotate = (360 - rotate) % 360  // compensate the mirror
        } else {  // back-facing
            // Other ids subtract the rotation. For example, sensor 90 with the display rotated 90
            // gives 0.
            rotate = (cameraInfo.orientation - rotate + 360) % 360
        }
        return rotate
    }

    /**
     * In portrait the size's width and height swap roles, so sizes are compared with the view in
     * upright terms.
     */
    open fun getPreviewHeight(size: Camera.Size): Int {
        return if (isPortrait) {
            size.width
        } else {
            size.height
        }
    }

    open fun getPreviewWidth(size: Camera.Size): Int {
        return if (isPortrait) {
            size.height
        } else {
            size.width
        }
    }

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        Log.i("LivenessWorker", "onLayoutChange $measuredWidth $measuredHeight")
        // Layout passes that leave the measured size unchanged are ignored.
        if (mMeasureWidth != measuredWidth || mMeasureHeight != measuredHeight) {
            mMeasureWidth = measuredWidth
            mMeasureHeight = measuredHeight
            // Reopening needs the callback from an earlier openCamera call; without it, only the
            // texture transform is redone.
            if (mWaitOpenCamera && ::mCallBack.isInitialized) {          // 相机等待打开：重新打开相机
                restartCamera(mCameraId)
            } else {                        // UI界面测量尺寸从新调整预览尺寸
                transformTexture()
            }
        }
    }

    /**
     * 回调每一帧原始数据
     */
    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        // Frames that arrive before a callback and preview size exist are dropped; data is passed
        // on as received, possibly null.
        if (::mCallBack.isInitialized && ::mPreviewSize.isInitialized) {
            mCallBack.onGetYuvData(data, mPreviewSize)
        }
    }

    /**
     * 调有就拉起打开相机的操作
     * @param cameraId Int
     * @param callBack CallBack
     */
    fun openCamera(
        cameraId: Int,
        callBack: CallBack
    ) {
        // The id and callback are stored first so that a deferred open and restartCamera can reuse
        // them.
        mCameraId = cameraId
        mCallBack = callBack
        if (!::mActivity.isInitialized) {
            Log.i("LivenessWorker", "open camera $mCameraId failed")
            mCallBack.onCameraOpenFailed()
        } else {
            // An unmeasured view cannot choose a preview size, so opening waits for
            // onLayoutChange.
            if (measuredHeight == 0) {
                mWaitOpenCamera = true
            } else if (::mActivity.isInitialized) {
                if (!open(cameraId)) mCallBack.onCameraOpenFailed()
                // This flag is cleared even when open failed, so a later size change only rescales
                // instead of retrying.
                mWaitOpenCamera = false
            }
        }
    }

    /**
     * 重新打开相机
     * @param openCameraId Int
     */
    open fun restartCamera(openCameraId: Int) {
        // The camera is closed first because open skips while a camera is held. The preview is
        // then started here directly rather than waiting for the surface callback.
        closeCamera()
        openCamera(openCameraId, mCallBack)
        startPreviewAndCallBack()
    }

    /**
     * 开始预览和返回每一帧回调
     */
    fun startPreviewAndCallBack() {
        // Does nothing until a camera is open; it is called from the surface-available callback
        // and from restartCamera.
        if (cameraEnable()) {
            startPreview(this)
            mCamera?.setPreviewCallback(this)

        }
    }

    /**
     * 变换预览布局
     */
    open fun transformTexture() {
        if (::mPreviewSize.isInitialized) {
            val width: Float = viewWidth.toFloat()
            val height: Float = viewHeight.toFloat()
            Log.i("LivenessWorker", "view: $width + $height")
            val ratio: Float = getRatio(mPreviewSize)
            // viewRect uses the view's height as its horizontal extent and its width as its
            // vertical one.
            val viewRect = RectF(0f, 0f, height, width)
            val bufferRect: RectF
            if (isPortrait) {
                //// 默认宽大于高 这里旋转了 并且宽比高大
                bufferRect = RectF(0f, 0f, height, height * ratio)
                Log.i("LivenessWorker", "view resize: ${bufferRect.height()} + ${bufferRect.width()}")
                mCameraTransformWidthRatio = bufferRect.width() / viewRect.width()
                mCameraTransformHeightRatio = bufferRect.height() / viewRect.height()
            } else {
                bufferRect = RectF(0f, 0f, width / ratio, width)
                Log.i("LivenessWorker", "view resize: ${bufferRect.height()} + ${bufferRect.width()}")
                mCameraTransformWidthRatio = bufferRect.height() / viewRect.height()
                mCameraTransformHeightRatio = bufferRect.width() / viewRect.width()
            }

            // With those numbers the width ratio is 1 and the height ratio is 1125/1080, about
            // 1.04.
            mCameraTransformWidthRatio = bufferRect.width() / viewRect.width()
            mCameraTransformHeightRatio = bufferRect.height() / viewRect.height()

            val matrix = Matrix()
            // FILL scales each axis on its own to map bufferRect onto viewRect; in the example the
            // vertical axis is scaled by 1080/1125 = 0.96.
            matrix.setRectToRect(bufferRect, viewRect, Matrix.ScaleToFit.FILL)
            setTransform(matrix)
        }
    }

    /**
     * Receiver passed to openCamera: it is told when opening fails and is handed each preview
     * frame together with the chosen size.
     */
    interface CallBack {

        fun onCameraOpenFailed()
        fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture?)
        fun onGetYuvData(data: ByteArray?, size: Camera.Size?)
    }
}
