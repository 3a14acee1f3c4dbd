/*
 * A contact-entry row that inflates item_contact into itself and shows a relation label, a name
 * field, a phone field and a select button. A contact can arrive already chosen, read-only, or be
 * typed in by hand. The host calls resetView to clear the row and setContactInfo to fill it. The
 * error methods paint the underline views red and normalInfo clears them. After each fill,
 * refreshContactHeight animates the row to a height that fits the text, tracked in lastHeight. It
 * also animates the select button from its select look to its selected look.
 */
package com.telsanex.kta.pintar.loan.ui.widget

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.databinding.ItemContactBinding
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.library.common.listener.OnClickListenerEx
import com.library.common.listener.OnTextWatcherEx
import com.library.common.utils.activity.DensityUtil
import com.library.common.utils.activity.UIUtil
import unnamed.AnimCallback
import unnamed.ColorUtils2
import unnamed.EditTextReader
import unnamed.ViewAnimationHelper

class ItemContactView : ConstraintLayout {

    /**
     * Only setContactInfo assigns this; resetView leaves it unchanged.
     */
    var relationId: Int = 0
        private set
    private val binding: ItemContactBinding

    public interface OnSelectContactListener {
        fun onSelectContact(isReset: Boolean)
    }

    private var onSelectContactListener: OnSelectContactListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Secondary constructors run after property initializers, so the 60dp set at the end of this
     * body survives the `lastHeight = 0` declared further down.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_contact, this, false)
        this.addView(inflate)
        binding = ItemContactBinding.bind(inflate)
        
        // The listener gets text2.isSelected, which is false after resetView and true after
        // setContactInfo, so callers can tell a fresh pick from a re-pick.
        binding.text2.setOnClickListener(object : OnClickListenerEx() {
            override fun onOverClick(v: View) {
                onSelectContactListener?.onSelectContact(binding.text2.isSelected)
            }
        })
        lastHeight = DensityUtil.dip2px(60f)
    }

    /**
     * Resizes the inflated child (binding.root), not this ConstraintLayout. Any failure goes to
     * EventHelper.errorContactPage instead of propagating.
     */
    private fun setViewHeight(height: Int) {
        try {
            //获取当前控件的布局对象
            val param = binding.root.layoutParams
            //设置高度
            param.height = height
            binding.root.layoutParams = param
        } catch (e: Throwable) {
            EventHelper.errorContactPage(e)
        }
    }

    /**
     * Last height applied to the row. refreshContactHeight compares against it to skip work when
     * nothing changed.
     */
    private var lastHeight = 0

    /**
     * Red highlight on the name underline. The name field's text watcher, or normalInfo, sets it
     * back to the normal colour.
     */
    fun errorName() {
        try {
            binding.view1.setBackgroundColor(Color.parseColor("#F64D4D"))
        } catch (e: Throwable) {
            EventHelper.errorContactPage(e)
        }
    }

    fun errorPhone() {
        try {
            binding.view2.setBackgroundColor(Color.parseColor("#F64D4D"))
        } catch (e: Throwable) {
            EventHelper.errorContactPage(e)
        }
    }

    fun errorRelationId() {
        try {
            binding.view3.setBackgroundColor(Color.parseColor("#F64D4D"))
        } catch (e: Throwable) {
            EventHelper.errorContactPage(e)
        }
    }

    /**
     * Exposes the name field as a plain TextView so callers can attach to it without reaching into
     * the binding.
     */
    val changeText: TextView get() {
        return binding.editText1
    }
    val changeText2: TextView get() {
        return binding.editText2
    }
    
    /**
     * Reads the name with surrounding whitespace trimmed. phone below does the same for the phone
     * field.
     */
    val name: String get() {
        return EditTextReader.getTextStringTrim(binding.editText1)
    }

    val phone: String get() {
        return EditTextReader.getTextStringTrim(binding.editText2)
    }

    fun normalInfo() {
        try {
            binding.view1.setBackgroundColor(Color.parseColor("#1A4D69F6"))
            binding.view2.setBackgroundColor(Color.parseColor("#1A4D69F6"))
            binding.view3.setBackgroundColor(Color.parseColor("#1A4D69F6"))
        } catch (e: Throwable) {
            EventHelper.errorContactPage(e)
        }
    }

    /**
     * Returns the row to its empty 60dp state and titles it with index via add_contacts_title.
     * Keeping lastHeight in step with the applied height lets the next refresh measure its change
     * from 60dp.
     */
    fun resetView(index: Int) {
        try {
            setViewHeight(DensityUtil.dip2px(60f))
            lastHeight = DensityUtil.dip2px(60f)
            binding.text3.text = String.format(context.getString(R.string.add_contacts_title), index)
            var lp = binding.text2.layoutParams
            // Undoes the fixed pixel width that the select-button animation leaves behind.
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.text2.isSelected = false
            binding.text2.layoutParams = lp
            binding.text2.text = context.getString(R.string.select)
            // The color_66 text on a color_4d background matches progress 0 of the
            // refreshContactHeight animation, so the next animation starts from what is shown.
            binding.text2.setTextColor(ContextCompat.getColor(context, R.color.color_66));
            binding.text2.setRoundBackground(DensityUtil.dip2px(8f).toFloat(), ContextCompat.getColor(context, R.color.color_4d));
            binding.text1.text = ""
            binding.editText1.setTextEx("")
            binding.editText2.setTextEx("")
        } catch (e: Throwable) {
            EventHelper.errorContactPage(e)
        }
    }

    fun setContactInfo(relation: String, relationId:Int, isManualEdit: Boolean) {
        // Re-applies relation and relationId but keeps whatever name and phone are currently
        // typed.
        setContactInfo(
            relation,
            relationId,
            EditTextReader.getTextString(binding.editText1),
            EditTextReader.getTextString(binding.editText2),
            isManualEdit
        )
    }
    fun setOnSelectContactListener(listener: OnSelectContactListener) {
        this.onSelectContactListener = listener
    }
    /**
     * isManualEdit decides whether the name and phone fields are editable and whether the image
     * and underline views show. When false, the values are shown read-only and text2 stays
     * visible.
     */
    fun setContactInfo(relation: String, relationId:Int, name: String, phone: String, isManualEdit: Boolean) {
        try {
            this.relationId = relationId
            binding.text1.text = relation
            binding.editText1.setTextEx(name)
            binding.editText2.setTextEx(phone)
            binding.text2.isSelected = true
            binding.editText1.isEnabled = isManualEdit
            binding.editText2.isEnabled = isManualEdit
            binding.image.visibility = if (isManualEdit) View.VISIBLE else View.GONE
            binding.view3.visibility = if (isManualEdit) View.VISIBLE else View.GONE
            binding.view1.visibility = if (isManualEdit) View.VISIBLE else View.GONE
            binding.view2.visibility = if (isManualEdit) View.VISIBLE else View.GONE
            // Right padding is 15dp only in manual mode, when the image beside the label is
            // visible.
            binding.text1.setPadding(
                0,
                DensityUtil.dip2px(5f),
                if (isManualEdit) DensityUtil.dip2px(15f) else 0,
                DensityUtil.dip2px(5f)
            )
            if (isManualEdit) {
                // INVISIBLE rather than GONE keeps the button's space in the layout.
                binding.text2.visibility = View.INVISIBLE
                binding.view3.setBackgroundColor(Color.parseColor("#1A4D69F6"))
                // The tag marks one-time setup. Without it, every manual fill would add another
                // pair of text watchers to the same fields.
                if (binding.editText1.tag == null) {
                    binding.editText1.hint = "Silakan input nama"
                    binding.editText1.tag = "1"
                    binding.editText1.setFormatContactName()
                    binding.editText2.hint = "cth: 08XXXXXXXX"
                    binding.editText2.inputType = InputType.TYPE_CLASS_NUMBER
                    binding.editText2.setPhone()
                    binding.editText1.addTextChangedListener(object : OnTextWatcherEx() {
                        override fun onTextChanged(s: String, len: Int) {
                            // Typing clears any red error highlight that errorName set on this
                            // field.
                            binding.view1.setBackgroundColor(Color.parseColor("#1A4D69F6"))
                        }
                    })
                    binding.editText2.addTextChangedListener(object : OnTextWatcherEx() {
                        override fun onTextChanged(s: String, len: Int) {
                            binding.view2.setBackgroundColor(Color.parseColor("#1A4D69F6"))
                        }
                    })
                }
                // Setting the listener again replaces the previous one, so this can safely run on
                // every manual fill.
                binding.text1.setOnClickListener(object : OnClickListenerEx() {
                    override fun onOverClick(v: View) {
                        onSelectContactListener?.onSelectContact(binding.text2.isSelected)
                    }
                })
            } else {
                binding.text2.visibility = View.VISIBLE
            }
            // Posting waits until the new text has been laid out, so lineCount and the measured
            // heights reflect it.
            this.binding.editText1.post {
                refreshContactHeight(this)
            }
        } catch (e: Throwable) {
            EventHelper.errorContactPage(e)
        }
    }

    // Resizes the item to fit the entered text and animates the select button to its selected state
    fun refreshContactHeight(contact: ItemContactView) {
        // For example, with dip2px(111f)=333, text1 at 60px, a two-line name at 50px per line and
        // editText2 at 90px, newHeight = 333+60+100+90 = 583.
        try {
            var height = DensityUtil.dip2px(111f) + contact.binding.text1.height
            var view2Height = contact.binding.editText1.lineCount * contact.binding.editText1.lineHeight
            val newHeight = view2Height + height + contact.binding.editText2.height
            val lastHeight = contact.lastHeight
            // An unchanged height skips the whole animation, including the button transition.
            if (lastHeight == newHeight) return
            contact.lastHeight = newHeight

            val selectedWidth = contact.binding.text2.paint.measureText(contact.context.getString(R.string.select)).toFloat()
            val unSelectedWidth =
                contact.binding.text2.paint.measureText(contact.context.getString(R.string.selected)).toFloat()
            val lp = contact.binding.text2.layoutParams
            val differenceValue = selectedWidth - unSelectedWidth
            // At progress 1 the height reaches lastHeight + differenceHeight = newHeight. The
            // captured local lastHeight keeps the start fixed while the field already holds
            // newHeight.
            val differenceHeight = newHeight - lastHeight
            // The button only animates while it still shows the select string. Once it switches to
            // selected past the halfway point, later refreshes only resize the row.
            val canModifyWidth = (contact.context.getString(R.string.select) == contact.binding.text2.text)
            ViewAnimationHelper.runProgressAnimation(0f, 300, object : AnimCallback {
                override fun startCallback() {
                }

                override fun updateCallback(progress: Float) {
                    try {
                        contact.setViewHeight((lastHeight + differenceHeight * progress).toInt())
                        if (canModifyWidth) {
                            // The width moves from the select text's width at progress 0 to the
                            // selected text's width at progress 1, plus 22dp either way.
                            lp.width = (selectedWidth - differenceValue * progress).toInt() + DensityUtil.dip2px(
                                22f
                            )
                            contact.binding.text2.layoutParams = lp
                            // The fill colour goes from color_4d to color_66 while the text colour
                            // goes the opposite way, inverting the button's look.
                            var evaluate =
                                ColorUtils2.evaluate(
                                    progress,
                                    ContextCompat.getColor(contact.context, R.color.color_4d),
                                    ContextCompat.getColor(contact.context, R.color.color_66)
                                )
                            contact.binding.text2.background = UIUtil.getGradientBorderDrawable(DensityUtil.dip2px(1f), ContextCompat.getColor(contact.context, R.color.color_4d), DensityUtil.dip2px(8f).toFloat(), evaluate)
                            contact.binding.text2.setTextColor(ColorUtils2.evaluate(progress, ContextCompat.getColor(contact.context, R.color.color_66), ContextCompat.getColor(contact.context, R.color.color_4d)));
                            // The label swaps once, at the midpoint, rather than at the start or
                            // end.
                            if (progress > 0.5f) {
                                contact.binding.text2.text = contact.context.getString(R.string.selected)
                            }
                        }
                    } catch (e: Throwable) {
                        EventHelper.errorContactPage(e)
                    }
                }

                override fun endCallback() {
                }
            })
        } catch (e: Throwable) {
            EventHelper.errorContactPage(e)
        }
    }
}
