/*
 * Shows a dialog for editing a contact name, with a reselect action on the title and a confirm
 * action that forwards a length-checked name to OnContactNameListener. setContentLayout inflates
 * the layout and builds the binding that initView, initEvent and show read through viewBinding!!.
 * Touch handling closes the soft keyboard and drops focus when a tap lands outside the focused
 * EditText, then posts a runnable 200 ms later. restoreFocusable makes a view focusable again
 * after that.
 */
package com.telsanex.kta.pintar.loan.ui.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.databinding.DialogContactNameBinding
import com.telsanex.kta.pintar.loan.helper.EditTextEventHelper
import com.telsanex.kta.pintar.loan.listener.OnContactNameListener
import com.library.base.dialog.BaseDialog
import com.library.common.listener.OnClickListenerEx
import com.library.common.utils.activity.SystemUtil
import com.library.view.MyEditText
import com.library.view.MyTextView

import unnamed.DispatchRunnable2
import unnamed.EditTextReader
import unnamed.NameValidator

class ContactNameDialog(
    context: Context,
    val name: String,
    val listener: OnContactNameListener
) : BaseDialog<DialogContactNameBinding>(context) {

    /**
     * Acts only on ACTION_UP and always passes the event on to super, so hiding the keyboard never
     * consumes the tap.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_UP) {
            val v = currentFocus
            if (isShouldHideInput(v, ev)) {
                SystemUtil.softInputHideOrShow(context, viewBinding!!.editText, false)

                // Focusability is switched off before clearFocus so the EditText cannot take focus
                // straight back.
                v?.isFocusable = false
                v?.clearFocus()

                Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable2(v, 2), 200)
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun initEvent() {
        viewBinding!!.titleTextView.setOnClickListener(object : OnClickListenerEx() {
            // Dismisses first, then calls onReselectContact.
            override fun onOverClick(v: View) {
                dismiss()
                listener.onReselectContact()
            }
        })

        viewBinding!!.confirmTextView.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                // A name that fails the length check returns silently with the dialog still open.
                // A valid name goes to onChangeName along with this dialog, which is not dismissed
                // here, so closing it is left to the listener.
                val name: String = EditTextReader.getText(viewBinding!!.editText)
                if (!NameValidator.isValidNameLength(name)) {
                    return
                }

                listener.onChangeName(this@ContactNameDialog, name)
            }
        })
    }

    override fun initView() {
        viewBinding!!.editText.setFormatYinNi()
        // The helper is built on the edit field and not kept in a field.
        EditTextEventHelper(viewBinding!!.editText, null, "21", "2101")
    }

    /**
     * Only an EditText counts; a null or other focused view yields false. Edges count as outside:
     * a field at window (40, 300) sized 200x50 spans x 40..240 and y 300..350, so a tap at (100,
     * 320) keeps the keyboard, while a tap at (240, 320) or (100, 350) hides it.
     */
    fun isShouldHideInput(v: View?, ev: MotionEvent): Boolean {
        if (v == null) return false
        if (v is EditText) {
            val leftTop = intArrayOf(0, 0)
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            return ev.x <= left || ev.x >= right || ev.y <= top || ev.y >= bottom
        }
        // 如果焦点不是EditText则忽略
        return false
    }

    override fun show() {
        super.show()
        // Runs after super.show(), replacing the cancel text with the ai_shang_chuan string
        // formatted with the name passed to the constructor.
        viewBinding!!.cancelTextView.text = String.format(getResourceString(R.string.ai_shang_chuan), name)
    }

    /**
     * Each required child is looked up by ID, and a missing one throws NullPointerException naming
     * its resource. The layout CardView and title are checked but not passed to the binding.
     */
    override fun setContentLayout(inflater: LayoutInflater): DialogContactNameBinding {
        val root = inflater.inflate(R.layout.dialog_contact_name, null, false)
        val editText: MyEditText? = ViewBindings.findChildViewById(root, R.id.editText)
        if (editText == null) {
            throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.editText)}")
        }
        val layout: CardView? = ViewBindings.findChildViewById(root, com.google.android.material.R.id.layout)
        if (layout == null) {
            throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(com.google.android.material.R.id.layout)}")
        }
        val titleTextView: MyTextView? = ViewBindings.findChildViewById(root, R.id.titleTextView)
        if (titleTextView == null) {
            throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.titleTextView)}")
        }
        val confirmTextView: MyTextView? = ViewBindings.findChildViewById(root, R.id.confirmTextView)
        if (confirmTextView == null) {
            throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.confirmTextView)}")
        }
        val cancelTextView: MyTextView? = ViewBindings.findChildViewById(root, R.id.cancelTextView)
        if (cancelTextView == null) {
            throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.cancelTextView)}")
        }
        val title: MyTextView? = ViewBindings.findChildViewById(root, com.facebook.R.id.title)
        if (title == null) {
            throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(com.facebook.R.id.title)}")
        }
        return DialogContactNameBinding(
            root as ConstraintLayout,
            editText, titleTextView, confirmTextView, cancelTextView
        )
    }

    override fun initData() {
    }

    companion object {
        /**
         * 恢复可获得焦点
         *
         * @param v 之前获得焦点的View
         */
        @JvmStatic
        fun restoreFocusable(v: View?) {
            // Turns focusability back on, in touch mode too, after dispatchTouchEvent switched it
            // off; a null view is ignored.
            v?.isFocusable = true
            v?.isFocusableInTouchMode = true
        }
    }
}
