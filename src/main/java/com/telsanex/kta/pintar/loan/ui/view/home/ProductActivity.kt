/*
 * Shows the product list and a footer with the product count, refreshing both from HomeControl
 * each time the screen resumes. onResume shows progress and calls onRequestNetData. A flag guards
 * that call, and the callback fills the adapter and the footer together. The title area and the
 * back key log the same click and open MainActivity. Tapping the title text logs a different click
 * and opens the order screen through ControlHelper.
 */
package com.telsanex.kta.pintar.loan.ui.view.home

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.telsanex.kta.pintar.loan.control.HomeControl
import com.telsanex.kta.pintar.loan.control.callback.OnProductListCallback
import com.telsanex.kta.pintar.loan.databinding.ActivityProductBinding
import com.telsanex.kta.pintar.loan.helper.ControlHelper
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.model.ProductModel
import com.telsanex.kta.pintar.loan.ui.adapter.ProductAdapter
import com.telsanex.kta.pintar.loan.ui.base.BaseStateActivity
import com.telsanex.kta.pintar.loan.ui.view.MainActivity
import com.library.base.app.BaseApp
import com.library.common.listener.OnClickListenerEx

class ProductActivity : BaseStateActivity<ActivityProductBinding?>() {
    /**
     * Set while a request is in flight, so onRequestNetData ignores calls until a callback clears
     * it. If the activity is finishing, the callbacks return before clearing it.
     */
    private var isRequesting = false
    private lateinit var adapter: ProductAdapter

    override fun initByCreate() {
        adapter = ProductAdapter(context)
        EventHelper.enterPage("45")
    }

    override fun initEvent() {
        // Goes through the companion helper. onKeyUp repeats the same click and start steps
        // inline.
        viewBinding!!.titleContentLayout.setOnTitleContentListener { navigateToMain(this) }
        viewBinding!!.titleText.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                EventHelper.click("45", "4502")
                ControlHelper.instance.startOrderActivity()
            }
        })
    }

    override fun initView() {
        viewBinding!!.productList.layoutManager = LinearLayoutManager(context)
        viewBinding!!.productList.adapter = adapter
    }

    override fun obtainData() {
        // empty
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes the back key by returning true, so the activity is not finished by default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventHelper.click("45", "4501")
            startActivity(MainActivity::class.java)
            return true
        }

        return super.onKeyUp(keyCode, event)
    }

    override fun onRequestNetData() {
        // 流控
        if (isRequesting) return
        isRequesting = true

        HomeControl.getProductList(object : OnProductListCallback {
            override fun onNoNet() {
                if (isFinishing) return

                startNoNetByAutoRequest()
                isRequesting = false
            }

            override fun onProductList(isSuccess: Boolean, model: ProductModel?) {
                // The callback does nothing once the activity is finishing.
                if (isFinishing) return

                stopNoNetByAutoRequest()
                isRequesting = false

                // If model is null or has no endanger list, this is null.
                val endanger: List<ProductModel.EndangerDTO>? = model?.endanger
                // With three items the footer reads "Jumlah total produk: 3". A null list shows 0.
                viewBinding!!.footerText.setSizedText(StringBuilder("Jumlah total produk: ").append(endanger?.size ?: 0).toString(),14,0,21)
                // Receives the same list the count was taken from, so the footer and the rows stay
                // in step. isSuccess is not consulted.
                adapter.replaceItems(endanger)
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // Progress is shown on every resume. If a request is still in flight, the call below
        // returns at once.
        BaseApp.app().showProgressByResume(context)
        onRequestNetData()
    }

    override fun setContentLayout(inflater: LayoutInflater): ActivityProductBinding {
        return ActivityProductBinding.inflate(inflater)
    }

    override fun destroy() {
        // empty
    }

    companion object {
        /**
         * Lets Java code call this as a static method on ProductActivity.
         */
        @JvmStatic
        fun navigateToMain(activity: ProductActivity) {
            EventHelper.click("45", "4501")
            activity.startActivity(MainActivity::class.java)
        }
    }
}
