package com.telsanex.kta.pintar.loan.ui.view

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.github.mikephil.charting.charts.PieChart
import com.telsanex.kta.pintar.loan.AppRun
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.control.AccountControl
import com.telsanex.kta.pintar.loan.control.callback.OnRequestPageCallback
import com.telsanex.kta.pintar.loan.db.SysDb
import com.telsanex.kta.pintar.loan.ui.view.home.HomeFragment
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen after login: home with the user's amounts, the bottom bar's pages. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private lateinit var server: LocalServer

    @Before
    fun startServer() {
        server = AppRun.startServer()
        SysDb.FIRST_APP = false
    }

    @After
    fun stopServer() {
        server.shutdown()
    }

    private fun loggedIn(phone: String = "081234567890") {
        var page: String? = null
        val callback = object : OnRequestPageCallback {
            override fun onRequest(isSuccess: Boolean, page2: String?) {
                page = if (isSuccess) page2 ?: "" else "failed"
            }

            override fun onNoNet() {
                page = "no net"
            }
        }
        AccountControl.register(phone, "abc12345", callback)
        AppRun.waitFor { page != null }
        server.accounts.accounts.values.first().page = "9"
        page = null
        AccountControl.login(phone, "abc12345", callback)
        AppRun.waitFor { page != null }
        assertEquals("9", page)
    }

    @Test
    fun homeShowsTheAmountsAndTheBarSwitchesPages() {
        loggedIn()
        val account = server.home.account(server.accounts.accounts.keys.first())
        account.used = 300_000
        account.frozen = 100_000
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup().get()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().viewBinding!!
        AppRun.waitFor { home.root.isShown }
        assertEquals("Rp1.000.000", home.text11.text.toString())
        val pie = home.chart.data.dataSets[0].values.map { it.y }
        assertEquals(listOf(30f, 10f, 60f), pie)

        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        for ((tab, icon) in listOf(R.id.secondTabIcon, R.id.thirdTabIcon, R.id.fourthTabIcon, R.id.firstTabIcon).withIndex()) {
            activity.findViewById<View>(icon).performClick()
            shadowOf(getMainLooper()).idle()
            assertEquals((tab + 1) % 4, pager.currentItem)
        }
    }
}
