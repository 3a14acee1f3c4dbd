/*
 * Builds ApplyOptionModel from fastjson data. The selected id comes from the "unpopular" string
 * and the options from the "inch" array. Each option element takes its text from "aback", then
 * "text", then "". It takes its id from "unpopular", then "value", then 0. A null receiver gives
 * null at each step.
 */
@file:JvmName("ApplyOptionModelKt")

package com.telsanex.kta.pintar.loan.model

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject

fun JSONObject?.jsonToApplyOption(): ApplyOptionModel? {
    if (this == null) return null

    val selectId = this.getString("unpopular")
    // A missing "inch" array gives null, so optList stays null rather than empty.
    val optList = this.getJSONArray("inch").jsonToApplyOptionList()

    return ApplyOptionModel(selectId, optList)
}

fun JSONArray?.jsonToApplyOptionList(): ArrayList<OptionModel>? {
    if (this == null) return null

    // Capacity matches the array size, and items keep their source order.
    val resultList = ArrayList<OptionModel>(this.size)
    (0 until this.size).forEach {
        val itemObject = this.getJSONObject(it)
        resultList.add(OptionModel(
                when {
                    itemObject.containsKey("aback") -> itemObject.getString("aback")
                    itemObject.containsKey("text") -> itemObject.getString("text")
                    else -> ""
                },
                when {
                    // An element can use either key pair, so the parser accepts both payload
                    // shapes.
                    itemObject.containsKey("unpopular") -> itemObject.getIntValue("unpopular")
                    itemObject.containsKey("value") -> itemObject.getIntValue("value")
                    else -> 0
                }))
    }

    return resultList
}
