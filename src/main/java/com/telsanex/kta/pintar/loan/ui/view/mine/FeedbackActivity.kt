/*
 * Runs a feedback form in which the user picks a feedback type, writes text and attaches photos,
 * then sends it all to the server. The field requestList acts as a mode switch for
 * onRequestNetData. When it is empty, the type list is loaded and fed into a single reused choice
 * dialog. When it holds REQUEST_FEEDBACK, the form is submitted. Photos come back from the system
 * picker, are compressed, and are then appended to the adapter. Page "65" analytics events are
 * reported around each user action.
 */
package com.telsanex.kta.pintar.loan.ui.view.mine

import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.control.MineControl
import com.telsanex.kta.pintar.loan.control.callback.OnFeedbackTypeCallback
import com.telsanex.kta.pintar.loan.control.callback.OnRequestStringCallback
import com.telsanex.kta.pintar.loan.databinding.ActivityFeedbackBinding
import com.telsanex.kta.pintar.loan.helper.EditTextEventHelper
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.listener.OnOptChooseListener
import com.telsanex.kta.pintar.loan.model.FeedbackTypeModel
import com.telsanex.kta.pintar.loan.model.OptionModel
import com.telsanex.kta.pintar.loan.ui.adapter.PhotoChooseAdapter
import com.telsanex.kta.pintar.loan.ui.base.BaseStateActivity
import com.telsanex.kta.pintar.loan.ui.dialog.FeedbackTipDialog
import com.telsanex.kta.pintar.loan.ui.dialog.OptChooseDialog
import com.telsanex.kta.pintar.loan.utils.obtainPathResult
import com.library.base.adapter.OnItemListener
import com.library.base.app.BaseApp
import com.library.common.help.LuBanHelper
import com.library.common.listener.OnTextWatcherEx
import com.library.common.utils.activity.DensityUtil
import com.library.common.utils.activity.KeyboardVisUtil
import com.library.common.utils.activity.ToastUtils
import com.library.view.MyTextView

import unnamed.EditTextReader
import unnamed.StringUtils

class FeedbackActivity : BaseStateActivity<ActivityFeedbackBinding>() {

    /**
     * Created in initView and read by initEvent and by the picker callback, so initView must run
     * first or the lateinit access throws.
     */
    private lateinit var adapter: PhotoChooseAdapter
    /**
     * Built once, on the first successful type load; each later load only replaces its data.
     */
    private var typeChoose: OptChooseDialog? = null
    /**
     * Stays null until a type is chosen in the dialog; onSubmitClicked does nothing while it is
     * null.
     */
    private var model: FeedbackTypeModel? = null

    /**
     * Registered while the activity is being constructed, since result launchers must be
     * registered before the activity is started.
     */
    private val matisseLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result != null && result.resultCode == RESULT_OK) {
                // Each picked item is turned into a path, and the paths are compressed as one
                // batch; every compressed file path returned is added to the adapter in order.
                val paths = obtainPathResult(this, result.data)
                LuBanHelper.start(paths, object : LuBanHelper.OnCompressListListener {
                    override fun onStart() {}
                    override fun onSuccess(file: List<String>?) {
                        file?.forEach {
                            adapter.insertItem(it)
                        }
                    }
                })
            }
        }

    /**
     * Holds no entry or exactly one. Empty means "load types" and a single REQUEST_FEEDBACK means
     * "submit".
     */
    private val requestList = ArrayList<String>()
    /**
     * Read from the launching intent; it is only reported back when returning to page "50".
     */
    private var orderId = ""
    private var lastPageId = "01"

    override fun initEvent() {
        val binding = viewBinding!!
        // Wires analytics ids "65"/"6503" to the content field.
        EditTextEventHelper(binding.content, null, "65", "6503")
        binding.titleContentLayout.setOnTitleContentListener {
            onBackClicked()
        }
        binding.titleText.bindTextWatchers({ view, hasFocus ->
            onContentFocusChanged(view, hasFocus)
        }, binding.iconDrawable, binding.content)
        binding.iconDrawable.setOnClickListener {
            onTypeChooseClicked()
        }
        binding.content.addTextChangedListener(object : OnTextWatcherEx() {
            override fun onTextChanged(s: String, len: Int) {
                val binding = viewBinding!!
                // Shows the live length against a 300 limit, so 12 typed characters display
                // "12/300".
                binding.submitText.text = "$len/300"
            }
        })
        // A click on titleText is what submits the form.
        binding.titleText.setOnClickListener {
            onSubmitClicked()
        }
        adapter.setOnItemListener(object : OnItemListener {
            override fun onItemClick(v: View, position: Int) {
                // A filled slot opens the photo preview. An empty slot reports the click event and
                // opens the photo picker.
                if (StringUtils.isNotEmpty(adapter.getItem(position))) {
                    showPhoto(position, adapter.photoUri)
                } else {
                    EventHelper.click("65", "6504")
                    matisseLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true))
                }
            }
        })
    }

    override fun obtainData() {

    }

    /**
     * Reports page "65" before capturing EventHelper.lastPageId, and destroy later reports that
     * captured id.
     */
    override fun initByCreate() {
        EventHelper.enterPage("65")
        orderId = intent.getStringExtra("orderId").orEmpty()
        lastPageId = EventHelper.lastPageId
    }

    override fun initView() {
        KeyboardVisUtil.assistActivity(this)
        adapter = PhotoChooseAdapter(context)
        val binding = viewBinding!!
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        binding.content.setFormatYinNi()
    }

    override fun destroy() {
        // Report returning to the page this screen was opened from
        if (lastPageId == "50") {
            EventHelper.enterPage("50", orderId)
        } else {
            EventHelper.enterPage(lastPageId)
        }
    }

    /**
     * Sends the hardware back key through onBackClicked, so the back-click event is reported
     * before finishing. Returning true consumes the key.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackClicked()
            return true
        } else super.onKeyUp(keyCode, event)
    }

    override fun onPermissionsSuccess(type: Int, permissions: Array<String>) {
        super.onPermissionsSuccess(type, permissions)
    }

    /**
     * Reloads the type list on every resume unless a progress indicator is already up or a submit
     * is pending in requestList. This also covers the first load, since obtainData is empty.
     */
    override fun onResume() {
        super.onResume()
        if (!BaseApp.app().isShowingProgress() && requestList.isEmpty()) {
            BaseApp.app().showProgressByResume(context)
            onRequestNetData()
        }
    }

    private fun onBackClicked() {
        EventHelper.click("65", "6501")
        finish()
    }

    /**
     * Redraws titleText with a 16dp corner radius, using one colour resource when the field has
     * focus and another when it does not.
     */
    private fun onContentFocusChanged(titleText: MyTextView, hasFocus: Boolean) {
        val color = getResourceColor(if (hasFocus) R.color.color_FF4E4A else R.color.color_646669)
        titleText.setRoundBackground(DensityUtil.dip2px(16f).toFloat(), color)
    }

    private fun onTypeChooseClicked() {
        typeChoose?.show()
    }

    /**
     * Returns silently when no type is chosen or the content is empty; neither case shows a
     * message.
     */
    private fun onSubmitClicked() {
        if (model == null) {
            return
        }
        val binding = viewBinding!!
        val content = EditTextReader.readText(binding.content)
        if (StringUtils.isEmpty(content)) {
            return
        }
        EventHelper.click("65", "6506")
        BaseApp.app().showProgress(context)
        // Clearing before adding keeps exactly one entry, so onRequestNetData takes the submit
        // branch.
        requestList.clear()
        requestList.add(REQUEST_FEEDBACK)
        onRequestNetData()
    }

    override fun onRequestNetData() {
        if (requestList.isEmpty()) {
            MineControl.getFeedbackType(object : OnFeedbackTypeCallback {
                override fun onFeedbackType(list: ArrayList<OptionModel>) {
                    // stopNoNetByAutoRequest and startNoNetByAutoRequest come from the base class;
                    // both callback pairs here call them on success and on network loss.
                    stopNoNetByAutoRequest()
                    if (typeChoose == null) {
                        typeChoose = OptChooseDialog(context,
                            object : OnOptChooseListener {
                                override fun onOptChoose(opt: OptionModel) {
                                    // The chosen option is cast to FeedbackTypeModel, and its name
                                    // is shown on iconDrawable and reported as the dropdown value.
                                    model = opt as FeedbackTypeModel?
                                    EventHelper.dropDownSelection("65",
                                        "6502", model?.name.orEmpty())
                                    viewBinding?.iconDrawable?.text = model?.name
                                    // The tip dialog appears only when both aback and sordid are
                                    // non-empty; if either is missing, the selection simply
                                    // updates the label.
                                    if (StringUtils.isNotEmpty(model?.aback)
                                        && StringUtils.isNotEmpty(model?.sordid)) {
                                        FeedbackTipDialog(context)
                                            .show(model?.aback, model?.sordid)
                                    }
                                }
                            })
                    }
                    typeChoose?.setData(getResourceString(R.string.feedback_title), list)
                }

                override fun onNoNet() {
                    startNoNetByAutoRequest()
                }
            })
        } else {
            when (requestList[0]) {
                REQUEST_FEEDBACK -> {
                    val binding = viewBinding!!
                    val content = EditTextReader.readText(binding.content)
                    // Sends the chosen type's aback value (or an empty string), the current text
                    // and the adapter's photo paths.
                    MineControl.feedback(model?.aback.orEmpty(), content,
                        adapter.photoPath, object : OnRequestStringCallback {
                            override fun onRequest(isSuccess: Boolean, array: Array<String>?) {
                                stopNoNetByAutoRequest()
                                // The list is cleared on both success and failure, so after a
                                // failed submit the screen stays open and the next resume reloads
                                // types. On success, a toast is shown and the screen closes.
                                requestList.clear()
                                if (isSuccess) {
                                    ToastUtils.show("Umpan balik berhasil, kami akan menyelesaikan masalah untuk Anda sesegera mungkin")
                                    finish()
                                }
                            }

                            // requestList is not cleared here, so it still holds REQUEST_FEEDBACK;
                            // a later onRequestNetData call resends the submit, and onResume skips
                            // the type reload.
                            override fun onNoNet() {
                                startNoNetByAutoRequest()
                            }
                        })
                }
            }
        }
    }

    override fun setContentLayout(inflater: LayoutInflater): ActivityFeedbackBinding =
        ActivityFeedbackBinding.inflate(inflater)

    companion object {

        // The only request key used in the dispatcher's when branch.
        private const val REQUEST_FEEDBACK = "feedback"

        // Static bridges that expose the private handlers, for example to layout bindings. This
        // one uses !!, so a null activity throws a NullPointerException.
        @JvmStatic
        fun onInputStateChanged(activity: FeedbackActivity?, view: MyTextView, hasFocus: Boolean) = activity!!.onContentFocusChanged(view, hasFocus)

        @JvmStatic
        fun onBackClicked(activity: FeedbackActivity) = activity.onBackClicked()

        // The View argument is ignored; it only fits the click-handler signature.
        @JvmStatic
        fun onSubmitClicked(activity: FeedbackActivity, v: View) = activity.onSubmitClicked()

        @JvmStatic
        fun onTypeChooseClicked(activity: FeedbackActivity, v: View) = activity.onTypeChooseClicked()
    }
}
