/*
 * Reports user-behaviour events to the "iv3/feat/attendance/thyme" endpoint, attaching the
 * device's last known location and angle arrays. Each public method packs its arguments into a
 * JSONArray and passes it to event with a fixed numeric id. The singleton's init restores the
 * location cached under "Location" in SP and hands mAngleArray to an OrientationDetector, and
 * getLocation refreshes and re-caches that location. enterPage, quitPage and changeAppDesk track
 * the current and previous page ids, with "01" meaning no page has been entered.
 */
package com.telsanex.kta.pintar.loan.helper

import android.hardware.Sensor
import android.os.Build
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.telsanex.kta.pintar.loan.control.DeviceUploadControl
import com.telsanex.kta.pintar.loan.utils.getAaId
import com.library.Constant
import com.library.base.app.BaseApp
import com.library.common.dp.SP
import com.library.common.utils.klog.KLog
import unnamed.ApiRequest
import unnamed.ColorUtils2
import unnamed.ListUtils
import unnamed.OrientationDetector
import unnamed.PermissionHelper
import unnamed.RequestCallback

object EventHelper {

    private const val TAG = "EventHelper"

    private var accelerometer: Sensor? = null
    private var isRequestLocation = false
    private var magnetic: Sensor? = null
    /**
     * This array holds four slots in a fixed order. init always fills all four, so getLocation can
     * later set them by index.
     */
    private val mLocationArray = JSONArray(4)

    /**
     * This single slot starts as "" and is given to the OrientationDetector as its angleArray. It
     * is sent with every event.
     */
    private var mAngleArray = JSONArray(1)
    private var accelerometerValues = FloatArray(3)
    private var magneticFieldValues = FloatArray(3)

    private var mCurrentPageId: String

    private var mLastPageId: String

    val lastPageId: String
        get() = mLastPageId

    init {
        mAngleArray.add("")
        // A location saved by getLocation on an earlier run is restored, so events carry it before
        // a new one arrives. Without a saved value, four empty strings hold the slots.
        val locationJson = SP.getString("Location", null)
        if (locationJson == null) {
            mLocationArray.add("")
            mLocationArray.add("")
            mLocationArray.add("")
            mLocationArray.add("")
        } else {
            val array = JSON.parseArray(locationJson)
            mLocationArray.add(array.getString(0))
            mLocationArray.add(array.getString(1))
            mLocationArray.add(array.getString(2))
            mLocationArray.add(array.getString(3))
        }

        initSensor()

        mCurrentPageId = "01"
        mLastPageId = "01"
    }

    private fun event(eventId: Int, params: JSONArray) {
        KLog.i(TAG, "eventId=$eventId, mLocationArray=$mLocationArray, mAngleArray=$mAngleArray, params=$params")
        // Each event first asks for a location refresh, then sends the location array as it
        // stands.
        getLocation()

        val model = ApiRequest.forUrl("iv3/feat/attendance/thyme")
        model.addParam(eventId)
        model.addParam(mLocationArray)
        model.addParam(mAngleArray)
        model.addParam(params)

        ApiRequest(model).execute(false, object : RequestCallback<String?>() {
            override fun onSuccess(response: String?) {
                // 上报结果无需处理
            }
        })
    }

    /**
     * 获取本地位置
     */
    private fun getLocation() {
        // Returns early if any of NETWORK_PERMISSIONS is denied, that is, if filterDenied gives a
        // non-empty list.
        if (!ListUtils.isEmpty(PermissionHelper.filterDenied(BaseApp.app(), *PermissionHelper.NETWORK_PERMISSIONS))) {
            return
        }

        // isRequestLocation stops a second refresh from starting while one is under way. It is
        // cleared at the end of the executed block.
        if (isRequestLocation) {
            return
        }

        isRequestLocation = true

        ColorUtils2.execute {
            try {
                DeviceUploadControl.getDeviceInfo().requestLocation { response ->
                    try {
                        val array = JSON.parseArray(response)
                        // The response's order differs from the stored order: entries 1 and 0 go
                        // to slots 0 and 1, and entry 2 goes to slot 2. Each is written only when
                        // non-empty, so a blank value keeps the earlier one.
                        if (ListUtils.isNotEmpty(array.getString(1))) {
                            mLocationArray.set(0, array.getString(1))
                        }
                        if (ListUtils.isNotEmpty(array.getString(0))) {
                            mLocationArray.set(1, array.getString(0))
                        }

                        if (ListUtils.isNotEmpty(array.getString(2))) {
                            mLocationArray.set(2, array.getString(2))
                        }
                        // Slot 3 is always overwritten with entry 3 integer-divided by 1000, so
                        // 1234567 becomes 1234.
                        mLocationArray.set(3, (array.getLongValue(3)) / 1000)
                        // init reads this persisted array back on the next start.
                        SP.putString("Location", mLocationArray.toJSONString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            isRequestLocation = false
        }
    }

    private fun initSensor() {
        val detector = OrientationDetector(BaseApp.app())
        detector.angleArray = mAngleArray

        if (detector.canDetectOrientation()) {
            detector.enable()
        } else {
            detector.disable()
        }
    }

    private fun quitPage(id: String) {
        if (id == "01") {
            return
        }

        val array = JSONArray(1)
        array.add(id)
        event(4, array)
    }

    /**
     * 进入页面埋点
     */

    @JvmOverloads
    fun enterPage(id: String, productId: String = "") {
        // The page being left is reported first as event 4, even when id equals the current page.
        // If id is "01", the method returns after that and leaves mCurrentPageId and mLastPageId
        // unchanged.
        quitPage(mCurrentPageId)
        if (id == "01") {
            return
        }

        mLastPageId = mCurrentPageId
        mCurrentPageId = id

        val array = JSONArray(3)
        array.add(id)
        // Only pages "29" and "65" carry the previous page id. Moving from "12" to "29" with
        // product "p" sends event 4 ["12"] and then event 3 ["29", "12", "p"].
        if (id == "29" || id == "65") {
            array.add(mLastPageId)
        } else {
            array.add("")
        }

        array.add(productId)

        event(3, array)
    }

    /**
     * 切换APP和桌面埋点
     *
     * @param isFront true=切换至app，false=切换至桌面
     */
    fun changeAppDesk(isFront: Boolean) {
        // Nothing is reported until a page other than "01" has been entered. Event 1 marks
        // returning to the app, and event 2 marks leaving for the desktop.
        if (mCurrentPageId == "01") {
            return
        }

        val eventId: Int
        if (isFront) {
            eventId = 1
        } else {
            eventId = 2
        }

        val array = JSONArray(1)
        array.add(mCurrentPageId)
        event(eventId, array)
    }

    /**
     * 点击控件埋点
     * @param widgetId 控件Id
     * @param ext 附加参数
     * @param ext2 附加参数2
     */
    @JvmOverloads
    fun click(pageId: String, widgetId: String, ext: String = "", ext2: String = "") {
        val array = JSONArray(4)
        array.add(pageId)
        array.add(widgetId)

        // Empty extras are left out, so the array has two to four entries. With ext empty and ext2
        // set, ext2 lands at index 2, where ext would otherwise be.
        if (ListUtils.isNotEmpty(ext)) {
            array.add(ext)
        }

        if (ListUtils.isNotEmpty(ext2)) {
            array.add(ext2)
        }
        event(5, array)
    }

    /**
     * 编辑框粘贴内容埋点
     *
     * @param widgetId 控件id
     * @param content  粘贴的内容
     */
    fun editPaste(pageId: String, widgetId: String, content: String, ext: String = "") {
        val array = JSONArray(4)

        array.add(pageId)
        array.add(widgetId)
        array.add(content)
        if (ListUtils.isNotEmpty(ext)) {
            array.add(ext)
        }
        event(6, array)
    }

    /**
     * 下拉选择内容埋点
     *
     * @param widgetId 控件Id
     * @param content  选择的内容描述
     */
    fun dropDownSelection(pageId: String, widgetId: String, content: String) {
        val array = JSONArray(3)

        array.add(pageId)
        array.add(widgetId)
        array.add(content)

        event(7, array)
    }

    /**
     * 编辑框失去焦点埋点
     *
     * @param widgetId  控件id
     * @param getFocus  获取焦点时间数组
     * @param input     输入数组
     */
    fun editClearFocus(pageId: String, widgetId: String, getFocus: JSONArray, input: JSONArray, ext: String = "") {
        val array = JSONArray(4)

        array.add(pageId)
        array.add(widgetId)
        // Both arrays are nested as single entries, giving [pageId, widgetId, [focus], [input]]
        // plus an optional ext.
        array.add(getFocus)
        array.add(input)

        if (ListUtils.isNotEmpty(ext)) {
            array.add(ext)
        }

        event(8, array)
    }

    /**
     * 生物探测失败埋点
     */
    fun livenessError(pageId: String, code: String, msg: String, errorId: String) {
        val array = JSONArray(4)

        array.add(pageId)
        array.add(code)
        array.add(msg)
        array.add(errorId)

        event(10, array)
    }

    /**
     * 全额支付流程埋点
     *
     * @param orderId     订单Id
     * @param paymentType 支付方式
     */
    fun allPayNoUse(pageId: String, orderId: String, paymentType: String) {
        val array = JSONArray(3)

        array.add(pageId)
        array.add(orderId)
        array.add(paymentType)

        event(9, array)
    }

    /**
     * 获取通讯录联系人信息
     *
     * @param relate 联系人关系
     * @param name   联系人姓名
     * @param num    手机号
     */
    fun selectContactSuccess(pageId: String, relate: Int, name: String, num: String, index: Int) {
        val array = JSONArray()

        array.add(pageId)
        // The second slot is an empty placeholder. The contact's relation, name, number and index
        // follow as one nested array.
        array.add("")

        val infoArray = JSONArray()
        infoArray.add(relate)
        infoArray.add(name)
        infoArray.add(num)
        infoArray.add(index)

        array.add(infoArray)

        event(11, array)
    }

    /**
     * 错误联系人页面埋点
     *
     * @param e 异常
     */
    fun errorContactPage(e: Throwable?) {
        e?.printStackTrace()
        val array = JSONArray()

        // The page id is fixed at "18" whatever page is current. The build fields fall back to ""
        // when null, and the message falls back to the text "null" when the throwable or its
        // message is missing.
        array.add("18")
        array.add(Constant.deviceUUID)
        array.add(BaseApp.app().getAaId())
        array.add(101)
        array.add(Build.BRAND ?: "")
        array.add(Build.MODEL ?: "")
        array.add(Build.PRODUCT ?: "")
        array.add(Build.VERSION.SDK_INT)
        array.add(e?.message ?: "null")

        event(12, array)
    }

    fun getCurrentPageId(): String {
        return mCurrentPageId
    }
}
