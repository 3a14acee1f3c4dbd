/*
 * Shows a list of CPI products in a RecyclerView and reloads it from HomeControl when the screen
 * resumes. initByCreate must create the adapter before initView attaches it to the list. A flag
 * blocks overlapping fetches, and both callback paths clear it. The success path and the
 * no-network path call the matching stop and start methods of the base class's no-network
 * handling. Tapping the title and pressing the back key both log the same click and open
 * MainActivity.
 */
package com.telsanex.kta.pintar.loan.ui.view.home

import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.telsanex.kta.pintar.loan.control.HomeControl
import com.telsanex.kta.pintar.loan.control.callback.OnCpiProductListCallback
import com.telsanex.kta.pintar.loan.databinding.ActivityCpiProductBinding
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.model.CpiProductModel
import com.telsanex.kta.pintar.loan.ui.adapter.CpiProductAdapter
import com.telsanex.kta.pintar.loan.ui.base.BaseStateActivity
import com.telsanex.kta.pintar.loan.ui.view.MainActivity
import com.library.base.app.BaseApp

class CpiProductActivity : BaseStateActivity<ActivityCpiProductBinding?>() {
    /**
     * True from the start of a fetch until a callback clears it, so repeated resumes cannot stack
     * requests. If the activity is finishing, the callbacks return before clearing it.
     */
    private var isRequesting = false
    /**
     * Set in initByCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: CpiProductAdapter

    override fun initByCreate() {
        adapter = CpiProductAdapter(context)
        EventHelper.enterPage("74")
    }

    override fun initEvent() {
        viewBinding!!.titleContentLayout.setOnTitleContentListener {
            EventHelper.click("74", "7401")
            startActivity(MainActivity::class.java)
        }
    }

    override fun initView() {
        viewBinding!!.productList.layoutManager = LinearLayoutManager(context)
        viewBinding!!.productList.adapter = adapter
    }

    override fun obtainData() {
        // empty
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so the default back handling never runs and
        // MainActivity opens instead. Other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventHelper.click("74", "7401")
            startActivity(MainActivity::class.java)
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onRequestNetData() {
        // 流控
        if (isRequesting) return
        isRequesting = true

        HomeControl.getCpiProductList(object: OnCpiProductListCallback {
            override fun onCpiProductList(
                isSuccess: Boolean,
                list: List<CpiProductModel.TuitionDTO>?
            ) {
                // Once the activity is finishing, the callback skips all UI work.
                if (isFinishing) return

                stopNoNetByAutoRequest()
                isRequesting = false

                // A null list keeps the current items. An empty list clears them. isSuccess is
                // never checked.
                if (null != list) {
                    adapter.replaceItems(list)
                }
            }

            override fun onNoNet() {
                if (isFinishing) return

                // stopNoNetByAutoRequest on the success path undoes this call after a later good
                // response.
                startNoNetByAutoRequest()
                isRequesting = false
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // A fetch starts only when no progress indicator is already showing. Otherwise this resume
        // requests nothing.
        if (!BaseApp.app().isShowingProgress()) {
            BaseApp.app().showProgressByResume(context)
            onRequestNetData()
        }
    }

    override fun setContentLayout(inflater: LayoutInflater): ActivityCpiProductBinding {
        return ActivityCpiProductBinding.inflate(inflater)
    }

    override fun destroy() {
        // empty
    }
}
