/*
 * Robolectric tests with native graphics check VipProgressView's drawn fill and the rows bound by
 * VipLevelAdapter and LimitRecordAdapter, with no screen or server involved. TestApp replaces the
 * application with a BaseApp whose initApp does nothing. The fill is measured by drawing the view
 * into a Canvas that records every path passed to drawPath. Each adapter is driven by creating and
 * binding one holder per position and reading the resulting binding.
 */
package com.telsanex.kta.pintar.loan.ui.view.vip

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import android.widget.FrameLayout
import com.library.base.app.BaseApp
import com.library.common.utils.activity.DensityUtil
import com.library.common.utils.TimeUtil
import com.telsanex.kta.pintar.loan.databinding.ItemLimitRecordBinding
import com.telsanex.kta.pintar.loan.model.LimitRecordModel
import com.telsanex.kta.pintar.loan.model.VipInfoModel
import com.telsanex.kta.pintar.loan.ui.adapter.LimitRecordAdapter
import com.telsanex.kta.pintar.loan.ui.adapter.VipLevelAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = VipViewsTest.TestApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VipViewsTest {

    class TestApp : BaseApp() {
        /**
         * Leaving initApp empty means no application-wide setup runs before the views are built.
         */
        override fun initApp() {}
    }

    /** The right end of the fill path the view draws second (the track is first). */
    private fun fillEnd(view: VipProgressView): Float {
        val paths = ArrayList<Path>()
        // Keeps a copy of each path at the moment it is drawn, so later changes to the same Path
        // object do not alter what was recorded.
        val canvas = object : Canvas() {
            override fun drawPath(path: Path, paint: Paint) {
                paths.add(Path(path))
            }
        }
        view.draw(canvas)
        // Index 1 is the fill, because the track is drawn first. With exact bounds, right is where
        // the fill stops. The helper throws if fewer than two paths were drawn.
        return RectF().also { paths[1].computeBounds(it, true) }.right
    }

    @Test
    fun progressFillEndsBetweenTheDotsOfItsSection() {
        // The view is drawn without being measured, and the expected ends are fractions of the
        // screen width.
        val width = DensityUtil.getScreenWidth().toFloat()
        val view = VipProgressView(RuntimeEnvironment.getApplication())
        view.sectionProgress = arrayListOf(100, 200, 300, 400, 500)
        view.progress = 250
        // 250 lies halfway between thresholds 200 and 300, so the fill should end midway between
        // their dots, at 0.28888889 and 0.475 of the width, within 1 pixel.
        assertEquals((0.28888889f + 0.475f) / 2 * width, fillEnd(view), 1f)
        view.progress = 50
        // 50 is half of the first threshold, 100, so the fill runs from the left edge to half of
        // that dot's position, 0.108333334 of the width.
        assertEquals(0.108333334f / 2 * width, fillEnd(view), 1f)
        view.progress = 500
        // At the last threshold, 500, the fill spans the whole width.
        assertEquals(width, fillEnd(view), 1f)
    }

    @Test
    fun levelPagesShowTheCurrentLevelWithItsLimit() {
        val levels = (1..5).map { id ->
            VipInfoModel.AnarchistDTO().apply { this.id = id; name = "V$id"; productLimit = "Rp$id.000.000" }
        }
        val context = RuntimeEnvironment.getApplication()
        // Level 2 is current, and "2.000.000" is the price shown on its page.
        val adapter = VipLevelAdapter(context, levels.toMutableList(), 2, "2.000.000")
        val parent = FrameLayout(context)
        val pages = (0 until adapter.itemCount).map { position ->
            adapter.onCreateViewHolder(parent, adapter.getItemViewType(position)).also {
                adapter.onBindViewHolder(it, position)
            }.viewBinding
        }
        // Page 0, the level below the current one, reads Unlock. Page 1 (id 2) reads Saat ini, and
        // every higher level reads Lock.
        assertEquals(listOf("Unlock", "Saat ini", "Lock", "Lock", "Lock"), pages.map { it.actionText.text.toString() })
        assertEquals("2.000.000", pages[1].priceText.text.toString())
        assertEquals(View.VISIBLE, pages[1].priceText.visibility)
        assertEquals(View.GONE, pages[2].priceText.visibility)
        // The last page's first benefit shows that level's productLimit.
        assertEquals("Rp5.000.000", pages[4].benefit1Text.text.toString())
        assertEquals(View.VISIBLE, pages[4].benefitsLayout.visibility)
    }

    @Test
    fun limitRecordRowsFormOneCard() {
        val records = listOf(500_000, 250_000, 1_000_000).mapIndexed { index, amount ->
            LimitRecordModel.EndangerDTO().apply {
                // chaos holds seconds spaced one day apart. Row 2 is 1,700,000,000 + 2 × 86,400 =
                // 1,700,172,800 seconds, which is the millisecond stamp checked at the date
                // assertion.
                chaos = 1_700_000_000L + index * 86_400L; introduction = amount; galvanize = "reason $index"
            }
        }
        val context = RuntimeEnvironment.getApplication()
        val adapter = LimitRecordAdapter(context, records.toMutableList())
        val parent = FrameLayout(context)
        val rows = (0 until adapter.itemCount).map { position ->
            adapter.onCreateViewHolder(parent, adapter.getItemViewType(position)).also {
                adapter.onBindViewHolder(it, position)
            }.viewBinding as ItemLimitRecordBinding
        }
        // An introduction of 500000 is shown as "Rp500.000", with dots grouping thousands.
        assertEquals("Rp500.000", rows[0].text2.text.toString())
        assertEquals("reason 1", rows[1].text1.text.toString())
        assertEquals(TimeUtil.getStampToTime(1_700_172_800_000L, "MM-dd"), rows[2].text3.text.toString())
        // The first row hides view1 and the last hides view2, so the connectors between rows join
        // the three rows into one card.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), rows.map { it.view1.visibility })
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), rows.map { it.view2.visibility })
    }
}
