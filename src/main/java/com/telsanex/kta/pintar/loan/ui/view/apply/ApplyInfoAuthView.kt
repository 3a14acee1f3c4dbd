/*
 * A scrolling form for an identity check: a face photo, an ID card photo, a name and ID number,
 * and three option pickers. The host sets a listener, and taps on the two photo cards are
 * forwarded to it as onAuthFace and onAuthIdCard. As results come back, setFaceInfo unlocks the ID
 * card card, setIdCardInfo reveals the name and number fields, and setOptChooseModel builds the
 * picker dialogs and seeds their choices. The three selected OptionModel fields are written both
 * by dialog callbacks and by seeding. getSubmitInfo reads them, together with the two text fields,
 * to return five strings or null.
 */
package com.telsanex.kta.pintar.loan.ui.view.apply

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.databinding.LayoutApplyAuthBinding
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.listener.OnApplyInfoAuthListener
import com.telsanex.kta.pintar.loan.listener.OnOptChooseListener
import com.telsanex.kta.pintar.loan.listener.OnTextMultiListener
import com.telsanex.kta.pintar.loan.model.ApplyOptionModel
import com.telsanex.kta.pintar.loan.model.OptionModel
import com.telsanex.kta.pintar.loan.ui.dialog.KtpTipDialog
import com.telsanex.kta.pintar.loan.ui.dialog.OptChooseDialog
import com.telsanex.kta.pintar.loan.utils.AnimUtil
import com.library.Constant
import com.library.common.help.ToastHelper
import com.library.common.listener.OnClickListenerEx
import com.library.common.utils.activity.DensityUtil
import com.library.view.MyScrollView

import java.io.File

import unnamed.IdCardValidator
import unnamed.ImageLoadHelper
import unnamed.ListUtils
import unnamed.NameValidator

class ApplyInfoAuthView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MyScrollView(context, attrs, defStyleAttr) {

    private val binding: LayoutApplyAuthBinding
    /**
     * Null until setOnApplyInfoAuthListener is called; every forward uses a safe call, so taps
     * before then do nothing.
     */
    private var onApplyInfoAuthListener: OnApplyInfoAuthListener? = null
    /**
     * Created lazily in setOptChooseModel; until then the field clicks that call show are no-ops.
     */
    private var religionChoose: OptChooseDialog? = null
    private var educationChoose: OptChooseDialog? = null
    private var marriageChoose: OptChooseDialog? = null

    /**
     * Null means nothing picked yet, and getSubmitInfo fails while any of the three is null.
     */
    private var educationModel: OptionModel? = null
    private var marriageModel: OptionModel? = null
    private var religionModel: OptionModel? = null

    init {
        // Inflated with attachToRoot false and then added by hand, so the binding can be bound to
        // that root.
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_apply_auth, this, false)
        this.addView(rootView)
        binding = LayoutApplyAuthBinding.bind(rootView)

        initView()
        initListener()
    }

    private fun initListener() {
        binding.apply {
            // Both arguments are the page and element codes used for event logging, passed as
            // given.
            idCardName.bindEvent("14", "1403")
            idCardNumber.bindEvent("14", "1404")

            firstCard.setOnClickListener(object : OnClickListenerEx() {
                override fun onOverClick(v: View) {
                    EventHelper.click("14", "1401")
                    onApplyInfoAuthListener?.onAuthFace()
                }
            })
            secondCard.setOnClickListener(object : OnClickListenerEx() {
                override fun onOverClick(v: View) {
                    EventHelper.click("14", "1402")
                    // This flag lives on Constant, so once one tap clears it, no view in the
                    // process shows the tip again. That first tap shows KtpTipDialog, whose
                    // callback goes through onSecondCardClick. Later taps call onAuthIdCard
                    // directly.
                    if (Constant.isCanShowIdCardTip) {
                        EventHelper.enterPage("15")
                        Constant.isCanShowIdCardTip = false
                        KtpTipDialog(context) { onSecondCardClick(this@ApplyInfoAuthView, it) }.show()
                    } else {
                        onApplyInfoAuthListener?.onAuthIdCard()
                    }
                }
            })
            idCardName.setOnTextMultiListener(object : OnTextMultiListener() {
                override fun onContentChange(content: String?, length: Int) {
                    // Typing clears the error state that getSubmitInfo may have set.
                    idCardName.normal()
                }
            })
            idCardNumber.setOnTextMultiListener(object : OnTextMultiListener() {
                override fun onContentChange(content: String?, length: Int) {
                    idCardNumber.normal()
                }
            })
            // fifthField is the religion picker, firstField is education and fourthField is
            // marriage, matching the dialogs and models in setOptChooseModel.
            fifthField.setOnTextMultiListener(object : OnTextMultiListener() {
                override fun onClick() {
                    religionChoose?.show()
                }
            })
            firstField.setOnTextMultiListener(object : OnTextMultiListener() {
                override fun onClick() {
                    educationChoose?.show()
                }
            })
            fourthField.setOnTextMultiListener(object : OnTextMultiListener() {
                override fun onClick() {
                    marriageChoose?.show()
                }
            })
        }
    }

    private fun initView() {
        binding.apply {
            // ID card capture stays locked until setFaceInfo receives an image.
            secondCard.isEnabled = false

            authIdCardIv2.alpha = 0f

            // Hidden until setIdCardInfo reveals them; while the name is hidden, getSubmitInfo
            // reports failure.
            idCardName.visibility = GONE
            idCardNumber.visibility = GONE

            fifthField.visibility = VISIBLE
            firstField.visibility = VISIBLE
            fourthField.visibility = VISIBLE

            idCardName.setEditTypeToName()
            idCardNumber.setEditTypeToIdCard()
        }
    }

    /**
     * Builds a new array on each read: name, number, religion, education and marriage texts, in
     * that order.
     */
    val changeTexts: Array<TextView> get() {
        return binding.run {
            arrayOf(
                idCardName.contentText,
                idCardNumber.contentText,
                fifthField.contentText,
                firstField.contentText,
                fourthField.contentText,
            )
        }
    }

    /**
     * Returns name, ID number and the three option ids as strings, or shows a toast and returns
     * null. Every failing field is marked with error(), but only the first message is kept,
     * because each one is set only while toastMsg is empty. For example, a bad name plus no
     * religion marks both fields but toasts name_error.
     */
    fun getSubmitInfo(): Array<String>? {
        val name = binding.idCardName.content
        val idCard = binding.idCardNumber.content
        var isSuccess = true
        var toastMsg = ""
        if (binding.idCardName.visibility == VISIBLE) {
            // Because of the else-if, the ID number is checked only when the name passes, so a bad
            // name and a bad number flag only the name.
            if (!NameValidator.isValidDisplayName(name)) {
                isSuccess = false
                binding.idCardName.error()
                if (toastMsg.isEmpty()) toastMsg = context.getString(R.string.name_error)
            } else if (ListUtils.isEmptyString(idCard) || idCard!!.length != 16 || !IdCardValidator.isValidIdCardNumber(
                    idCard
                )
            ) {
                // The number must be exactly 16 characters and also pass IdCardValidator.
                isSuccess = false
                binding.idCardNumber.error()
                if (toastMsg.isEmpty()) toastMsg = context.getString(R.string.id_card_error)
            }
        } else {
            // Name and ID card fields still hidden: nothing to submit yet
            isSuccess = false
        }
        // The picker checks run whatever happened above, so every missing choice is marked at
        // once.
        if (this.religionModel == null) {
            isSuccess = false
            binding.fifthField.error()
            if (toastMsg.isEmpty()) toastMsg = "Silakan pilih agama"
        }
        if (this.educationModel == null) {
            isSuccess = false
            binding.firstField.error()
            if (toastMsg.isEmpty()) toastMsg = "Silakan pilih pendidikan"
        }
        if (this.marriageModel == null) {
            isSuccess = false
            binding.fourthField.error()
            if (toastMsg.isEmpty()) toastMsg = "Silakan pilih Status Pernikahan"
        }
        // The non-null assertions below hold because isSuccess stays true only when all three
        // models are set.
        if (isSuccess) {
            return arrayOf(
                name,
                idCard,
                this.religionModel!!.id.toString(),
                this.educationModel!!.id.toString(),
                this.marriageModel!!.id.toString()
            )
        }
        // The cast requires the view to have a ViewGroup parent; the toast is offset by 200dp.
        ToastHelper.show(
            this.parent as ViewGroup, toastMsg, DensityUtil.dip2px(200f)
        )
        return null
    }

    /**
     * A live bitmap wins over the path, and a recycled bitmap counts as absent. A path starting
     * with "http" loads as a URL, and any other path loads as a local file. A null or empty path
     * with no bitmap changes nothing.
     */
    fun setFaceInfo(path: String?, bitmap: Bitmap?) {
        val hasBitmap = bitmap != null && !bitmap.isRecycled
        if (ListUtils.isNotEmptyString(path) || hasBitmap) {
            if (hasBitmap) {
                binding.faceCover.setImageBitmap(bitmap)
            } else if (path!!.startsWith("http")) {
                ImageLoadHelper.loadUrl(context, path, binding.faceCover)
            } else {
                ImageLoadHelper.loadFile(context, File(path), binding.faceCover)
            }
            AnimUtil.animContentAlpha(binding.faceCover, true)
            // A face image is what unlocks the ID card card and fades in its image.
            binding.secondCard.isEnabled = true
            AnimUtil.animContentAlpha(binding.authIdCardIv2, true)
        }
    }

    /**
     * Uses the same bitmap, URL or file order as setFaceInfo, but unlocks nothing.
     */
    fun setIdCardCover(path: String?, bitmap: Bitmap?) {
        val hasBitmap = bitmap != null && !bitmap.isRecycled
        if (ListUtils.isNotEmptyString(path) || hasBitmap) {
            if (hasBitmap) {
                binding.idCardCover.setImageBitmap(bitmap)
            } else if (path!!.startsWith("http")) {
                ImageLoadHelper.loadUrl(context, path, binding.idCardCover)
            } else {
                ImageLoadHelper.loadFile(context, File(path), binding.idCardCover)
            }
            AnimUtil.animContentAlpha(binding.idCardCover, true)
        }
    }

    fun setIdCardInfo(name: String? = null, number: String? = null) {
        // Skips only when both values are empty and the ID card cover is still fully transparent.
        // Once a cover is shown, even empty values reveal the fields for manual entry.
        if (ListUtils.isEmptyString(name) && ListUtils.isEmptyString(number) && binding.idCardCover.alpha == 0f) {
            return
        }
        binding.apply {
            idCardName.setContentText(name, "")
            idCardNumber.setContentText(number, "")
            // The fields stay editable, so recognised values can be corrected by hand.
            idCardName.setContentEditer(true)
            idCardNumber.setContentEditer(true)

            // Once the fields are visible, later calls only refresh the text and skip the reveal
            // animation.
            if (idCardName.visibility == VISIBLE) return

            AnimUtil.animContentAlphaTranslateX(idCardName, true)
            AnimUtil.animContentAlphaTranslateX(idCardNumber, true)
        }
    }

    fun setOnApplyInfoAuthListener(listener: OnApplyInfoAuthListener) {
        this.onApplyInfoAuthListener = listener
    }

    /**
     * For each group with a non-null optList, the dialog is created once and reloaded on every
     * call with a title, the list and selectIndex. A null group leaves its dialog and model
     * untouched. A non-null selectModel overwrites whatever the user picked before.
     */
    fun setOptChooseModel(
        religion: ApplyOptionModel?,
        education: ApplyOptionModel?,
        marriage: ApplyOptionModel?
    ) {
        if (religion?.optList != null) {
            if (religionChoose == null) {
                religionChoose = OptChooseDialog(context, object : OnOptChooseListener {
                    override fun onOptChoose(option: OptionModel) {
                        // A user pick logs the chosen name, stores the option, shows it and clears
                        // any error.
                        EventHelper.dropDownSelection("14", "1405", option.name)
                        religionModel = option
                        binding.fifthField.setContentText(option.name, "")
                        binding.fifthField.normal()
                    }
                })
            }
            religionChoose?.setData(
                resources.getString(R.string.auth_religion),
                religion.optList,
                religion.selectIndex
            )
            // Seeding sets the model and the text without logging a selection event.
            val model = religion.selectModel
            if (model != null) {
                this.religionModel = model
                binding.fifthField.setContentText(model.name, "")
                binding.fifthField.normal()
            }
        }
        if (education?.optList != null) {
            if (educationChoose == null) {
                educationChoose = OptChooseDialog(context, object : OnOptChooseListener {
                    override fun onOptChoose(option: OptionModel) {
                        EventHelper.dropDownSelection("14", "1406", option.name)
                        educationModel = option
                        binding.firstField.setContentText(option.name, "")
                        binding.firstField.normal()
                    }
                })
            }
            educationChoose?.setData(
                resources.getString(R.string.auth_education),
                education.optList,
                education.selectIndex
            )
            val model = education.selectModel
            if (model != null) {
                this.educationModel = model
                binding.firstField.setContentText(model.name, "")
                binding.firstField.normal()
            }
        }
        if (marriage?.optList != null) {
            if (marriageChoose == null) {
                marriageChoose = OptChooseDialog(context, object : OnOptChooseListener {
                    override fun onOptChoose(option: OptionModel) {
                        EventHelper.dropDownSelection("14", "1407", option.name)
                        marriageModel = option
                        binding.fourthField.setContentText(option.name, "")
                        binding.fourthField.normal()
                    }
                })
            }
            marriageChoose?.setData(
                resources.getString(R.string.auth_marriage),
                marriage.optList, marriage.selectIndex
            )
            val model = marriage.selectModel
            if (model != null) {
                this.marriageModel = model
                binding.fourthField.setContentText(model.name, "")
                binding.fourthField.normal()
            }
        }
    }

    companion object {
        @JvmStatic
        fun onSecondCardClick(view: ApplyInfoAuthView, v: View) {
            EventHelper.click("15", "1501")
            view.onApplyInfoAuthListener?.onAuthIdCard()
        }
    }
}
