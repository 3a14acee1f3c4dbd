/*
 * A main-looper Handler that forwards each message to its activity's dealBaseHandlerMsg through a
 * weak reference. Messages arriving after the activity is collected are dropped, and exceptions
 * are printed.
 */
package com.library.base.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.viewbinding.ViewBinding
import java.lang.ref.WeakReference

class BaseHandler<VB : ViewBinding?>(activity: BaseActivity<VB>) : Handler(Looper.getMainLooper()) {
    var weakReference: WeakReference<BaseActivity<VB>?>

    init {
        weakReference = WeakReference(activity)
    }

    override fun handleMessage(msg: Message) {
        try {
            val activity = weakReference.get()
            activity?.dealBaseHandlerMsg(msg)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
