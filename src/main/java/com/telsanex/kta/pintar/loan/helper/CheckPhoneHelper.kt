/*
 * Collects how the user entered the phone number on the login page and packs it into one JSON
 * array string on submit. intoLoginPage stamps page entry, onChangeFocus times the focus span,
 * onPhoneChange logs each edit with a timestamp, and onGoogleServiceSelect records a number picked
 * from Google. submit clears the per-attempt fields but keeps intoTime and googlePhone.
 */
package com.telsanex.kta.pintar.loan.helper

import com.alibaba.fastjson.JSONArray
import com.telsanex.kta.pintar.loan.utils.formatParamsPhone
import unnamed.ListUtils

object CheckPhoneHelper {

    //进入登录页的时间
    private var intoTime: Long = 0

    //输入框获得焦点的时间
    private var focusTime: Long = 0

    //用户非法编辑
    private var isCopy: Boolean = false

    //记录Google选择的手机号
    private var googlePhone: String = ""

    //手机号输入框编辑情况，首位时间戳 末位phone
    private var phoneChangeArray: JSONArray = JSONArray()

    //输入框聚焦时间
    private var changeFocusTime: Long = 0

    /**
     * 进入登录页
     */
    fun intoLoginPage() {
        intoTime = System.currentTimeMillis()
    }

    /**
     *  提交输入信息
     */
    fun submit(phone: String): String {
        // Closes any open focus span, so the reported duration runs up to the moment of submit.
        onChangeFocus(false)
        val nowTime = System.currentTimeMillis()
        // Array order: entry time, submit time, formatted phone, source (2 for a Google pick, 3
        // for typed), focus duration, edit log, copy flag (1 or 0).
        val array = JSONArray()
        array.add(intoTime)
        array.add(nowTime)

        array.add(phone.formatParamsPhone())
        if (ListUtils.isNotEmpty(googlePhone)) {
            array.add(2)
            // When a Google number is present, the edit history is emptied before it is added.
            phoneChangeArray.clear()
        } else {
            array.add(3)
        }
        array.add(changeFocusTime)
        array.add(phoneChangeArray)
        array.add(if (isCopy) 1 else 0)

        val result = array.toJSONString()
        changeFocusTime = 0
        phoneChangeArray.clear()
        isCopy = false
        return result
    }

    /**
     * 记录输入框聚焦
     */
    fun onChangeFocus(isFocus: Boolean) {
        if (isFocus) {
            // Only the first focus start counts until a blur arrives. For example, focus at 1000
            // and blur at 4000 give 3000; only the latest span is kept.
            if (focusTime == 0L) {
                focusTime = System.currentTimeMillis()
            }
        } else {
            if (focusTime != 0L) {
                changeFocusTime = System.currentTimeMillis() - focusTime
                focusTime = 0
            }
        }
    }

    /**
     *  记录输入的手机号
     */
    fun onPhoneChange(phone: String, count: Int) {
        //如果有google的手机号进行匹配
        if (ListUtils.isNotEmpty(googlePhone)) {
            // An edit that matches the Google number is ignored; any other edit clears
            // googlePhone, so submit then reports the number as typed.
            if (googlePhone == phone) return
            googlePhone = ""
        }

        // Only the latest change decides the flag: a change count of 2 or more sets it, and a
        // later single-character edit clears it again.
        isCopy = count >= 2
        val logArray = JSONArray()
        logArray.add(System.currentTimeMillis())
        logArray.add(phone)
        phoneChangeArray.add(logArray)
    }

    /**
     * 选择的Google手机号
     */
    fun onGoogleServiceSelect(phone: String) {
        googlePhone = phone
    }
}
