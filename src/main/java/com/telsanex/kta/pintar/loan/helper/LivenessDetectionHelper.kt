/*
 * Starts the liveness SDK at most once per process, and only when SysDb's code, name and key are
 * all non-empty. initByCreate returns whether those values were present.
 */
package com.telsanex.kta.pintar.loan.helper

import com.valvanor.liveness.lib.utils.entity.CountryCode
import com.valvanor.liveness.lib.utils.entity.LivenessAuth
import com.telsanex.kta.pintar.loan.db.SysDb
import com.library.Constant
import com.library.base.app.BaseApp
import unnamed.ListUtils

object LivenessDetectionHelper {

    private var isInit = false

    fun initByCreate(): Boolean {
        if (!ListUtils.isNotEmpty(SysDb.LIVENESS_CODE) || !ListUtils.isNotEmpty(SysDb.LIVENESS_NAME) || !ListUtils.isNotEmpty(SysDb.LIVENESS_KEY)) {
            return false;
        }
        // isInit makes repeat calls skip LivenessAuth.init and bindUser. A missing device UUID
        // binds an empty string.
        if (!isInit) {
            LivenessAuth.init(BaseApp.packageName(), SysDb.LIVENESS_KEY, SysDb.LIVENESS_CODE, SysDb.LIVENESS_NAME, CountryCode.ID)
            LivenessAuth.bindUser(Constant.deviceUUID ?: "")
            isInit = true
        }
        return true
    }
}
