/*
 * Fills the screen once, in initView, from the intent that opened it: the message, the amount with
 * an Rp prefix, the tip, and one product row for each entry of the list extra. It sends no
 * request, so obtainData and onRequestNetData stay empty. The only ways out are the title's back
 * action, which finishes this screen, and textFour, which opens the main screen.
 */
package com.telsanex.kta.pintar.loan.ui.view

import android.view.LayoutInflater
import com.library.view.MyImageView
import com.library.view.MyTextView
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.databinding.ActivityNoLimitBinding
import com.telsanex.kta.pintar.loan.databinding.ItemNoLimitProductBinding
import com.telsanex.kta.pintar.loan.model.CheckCanApplyModel
import com.telsanex.kta.pintar.loan.ui.base.BaseStateActivity
import com.telsanex.kta.pintar.loan.utils.formatPrice
import unnamed.ImageLoadHelper

/**
 * The check before applying found no limit left: its message, the products' amount and tip, and
 * the products (extras "message", "amt", "tips", "list").
 */
class NoLimitActivity : BaseStateActivity<ActivityNoLimitBinding>() {

    override fun setContentLayout(inflater: LayoutInflater): ActivityNoLimitBinding {
        return ActivityNoLimitBinding.inflate(inflater)
    }

    override fun initByCreate() {
    }

    override fun initView() {
        viewBinding!!.textOne.text = intent.getStringExtra("message")
        // A missing amt extra reads as 0, which is turned into a string before formatPrice.
        viewBinding!!.amountDrawable.text = "Rp" + intent.getIntExtra("amt", 0).toString().formatPrice()
        viewBinding!!.textTwo.text = intent.getStringExtra("tips")
        // With no list extra, the loop runs zero times and the bar gets no product rows.
        val list = intent.getParcelableArrayListExtra<CheckCanApplyModel.UnderlyingDTO>("list") ?: arrayListOf()
        for (item in list) {
            // Passing true attaches each row to buttonBar as it is inflated, so the rows show in
            // list order. Its views are then looked up from the row's rootLayout.
            val row = ItemNoLimitProductBinding.inflate(layoutInflater, viewBinding!!.buttonBar, true).rootLayout
            ImageLoadHelper.loadImage(context, item.cover, row.findViewById<MyImageView>(R.id.iconImage))
            row.findViewById<MyTextView>(R.id.titleText).text = item.name
            row.findViewById<MyTextView>(R.id.subtitleText).text = "Rp" + item.price.formatPrice()
        }
    }

    override fun initEvent() {
        viewBinding!!.titleContent.setOnTitleContentListener { finish() }
        viewBinding!!.textFour.setOnClickListener { startActivity(MainActivity::class.java) }
    }

    override fun obtainData() {
    }

    override fun onRequestNetData() {
    }

    override fun destroy() {
    }
}
