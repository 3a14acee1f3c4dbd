/*
 * Keeps the user's token and login account in the "user_info" preferences store, reading and
 * writing through SP on each access; an unset value reads as an empty string.
 */
package com.telsanex.kta.pintar.loan.db

import com.library.common.dp.SP

@Suppress("UNUSED")
object UserInfoDb {
    private var SP_NAME = SP.getPreferences("user_info")

    var USER_TOKEN: String
        get() = SP.getString(SP_NAME, "user_token", "") ?: ""
        set(value) = SP.putString(SP_NAME, "user_token", value)

    var LOGIN_ACCOUNT: String
        get() = SP.getString(SP_NAME, "account", "") ?: ""
        set(value) = SP.putString(SP_NAME, "account", value)
}
