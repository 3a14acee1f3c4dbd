/*
 * Runs the countdown before another SMS code can be sent, and survives restarts by saving the send
 * time in SP as epoch seconds. checkSmsTimer works out the remaining seconds from SysDb.SMS_TIME,
 * and calTimer then ticks down once per second through main-looper message 1. The single
 * registered listener gets each value.
 */
package com.telsanex.kta.pintar.loan.helper

import android.os.Handler
import android.os.Looper

import com.telsanex.kta.pintar.loan.db.SysDb
import com.library.common.dp.SP

object SmsTimerHelper {
    private var onSmsTimerListener: OnSmsTimerListener? = null
    private var time: Int = 0
    var SEND_SMS_VERIFY_COUNT: Int = 0

    var SHOW_SERVICE_TIME = 45

    /**
     * Each message 1 counts down one second from the current value.
     */
    private val mHandler = Handler(Looper.getMainLooper()) { message ->
        if (message.what == 1) calTimer(time - 1)
        false
    }

    private fun calTimer(second: Int) {
        // Reaching zero notifies the listener once; if time is already 0, it returns without
        // notifying again.
        if (second <= 0) {
            if (time == 0) return
            time = 0
        } else {
            // Capped at SMS_TIME. Removing any queued tick before posting the next keeps a single
            // one-second chain running.
            time = second.coerceAtMost(SysDb.SMS_TIME)
            mHandler.removeMessages(1)
            mHandler.sendEmptyMessageDelayed(1, 1000L)
        }

        onSmsTimerListener?.onSmsTimer(time)
    }

    fun checkSmsTimer() {
        // With nothing stored, lastTime is 0, so the interval exceeds SMS_TIME and the timer stays
        // at 0.
        val lastTime = SP.getLong("sms_timer", 0L)
        val timeCurrent = System.currentTimeMillis() /1000
        val intervalTime = timeCurrent - lastTime
        if (SysDb.SMS_TIME - intervalTime > 0) {
            calTimer((SysDb.SMS_TIME - intervalTime).toInt())
        } else time = 0
    }

    fun resetSmsTimer() {
        // Storing now+1 makes the interval -1, so for example with SMS_TIME 60 the remaining time
        // is 61, which calTimer caps to 60.
        SP.putLong("sms_timer", System.currentTimeMillis() /1000 +1)
        checkSmsTimer()
    }

    fun setOnSmsTimerListener(onSmsTimerListener: OnSmsTimerListener?) {
        SmsTimerHelper.onSmsTimerListener = onSmsTimerListener
        // A new listener replaces the old one and receives the current value at once.
        onSmsTimerListener?.onSmsTimer(time)
    }

    interface OnSmsTimerListener {
        fun onSmsTimer(second: Int)
    }

}
