/*
 * A scrolling form for the basic part of an application: loan reason and job are picked from
 * option dialogs, company name and monthly income are typed, a four-part address is picked from a
 * dialog, and a detailed address is typed. The host first calls setOptChooseModel, which creates
 * the option dialogs and preloads saved values. Until that call, tapping the two option fields
 * does nothing. Each pick or edit is stored in this view's fields and clears that field's error
 * state. getSubmitInfo then checks every field, marks each failing one, shows only the first
 * message and returns either null or nine ordered strings.
 */
package com.telsanex.kta.pintar.loan.ui.view.apply

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.databinding.LayoutApplyBasicsBinding
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.listener.OnAddressChooseListener
import com.telsanex.kta.pintar.loan.listener.OnOptChooseListener
import com.telsanex.kta.pintar.loan.listener.OnTextMultiListener
import com.telsanex.kta.pintar.loan.model.ApplyOptionModel
import com.telsanex.kta.pintar.loan.model.MyBasicsModel
import com.telsanex.kta.pintar.loan.model.OptionModel
import com.telsanex.kta.pintar.loan.ui.dialog.AddressChooseDialog
import com.telsanex.kta.pintar.loan.ui.dialog.OptChooseDialog
import com.telsanex.kta.pintar.loan.ui.widget.TextMultiLayout
import com.library.base.activity.BaseActivity
import com.library.common.help.ToastHelper
import com.library.common.utils.activity.DensityUtil
import com.library.view.MyScrollView
import unnamed.ListUtils

/**
 * Every constructor overload ends here, so the layout is inflated and the listeners are wired
 * however the view is created.
 */
class ApplyInfoBasicsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MyScrollView(context, attrs, defStyleAttr) {

    private val binding: LayoutApplyBasicsBinding

    /**
     * Stays null until the user picks a reason or setOptChooseModel supplies a preselected one,
     * and getSubmitInfo treats null as missing.
     */
    private var reasonRoanModel: OptionModel? = null
    private var reasonRoanChoose: OptChooseDialog? = null

    private var workModel: OptionModel? = null
    private var workChoose: OptChooseDialog? = null

    /**
     * Holds the address names only when exactly four arrived from the dialog, and null otherwise.
     */
    private var addressNames: Array<String>? = null
    /**
     * Assigned after initListener runs, which works because the address click listener reads it
     * only on a tap, after init has finished.
     */
    private var addressChoose: AddressChooseDialog

    init {
        // Inflated unattached and then added, so the binding is built on that exact root view.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_apply_basics, this, false)
        addView(view)
        binding = LayoutApplyBasicsBinding.bind(view)
        initView()
        initListener()

        addressChoose = AddressChooseDialog(context, object : OnAddressChooseListener {
            override fun onOptChoose(string: String, ids: Array<Int>, names: Array<String>) {
                // A result with three names, for example, still shows its text but leaves
                // addressNames null, so getSubmitInfo rejects the address.
                addressNames = if (names.size == 4) names else null

                EventHelper.dropDownSelection("17", "1705", string)
                binding.address.setContentText(string)
                binding.address.normal()
            }
        })
    }

    /**
     * The touch listener below does not call performClick, which is why the lint warning is
     * suppressed.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        binding.fifthField.setOnTextMultiListener(object : OnTextMultiListener() {
            override fun onClick() {
                reasonRoanChoose?.show()
            }
        })

        binding.sixthField.setOnTextMultiListener(object : OnTextMultiListener() {
            override fun onClick() {
                workChoose?.show()
            }
        })

        binding.companyName.setOnTextMultiListener(object : OnTextMultiListener() {
            override fun onContentChange(text: String?, edit: Int) {
                binding.companyName.normal()
            }
        })

        binding.income.setOnTextMultiListener(object : OnTextMultiListener() {
            override fun onContentChange(text: String?, edit: Int) {
                binding.income.normal()
            }
        })

        binding.address.setOnTextMultiListener(object : OnTextMultiListener() {
            override fun onClick() {
                ((context as? BaseActivity<*>)?.apply { requestLocation() })
                addressChoose.show()
            }
        })

        binding.detailedAddress.contentText.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                ((context as? BaseActivity<*>)?.apply { requestLocation() })
            }
            // Returning false leaves the touch unconsumed, so the edit text still gets focus and
            // typing.
            false
        }

        binding.detailedAddress.setOnTextMultiListener(object : OnTextMultiListener() {
            override fun onContentChange(text: String?, edit: Int) {
                binding.detailedAddress.normal()
            }
        })
    }

    /**
     * Wires the event codes for the three typed fields and makes them editable, while the picker
     * fields stay click-only.
     */
    private fun initView() {
        binding.companyName.bindEvent("17", "1703")
        binding.income.bindEvent("17", "1704")
        binding.detailedAddress.bindEvent("17", "1706")

        binding.companyName.setEditTypeToYinNi()
        binding.income.setEditTypeToMonthPrice()
        binding.detailedAddress.setEditTypeToYinNi()
        binding.detailedAddress.setContentEditer(true)
        binding.income.setContentEditer(true)
        binding.companyName.setContentEditer(true)
    }

    /**
     * Builds a new array on each access, in on-screen order from the loan reason field down to the
     * detailed address.
     */
    val changeTexts: Array<TextView> get() {
        return arrayOf(
            binding.fifthField.contentText,
            binding.sixthField.contentText,
            binding.companyName.contentText,
            binding.income.contentText,
            binding.address.contentText,
            binding.detailedAddress.contentText,
        )
    }

    fun getSubmitInfo(): Array<String>? {
        val companyNameV = binding.companyName.content
        // A comma becomes a dot, so "1,5" becomes "1.5", and this converted text is both validated
        // and submitted.
        val monthPriceV = binding.income.content.replace(",", ".")
        val detailedAddressV = binding.detailedAddress.content
        var submit = true

        // Every check below sets the message only while it is still empty, so the first failing
        // field in top-to-bottom order decides the toast, while all failing fields get marked.
        var toast = ""

        if (reasonRoanModel == null) {
            binding.fifthField.error()
            if (toast == "") toast = "Silakan pilih Alasan Pinjaman"
            submit = false
        }

        if (workModel == null) {
            binding.sixthField.error()
            if (toast == "") toast = "Silakan pilih Pekerjaan"
            submit = false
        }

        if (ListUtils.isEmpty(companyNameV)) {
            binding.companyName.error()
            if (toast == "") toast = "Silakan isi nama perusahaan"
            submit = false
        } else if (companyNameV.replace(" ", "").length < 2) {
            binding.companyName.error()
            if (toast == "") toast = "Format nama perusahaan salah"
            submit = false
        }

        if (ListUtils.isEmpty(monthPriceV)) {
            binding.income.error()
            if (toast == "") toast = "Silakan isi penghasilan bulan"
            submit = false
        }

        // The null test comes first and short-circuits, so the four forced indexings run only on a
        // non-null array.
        if (addressNames == null
            || ListUtils.isEmpty(addressNames!![0])
            || ListUtils.isEmpty(addressNames!![1])
            || ListUtils.isEmpty(addressNames!![2])
            || ListUtils.isEmpty(addressNames!![3])
        ) {
            binding.address.error()
            if (toast == "") toast = "Silakan pilih Informasi Alamat"
            submit = false
        }

        if (ListUtils.isEmpty(detailedAddressV)) {
            binding.detailedAddress.error()
            if (toast == "") toast = "Silakan isi Silakan mengisi alamat lengkap"
            submit = false
        } else if (detailedAddressV.replace(" ", "").length < 2) {
            binding.detailedAddress.error()
            if (toast == "") toast = "Format alamat lengkap salah"
            submit = false
        }

        if (submit) {
            // Nine entries in fixed order: reason id, job id, company name, income, the four
            // address names and the detailed address. When submit is true, both models are
            // non-null here.
            return arrayOf(
                reasonRoanModel?.id.toString(),
                workModel?.id.toString(),

                companyNameV,
                monthPriceV,

                addressNames!![0],
                addressNames!![1],
                addressNames!![2],
                addressNames!![3],
                detailedAddressV,
            )
        } else {
            // The toast is anchored to the parent view with a 200dp offset, which assumes this
            // view is attached to a ViewGroup.
            ToastHelper.show(this.parent as ViewGroup, toast, DensityUtil.dip2px(200F))
            return null
        }
    }

    /**
     * Each dialog is created once on the first call that brings an option list, and later calls
     * only refresh its title, options and selected index. A null model or null list skips that
     * section entirely.
     */
    fun setOptChooseModel(
        myBasicsModel: MyBasicsModel,
        reasonModel: ApplyOptionModel?,
        jobModel: ApplyOptionModel?
    ) {
        reasonModel?.optList?.also {
            if (reasonRoanChoose == null) {
                reasonRoanChoose =
                    OptChooseDialog(getContext(), object : OnOptChooseListener {
                        override fun onOptChoose(opt: OptionModel) {
                            EventHelper.dropDownSelection("17", "1701", opt.name)
                            this@ApplyInfoBasicsView.reasonRoanModel = opt
                            binding.fifthField.setContentText(opt.name, "")
                            binding.fifthField.normal()
                        }
                    })
            }

            reasonRoanChoose?.setData(
                resources.getString(R.string.reason_roan),
                it,
                reasonModel.selectIndex
            )

            // A preselected option fills the field directly, without the dropdown event that a
            // user pick would log.
            reasonModel.selectModel?.also {
                this.reasonRoanModel = it
                binding.fifthField.setContentText(it.name, "")
                binding.fifthField.normal()

            }
        }

        jobModel?.optList?.also {
            if (workChoose == null) {
                workChoose =
                    OptChooseDialog(getContext(), object : OnOptChooseListener {
                        override fun onOptChoose(opt: OptionModel) {
                            EventHelper.dropDownSelection("17", "1702", opt.name)
                            this@ApplyInfoBasicsView.workModel = opt
                            binding.sixthField.setContentText(opt.name, "")
                            binding.sixthField.normal()
                        }
                    })
            }

            workChoose?.setData(
                resources.getString(R.string.work),
                it,
                jobModel.selectIndex
            )

            jobModel.selectModel?.also {
                this.workModel = it
                binding.sixthField.setContentText(it.name, "")
                binding.sixthField.normal()
            }
        }

        // The typed fields are overwritten with the saved values. Company name and income are
        // plain, directly readable model values.
        binding.companyName.setContentText(myBasicsModel.companyName)
        binding.income.setContentText(myBasicsModel.income)

        // Taken as given from the model, without the four-entry size check that the dialog
        // callback applies.
        addressNames = myBasicsModel.addressNames
        binding.address.setContentText(myBasicsModel.addressName)
        binding.detailedAddress.setContentText(myBasicsModel.detailedAddress)
    }
}
