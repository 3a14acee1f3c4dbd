/*
 * Robolectric tests seed the LocalServer's vip records for a phone logged in through AppRun.login.
 * They then open the VIP tab of MainActivity and follow its links to the credit, rules and
 * limit-record screens. Robolectric records activity starts instead of performing them, so open
 * reads the intent a tap produced and builds that activity itself. Views are read only after
 * AppRun.waitFor sees the server's answers applied.
 */
package com.telsanex.kta.pintar.loan.ui.view.vip

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineData
import com.library.base.app.BaseApp
import com.telsanex.kta.pintar.loan.AppRun
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.ui.view.MainActivity
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The VIP page from the main screen's bottom bar, and its three screens. */
@RunWith(RobolectricTestRunner::class)
class VipScreensTest {

    private lateinit var server: LocalServer
    /**
     * The phone is kept without its leading 0. Login uses "0$phone", while the vip records are
     * seeded with the bare form.
     */
    private val phone = "81234567890"

    @Before
    fun startServer() {
        server = AppRun.startServer()
        AppRun.login("0$phone")
    }

    @After
    fun stopServer() {
        server.shutdown()
    }

    /** Clicks the view and starts the screen it asks for, as the system would. */
    private fun open(from: Activity, id: Int): Activity {
        // For MainActivity, this looks inside the single VipFragment's view so the id resolves
        // within the VIP page. single() throws if there is not exactly one such fragment. For any
        // other activity, page is null and the activity's own view is searched.
        val page = (from as? MainActivity)?.supportFragmentManager?.fragments?.filterIsInstance<VipFragment>()?.single()?.view
        AppRun.tap(page?.findViewById(id) ?: from.findViewById<View>(id))
        // This is null when the tap started nothing, and the component!! below then fails the
        // test.
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the screen through create, start and resume, so its views and first
        // requests exist before any assertion.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Test
    fun vipPageFromTheBottomBarShowsTheLevelAndOpensCreditAndRules() {
        // The repayment time is given in epoch seconds.
        val now = System.currentTimeMillis() / 1000
        // A signing plus two repayments on time should put the user at level 2 with progress
        // 2,000,000, which the waits and assertions below check.
        server.vip.signed(phone)
        server.vip.repaid(phone, now, true)
        server.vip.repaid(phone, now, true)
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        AppRun.tap(main.findViewById(R.id.thirdTabIcon))
        val progress = main.findViewById<VipProgressView>(R.id.progressView)
        AppRun.waitFor { progress.currentLevel == 2 }
        assertEquals(2_000_000, progress.progress)
        // These are the five level thresholds the view places its section dots at, starting from
        // zero.
        assertEquals(arrayListOf(0, 2_000_000, 4_000_000, 8_000_000, 15_000_000), progress.sectionProgress)

        val credit = open(main, R.id.creditBackground)
        assertEquals(VipCreditActivity::class.java, credit.javaClass)
        assertEquals("25", credit.findViewById<TextView>(R.id.textView).text.toString())

        val rules = open(main, R.id.text2)
        assertEquals(VipRuleActivity::class.java, rules.javaClass)
        assertTrue(rules.findViewById<TextView>(R.id.textView).text.isNotEmpty())
        // The rule click reached the server's events.
        AppRun.waitFor { server.mine.events.any { it.toString().contains("5801") } }
    }

    @Test
    fun limitRecordsFromTheVipPageAreListedAndCharted() {
        val now = System.currentTimeMillis() / 1000
        server.vip.credit(phone)
        server.vip.repaid(phone, now, true)
        server.vip.repaid(phone, now, true)
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        AppRun.tap(main.findViewById(R.id.thirdTabIcon))
        // The page's loading dialog comes up; the page's answer closes it.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
        val progress = main.findViewById<VipProgressView>(R.id.progressView)
        AppRun.waitFor { progress.sectionProgress.isNotEmpty() && !BaseApp.app().isShowingProgress() }

        // The tap goes to text1 inside the VIP page, which opens the limit-record screen.
        val records = open(main, R.id.text1)
        assertEquals(LimitRecordActivity::class.java, records.javaClass)
        val list = records.findViewById<RecyclerView>(R.id.listView)
        AppRun.waitFor { list.visibility == View.VISIBLE }
        // Three limit changes and the chart's footer.
        assertEquals(4, list.adapter!!.itemCount)
        val chart = records.findViewById<LineChart>(R.id.chart)
        val set = (chart.data as LineData).getDataSetByIndex(0)
        assertEquals(3, set.entryCount)
        assertEquals(200f, set.yMax, 0f)
    }
}
