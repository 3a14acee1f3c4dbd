/*
 * Holds one process-wide snapshot of an apply-order session: entry and click timestamps, an open
 * flag, the order model and the selected product ids. Logo lists and KTP info are filled in later.
 * create replaces any earlier snapshot, and getInstance returns null until create has run, so
 * callers must call create before setting or reading bind info.
 */
package com.telsanex.kta.pintar.loan.helper

import com.telsanex.kta.pintar.loan.model.ApplyOrderInfoModel
import com.telsanex.kta.pintar.loan.model.SaveApplyOrderModel

class ApplyResetInfoHelper private constructor(
    val intoTime: Long,
    val clickTime: Long,
    val isOpen: Boolean,
    val orderModel: ApplyOrderInfoModel,
    val selectProductIds: ArrayList<Int>
) {

    companion object {
        /**
         * Single shared holder with no locking; the most recent create call wins.
         */
        private var mApplyResetInfoHelper: ApplyResetInfoHelper? = null

        fun create(
            intoTime: Long,
            clickTime: Long,
            isOpen: Boolean,
            orderModel: ApplyOrderInfoModel,
            selectProductIds: ArrayList<Int>
        ) {
            mApplyResetInfoHelper = ApplyResetInfoHelper(
                intoTime, clickTime, isOpen, orderModel, selectProductIds
            )
        }

        fun getInstance(): ApplyResetInfoHelper?{
            return mApplyResetInfoHelper
        }
    }


    var sucLogoList: ArrayList<String> = ArrayList()
    var bindLogoList: ArrayList<String> = ArrayList()
    var ktpInfo: SaveApplyOrderModel.MyKTPInfoDTO? = null


    fun setBindInfo(
        successList: List<SaveApplyOrderModel.ProductDTO>?,
        needBindList: List<SaveApplyOrderModel.ProductDTO>?
    ) {
        // Both lists are cleared first, so each call replaces the previous contents instead of
        // appending; a null argument leaves its list empty.
        sucLogoList.clear()
        bindLogoList.clear()
        successList?.forEach { it ->
            sucLogoList.add(it.bookseller)
        }
        needBindList?.forEach { it ->
            bindLogoList.add(it.bookseller)
        }
    }

    fun setKTPInfo(ktpInfo: SaveApplyOrderModel.MyKTPInfoDTO?) {
        // KTP info is stored only when its yearbook equals "1"; any other value, or a null
        // argument, stores null.
        this.ktpInfo = if ("1" == ktpInfo?.yearbook) ktpInfo else null
    }

}
