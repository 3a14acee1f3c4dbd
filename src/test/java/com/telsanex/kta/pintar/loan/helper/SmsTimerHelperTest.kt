package com.telsanex.kta.pintar.loan.helper

import android.os.Looper.getMainLooper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ApiRequestTest
import java.time.Duration

/** The resend countdown after an SMS code is sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApiRequestTest.NetApp::class)
class SmsTimerHelperTest {

    @Test
    fun theCountdownRunsFromTheSmsTimeToZeroAndEndsOnce() {
        val seen = ArrayList<Int>()
        SmsTimerHelper.setOnSmsTimerListener(object : SmsTimerHelper.OnSmsTimerListener {
            override fun onSmsTimer(second: Int) {
                seen.add(second)
            }
        })
        SmsTimerHelper.resetSmsTimer()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The first value is the listener's initial one (what an earlier countdown left), then 60
        // (SysDb.SMS_TIME) less the second the send time was set ahead, counting down each second.
        assertEquals(listOf(60, 59, 58), seen.drop(1).take(3))
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(70))
        // It ends at 0 and stops there.
        assertEquals(listOf(1, 0), seen.takeLast(2))
        SmsTimerHelper.setOnSmsTimerListener(null)
    }

    @Test
    fun aSecondStartWhileCountingStillCountsOneASecond() {
        var last = -1
        SmsTimerHelper.setOnSmsTimerListener(object : SmsTimerHelper.OnSmsTimerListener {
            override fun onSmsTimer(second: Int) {
                last = second
            }
        })
        SmsTimerHelper.resetSmsTimer()
        // the SMS screen opened again while the countdown runs
        SmsTimerHelper.checkSmsTimer()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(58, last)
        SmsTimerHelper.setOnSmsTimerListener(null)
    }
}
