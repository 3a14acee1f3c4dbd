package com.telsanex.kta.pintar.loan.helper

import com.google.android.gms.tasks.Task
import com.telsanex.kta.pintar.loan.control.CommonControl
import com.telsanex.kta.pintar.loan.db.SysDb
import com.library.common.utils.klog.KLog
import kotlin.jvm.internal.Ref
import unnamed.ListUtils

/**
 * The push token's first submit: the token the token task answers is stored, and sent to the
 * server once the submit is due (needInitSubmit), whichever of the two comes first.
 */
object FirebaseHelper {
    private const val TAG = "FirebaseHelper"

    /** The token task finished: a token is stored, and sent when the submit is already due. */
    @JvmStatic
    fun submitFormIfCard(needInitSubmit: Ref.BooleanRef?, task: Task<*>?) {
        if (task == null || !task.isSuccessful) {
            KLog.e(TAG, "token failed ${task?.exception}")
            return
        }
        val token = task.result as? String ?: return
        SysDb.FIREBASE_TOKEN = token
        if (needInitSubmit != null && needInitSubmit.element) {
            needInitSubmit.element = false
            CommonControl.fcmToken()
        }
    }

    /** The submit is due: a token already stored goes now, else the next one the task answers. */
    @JvmStatic
    fun markNeedInitSubmit(needInitSubmit: Ref.BooleanRef?) {
        if (ListUtils.isNotEmpty(SysDb.FIREBASE_TOKEN)) {
            CommonControl.fcmToken()
        } else {
            needInitSubmit?.element = true
        }
    }
}
