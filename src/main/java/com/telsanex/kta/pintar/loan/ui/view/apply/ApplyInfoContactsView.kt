/*
 * Builds a column of contact rows inside an inflated layout, reads their names, phones and
 * relation ids back, and validates them before submission. setMax must run first: it rebuilds the
 * itemViews list and the row views together and then wires listeners, so every index-based call
 * (setContactInfo, the error marking in checkInfo) relies on those rows. Contact picks and submit
 * clicks go to the single listener stored by setOnApplyInfoContactsListener. Each public method
 * catches any Throwable and reports it through EventHelper.errorContactPage instead of throwing,
 * so a failure yields a partial or default result.
 */
package com.telsanex.kta.pintar.loan.ui.view.apply

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.databinding.LayoutApplyContactsBinding
import com.telsanex.kta.pintar.loan.db.UserInfoDb
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.telsanex.kta.pintar.loan.listener.OnApplyInfoContactsListener
import com.telsanex.kta.pintar.loan.ui.widget.ItemContactView
import com.telsanex.kta.pintar.loan.utils.removePhonePrefixByYN
import com.library.common.help.ToastHelper
import com.library.common.listener.OnClickListenerEx
import com.library.common.utils.activity.DensityUtil
import com.library.view.MyTextView
import unnamed.NameValidator

class ApplyInfoContactsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init, after the inflated root has been added to this frame.
     */
    private val binding: LayoutApplyContactsBinding

    /**
     * Rows in display order; position i is also child i of contentLayout and the index passed to
     * the contact listener. The capacity of 5 is only an initial size.
     */
    private val itemViews = ArrayList<ItemContactView>(5)

    private var onApplyInfoContactsListener: OnApplyInfoContactsListener? = null

    init {
        // Inflated with attachToRoot false and added by hand, so the root is attached exactly once
        // and can then be bound.
        val root = LayoutInflater.from(context).inflate(R.layout.layout_apply_contacts, this, false)
        addView(root)

        binding = LayoutApplyContactsBinding.bind(root)
    }


    val btnLayout: MyTextView get() {
        return binding.btnLayout
    }

    /**
     * Only non-empty names are kept, so list positions may not match row positions: rows "AA", "",
     * "BB" give [AA, BB]. On an exception, whatever was collected so far is returned.
     */
    val names: ArrayList<String> get() {
        val list = ArrayList<String>(itemViews.size)
        try {
            for (itemView in itemViews) {
                val text: String = itemView.name
                if (!TextUtils.isEmpty(text)) list.add(text)
            }
        } catch (e: Throwable) {
            EventHelper.errorContactPage(e)
        }
        return list
    }

    /**
     * Raw phone text as typed, without removePhonePrefixByYN applied; empty rows are skipped as
     * for names.
     */
    val phones: ArrayList<String> get() {
        val list = ArrayList<String>(itemViews.size)
        try {
            for (itemView in itemViews) {
                val text: String = itemView.phone
                if (!TextUtils.isEmpty(text)) list.add(text)
            }
        } catch (e: Throwable) {
            EventHelper.errorContactPage(e)
        }
        return list
    }

    /**
     * A relation id of 0 counts as unset and is skipped.
     */
    val relationIds: ArrayList<Int> get() {
        val list = ArrayList<Int>(itemViews.size)
        try {
            for (itemView in itemViews) {
                val id: Int = itemView.relationId
                if (id != 0) list.add(id)
            }
        } catch (e: Throwable) {
            EventHelper.errorContactPage(e)
        }
        return list
    }

    /**
     * 校验
     * @return true校验成功
     */
    fun checkInfo(): Boolean {
        // Starts true and only ever turns false; the toasts below fire only while it is still
        // true, so the user sees just the first failing rule's message.
        var success = true

        try {
            for (itemView in itemViews) {
                // Clears previous error marks before this pass re-marks the row.
                itemView.normalInfo()

                val name = itemView.name
                val phone2: String = itemView.phone.removePhonePrefixByYN()
                val relationId: Int = itemView.relationId

                // This pass only marks name and phone errors on screen; only a missing relation id
                // clears success here, while name and phone failures clear it in the passes below.
                if (name.length < 2) itemView.errorName()

                if (!NameValidator.isValidPhoneNumber(phone2)) itemView.errorPhone()

                if (relationId == 0) {
                    itemView.errorRelationId()
                    success = false
                }
            }

            //联系人重复
            val phoneGroupBy = LinkedHashMap<String, ArrayList<Int>>(itemViews.size)
            // Groups row indexes by stripped phone in first-seen order, e.g. rows 0 and 2
            // stripping to the same number give one key with [0, 2]; the same pass also flags
            // invalid phones.
            for ((index, itemView) in itemViews.withIndex()) {
                val phone2: String = itemView.phone.removePhonePrefixByYN()
                val indexList: ArrayList<Int>? = phoneGroupBy.get(phone2)
                if (indexList == null) {
                    val list = ArrayList<Int>()
                    list.add(index)
                    phoneGroupBy.put(phone2, list)
                } else {
                    indexList.add(index)
                }

                if (!NameValidator.isValidPhoneNumber(phone2)) {
                    // If a relation id was already missing, success is false and this toast is
                    // skipped, though the row is still marked.
                    if (success) {
                        ToastHelper.show(
                            this@ApplyInfoContactsView,
                            context.resources.getString(R.string.phone_is_not_yinni)
                        )
                    }

                    success = false
                    itemView.errorPhone()
                }
            }

            //自己重复了
            val phoneLoginCompare: String = UserInfoDb.LOGIN_ACCOUNT.removePhonePrefixByYN()
            // Compares each stripped phone against the stripped login account, so the applicant
            // cannot list their own number.
            for (itemView in itemViews) {
                val phone2: String = itemView.phone.removePhonePrefixByYN()
                if (phone2 == phoneLoginCompare) {
                    if (success) {
                        ToastHelper.show(
                            this@ApplyInfoContactsView,
                            context.resources.getString(R.string.error_phone_no_same_register2)
                        )
                    }

                    success = false
                    itemView.errorPhone()
                }
            }

            // Any group with two or more rows is a duplicate, and every row in it is marked, not
            // just the later ones.
            for (indexList in phoneGroupBy.values) {
                if (indexList.size < 2) continue

                // A fixed message shown for duplicate phones, again only when no earlier rule
                // failed.
                if (success) ToastHelper.show(
                    this@ApplyInfoContactsView,
                    "Nomor kontak yang ditambahkan tidak boleh sama"
                )
                success = false

                for (index in indexList) {
                    itemViews[index].errorPhone()
                }
            }

            //联系人姓名重复
            val nameGroupBy = LinkedHashMap<String, ArrayList<Int>>(itemViews.size)
            // Names are grouped as exact strings, so values differing only in case or spacing are
            // not duplicates.
            for ((index, itemView) in itemViews.withIndex()) {
                val name: String = itemView.name
                val indexList: ArrayList<Int>? = nameGroupBy.get(name)
                if (indexList == null) {
                    val list = ArrayList<Int>()
                    list.add(index)
                    nameGroupBy.put(name, list)
                } else {
                    indexList.add(index)
                }

                // Names shorter than two characters fail, including empty ones: "A" fails, "AB"
                // passes.
                if (name.length < 2) {
                    if (success) ToastHelper.show(
                        this@ApplyInfoContactsView,
                        context.resources.getString(R.string.error_name)
                    )
                    success = false
                    itemView.errorName()
                }
            }

            // Duplicate names mark every row sharing that name.
            for (indexList in nameGroupBy.values) {
                if (indexList.size < 2) continue

                if (success) ToastHelper.show(
                    this@ApplyInfoContactsView,
                    context.resources.getString(R.string.error_contact_name2)
                )
                success = false

                for (index in indexList) {
                    itemViews[index].errorName()
                }
            }
        } catch (e: Throwable) {
            // On an exception, success keeps whatever value it had when the failure happened.
            EventHelper.errorContactPage(e)
        }

        return success
    }

    /**
     * Scrolling is redirected to the inner scroll view rather than this frame.
     */
    override fun scrollTo(x: Int, y: Int) {
        try {
            binding.scrollView.scrollTo(x, y)
        } catch (e: Throwable) {
            EventHelper.errorContactPage(e)
        }
    }

    /**
     * Discards all existing rows and builds size new ones; size 0 leaves an empty form. Listeners
     * are rebound because the rows are new objects.
     */
    fun setMax(size: Int, isManualEdit: Boolean) {
        try {
            itemViews.clear()
            binding.contentLayout.removeAllViews()

            for (i in 0 until size) {
                val itemView = ItemContactView(context)
                val index = i + 1
                // Rows are labelled from 1 while itemViews stays 0-based.
                itemView.resetView(index)

                val params = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                if (i != 0) {
                    // 15dp of spacing between rows, none above the first.
                    params.topMargin = DensityUtil.dip2px(15f)
                }
                binding.contentLayout.addView(itemView, params)

                itemViews.add(itemView)
            }

            initListener(isManualEdit)
        } catch (e: Throwable) {
            EventHelper.errorContactPage(e)
        }
    }

    /**
     * index is 0-based into itemViews; an out-of-range index is caught and reported, not thrown.
     */
    fun setContactInfo(index: Int, relation: String, relationId: Int, isManualEdit: Boolean) {
        try {
            itemViews.get(index).setContactInfo(relation, relationId, isManualEdit)
        } catch (e: Throwable) {
            EventHelper.errorContactPage(e)
        }
    }

    /**
     * 从通讯录选择
     */
    fun setContactInfo(
        index: Int,
        relation: String,
        relationId: Int,
        name: String,
        phone: String,
        isManualEdit: Boolean
    ) {
        // Fills a row with a contact picked from the address book.
        try {
            itemViews.get(index).setContactInfo(relation, relationId, name, phone, isManualEdit)
        } catch (e: Throwable) {
            EventHelper.errorContactPage(e)
        }
    }


    fun setOnApplyInfoContactsListener(listener: OnApplyInfoContactsListener) {
        this.onApplyInfoContactsListener = listener
    }

    private fun initListener(isManualEdit: Boolean) {
        try {
            // Outside manual-edit mode the submit button watches both text fields of every row and
            // recolours itself through handleTextState; in manual-edit mode no watchers are bound.
            if (!isManualEdit) {
                //监听输入框
                val arrayList = ArrayList<TextView>(itemViews.size * 2)
                for (itemView in itemViews) {
                    arrayList.add(itemView.changeText)
                    arrayList.add(itemView.changeText2)
                }
                binding.btnLayout.bindTextWatchers(
                    { textView: MyTextView, isEnable: Boolean -> handleTextState(this@ApplyInfoContactsView, textView, isEnable) },
                    *arrayList.toTypedArray<TextView>()
                )
            }

            //从通讯录选择
            for ((index, itemView) in itemViews.withIndex()) {
                // Each row logs a click event chosen by its index and by whether it is a reset;
                // indexes above 4 log nothing but are still forwarded.
                itemView.setOnSelectContactListener(object : ItemContactView.OnSelectContactListener {
                    override fun onSelectContact(isReset: Boolean) {
                        when (index) {
                            0 -> EventHelper.click(
                                "18",
                                if (isReset) "1803" else "1801"
                            )
                            1 -> EventHelper.click(
                                "18",
                                if (isReset) "1804" else "1802"
                            )
                            2 -> EventHelper.click(
                                "18",
                                if (isReset) "1811" else "1808"
                            )
                            3 -> EventHelper.click(
                                "18",
                                if (isReset) "1812" else "1809"
                            )
                            4 -> EventHelper.click(
                                "18",
                                if (isReset) "1813" else "1810"
                            )
                        }

                        // Skipped silently if no listener has been set.
                        onApplyInfoContactsListener?.onSelectContact(index)
                    }
                })
            }

            //提交
            btnLayout.setOnClickListener(object : OnClickListenerEx() {
                // Submit only notifies the listener; validation through checkInfo is left to the
                // receiver.
                override fun onOverClick(v: View) {
                    onApplyInfoContactsListener?.onSubmit()
                }
            })
        } catch (e: Throwable) {
            EventHelper.errorContactPage(e)
        }
    }

    companion object {
        /**
         * Gives the button a 16dp rounded background, color_primary when enabled and color_646669
         * otherwise.
         */
        @JvmStatic
        fun handleTextState(view: ApplyInfoContactsView, textView: MyTextView, isEnable: Boolean) {
            // 根据正确性修改颜色
            val color = ContextCompat.getColor(view.context, if (isEnable) R.color.color_primary else R.color.color_646669)
            textView.setRoundBackground(DensityUtil.dip2px(16f).toFloat(), color)
        }
    }
}
