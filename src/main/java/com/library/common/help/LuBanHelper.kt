/*
 * Compresses image files with ImageCompressor.Builder, building one builder per source path, and
 * reports the output paths through listener interfaces. The single-path start reports the
 * compressed path on success. On an error, an empty path or a missing file, it still calls
 * onSuccess, but with the original path. The list start launches one job per path and keeps
 * outPathList in input order, holding the original paths until results replace them. It counts
 * finished jobs in flags and delivers the list once as many callbacks as paths have come in.
 * OnCompressListener carries each job's index and path, so a callback knows which slot it owns.
 */
package com.library.common.help

import android.text.TextUtils

import com.library.base.app.BaseApp
import com.library.common.utils.klog.KLog

import java.io.File
import java.util.Locale

import unnamed.FileCallback
import unnamed.FileInputSource
import unnamed.FileUtils
import unnamed.ImageCompressor
import unnamed.MessageJoiner
import unnamed.MultiCallbackAdapter

/**
 * 图片压缩
 */
object LuBanHelper {
    private const val TAG = "LuBanHelp"
    /**
     * Passed as leastCompressSize to every builder in this object.
     */
    const val ignoreBySize = 300

    // 非空且不是 gif 的路径才参与压缩
    @JvmStatic
    fun isCompressibleImage(path: String?): Boolean {
        // Null or empty paths give false. The extension test ignores case, so "photo.GIF" also
        // gives false.
        return !TextUtils.isEmpty(path) && !path!!.lowercase(Locale.getDefault()).endsWith(".gif")
    }

    /**
     * Applies exactly the same test as isCompressibleImage.
     */
    @JvmStatic
    fun isCompressibleImageCheck(path: String?): Boolean {
        return !TextUtils.isEmpty(path) && !path!!.lowercase(Locale.getDefault()).endsWith(".gif")
    }

    /**
     * 图片压缩 单张
     * */
    fun start(path: String, listener: OnCompressSingleListener?) {
        // outPath is null, so the output goes to FileUtils.getPicturesDir().
        start(path, null, listener)
    }

    /**
     * 图片压缩 多张
     * */
    fun start(paths: List<String>?, listener: OnCompressListListener?) {
        // A null list returns with no callbacks at all. An empty list calls onStart but launches
        // no job, so onSuccess is never reached.
        if (paths == null) {
            return
        }
        listener?.onStart()
        val size = paths.size
        // Each slot starts out holding its original path, so a failed job leaves its input path in
        // place.
        val outPathList = ArrayList<String>(size)
        // Only the size of flags matters: one entry is added per finished job, whether it
        // succeeded or failed.
        val flags = ArrayList<String>(size)
        paths.forEachIndexed { i, s ->
            outPathList.add(s)
            ImageCompressor.Builder(BaseApp.app()).apply {
                sources.add(FileInputSource(s))
                leastCompressSize = LuBanHelper.ignoreBySize
                targetDir = FileUtils.getPicturesDir().path
                filter = MessageJoiner()
                this.listener = object : OnCompressListener(i, s) {
                    override fun onStart() {
                    }

                    override fun onSuccess(file: File?) {
                        KLog.i(TAG, "onSuccess = $file")
                        // A null file stores the string "null" in this slot.
                        outPathList[index] = file?.path.toString()
                        flags.add(file?.path.toString())
                        // With 3 paths where 2 succeed and 1 fails, the third callback brings the
                        // size to 3 and delivers two compressed paths and one original path, in
                        // input order.
                        if (flags.size >= size) {
                            listener?.onSuccess(outPathList)
                        }
                    }

                    override fun onError(throwable: Throwable?) {
                        KLog.e(TAG, "onError = $path; " + throwable?.message)
                        flags.add(path)
                        if (flags.size >= size) {
                            listener?.onSuccess(outPathList)
                        }
                    }
                }
                launch()
            }
        }
    }

    /**
     * 图片压缩
     * */
    fun start(path: String, outPath: String?, listener: OnCompressSingleListener?) {
        // In this case onSuccess runs at once with the input path, and onStart is never called.
        if (TextUtils.isEmpty(path) || !FileUtils.isExits(File(path))) {
            listener?.onSuccess(path)
        } else {
            ImageCompressor.Builder(BaseApp.app()).apply {
                sources.add(FileInputSource(path))
                leastCompressSize = LuBanHelper.ignoreBySize
                targetDir = outPath ?: FileUtils.getPicturesDir().path
                filter = MultiCallbackAdapter(9)
                this.listener = object : OnCompressListener(0, path) {
                    override fun onStart() {
                        // Only the single-path mode forwards the per-job onStart; the list mode
                        // calls its listener's onStart once, before launching any jobs.
                        listener?.onStart()
                    }

                    override fun onSuccess(file: File?) {
                        KLog.i(TAG, "onSuccess = $file")
                        listener?.onSuccess(file?.path)
                    }

                    override fun onError(throwable: Throwable?) {
                        KLog.e(TAG, "onError = $path; " + throwable?.message)
                        // OnCompressSingleListener has no error callback, so a failure is reported
                        // as success with the uncompressed path.
                        listener?.onSuccess(path)
                    }
                }
                launch()
            }
        }
    }

    /**
     * index picks the slot in outPathList that a result replaces; path is used in error logs and
     * as the fallback result. The default methods do nothing.
     */
    open class OnCompressListener(var index: Int, var path: String) :
        FileCallback {

        /**
         * fired when the compression is started, override to handle in your own code
         */
        override fun onStart() {
        }

        /**
         * fired when a compression returns successfully, override to handle in your own code
         */
        override fun onSuccess(file: File?) {
        }

        /**
         * fired when a compression fails to complete, override to handle in your own code
         */
        override fun onError(e: Throwable?) {
        }
    }

    /**
     * onSuccess also carries the original path when compression fails or the file does not exist.
     */
    interface OnCompressSingleListener {
        /**
         * 压缩前调用该方法
         */
        fun onStart()

        /**
         * 压缩成功后调用，返回压缩后的图片文件
         *
         * @param file 压缩后的图片文件
         */
        fun onSuccess(file: String?)
    }

    /**
     * The list passed to onSuccess has one entry per input path, in input order.
     */
    interface OnCompressListListener {
        /**
         * 压缩前调用该方法
         */
        fun onStart()

        /**
         * 压缩成功后调用，返回压缩后的图片文件
         */
        fun onSuccess(file: List<String>?)
    }
}
