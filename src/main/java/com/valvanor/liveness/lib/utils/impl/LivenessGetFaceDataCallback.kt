/*
 * Listener for one data request: a start notice, then either a failure carrying a ResultEntity or
 * a success with string data.
 */
package com.valvanor.liveness.lib.utils.impl

import com.valvanor.liveness.lib.utils.entity.ResultEntity

interface LivenessGetFaceDataCallback {

    fun onGetFaceDataStart()

    fun onGetFaceDataFailed(result: ResultEntity)

    fun onGetFaceDataSuccess(result: ResultEntity, data: String)
}
