/*
 * Builds a cookie-style string of semicolon-separated name=value pairs: a Base64 app descriptor,
 * the device id, a millisecond timestamp, the stored user token, and a signature. The signature is
 * an HMAC-SHA1 over those values plus a hex SHA digest of the request body. getSessionUUID
 * supplies one random id, created on first use and reused in every cookie while the object lives.
 * A failure in the digest or HMAC step only empties that value; any other exception makes the
 * whole cookie an empty string.
 */
package com.library.network.utils

import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Base64
import com.library.Constant
import com.library.R
import com.library.base.app.BaseApp
import com.library.common.dp.SP
import java.security.MessageDigest
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.RequestBody
import okio.Buffer
import org.json.JSONArray
import unnamed.CryptoUtil

object CookieUtil {

    const val HTTP_DEVICE_UUID = "merch"
    const val HTTP_TOKEN = "unique"
    const val HTTP_SIGNATURE = "secret"
    const val HTTP_TIMESTAMP = "now"
    const val HTTP_USER_TOKEN = "userid"
    /**
     * Null until the first getSessionUUID call, then fixed, so each cookie built afterwards
     * carries the same id.
     */
    private var mSessionUUID: String? = null

    fun getCookie(body: RequestBody?): String {
        return try {
            val sb = StringBuilder()
            // unique token
            val app = JSONArray().put(getSessionUUID()).put(BaseApp.app().getString(R.string.app_name2)).put(BaseApp.app().packageName).put(
                try {
                    BaseApp.app().packageManager.getPackageInfo(BaseApp.app().packageName, 0).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    ""
                }
            ).put(
                try {
                    BaseApp.app().packageManager.getPackageInfo(BaseApp.app().packageName, 0).versionCode
                } catch (e: PackageManager.NameNotFoundException) {
                    0
                }.toString()
            )
            // Produces JSON array text of five strings in a fixed order: session id, app name,
            // package name, versionName, versionCode (for example "12"), with "" or "0" when the
            // package lookup fails.
            val token = app.toString()
            // URL_SAFE, NO_WRAP and NO_PADDING keep '+', '/', '=' and line breaks out of the
            // value, so it cannot clash with the '=' and ';' separators.
            val unique = Base64.encodeToString(token.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

            sb.append(HTTP_TOKEN).append("=")
                .append(unique).append(";")

            // device uuid
            sb.append(HTTP_DEVICE_UUID).append("=")
                    .append(Constant.deviceUUID).append(";")

            // 时间戳
            val now = System.currentTimeMillis().toString()
            sb.append(HTTP_TIMESTAMP).append("=")
                .append(now).append(";")

            // userid
            val userToken = SP.getString(SP.getPreferences("user_info"), "user_token", "")
            // With no stored token this still writes "userid=;", and the empty string also goes
            // into the signed text.
            sb.append(HTTP_USER_TOKEN).append("=")
                .append(userToken).append(";")

            // 签名
            var bodyString = ""
            // Bodies of unknown length (-1) or zero length are not hashed, leaving bodyString
            // empty.
            if (body != null && body.contentLength() > 0) {
                var buffer = Buffer()
                body.writeTo(buffer)

                val contentArray = buffer.readByteArray()

                // The body bytes are Base64-decoded before hashing, so the digest covers the
                // decoded bytes; a body that is not valid Base64 throws here, outside the inner
                // try, and the outer catch returns "".
                val content = Base64.decode(contentArray, Base64.DEFAULT)

                val key = CryptoUtil.key

                bodyString = try {
                    val digestUtil = MessageDigest.getInstance("SHA")
                    digestUtil.update(content)
                    val digest = digestUtil.digest()
                    CryptoUtil.toHex(digest)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            }

            // Anything that checks the signature has to join the same five values in exactly this
            // order.
            val ss = unique + userToken + Constant.deviceUUID + bodyString + now

            val secret = try {
                val signingKey = SecretKeySpec(CryptoUtil.key.toByteArray(), "HmacSHA1")
                val mac = Mac.getInstance("HmacSHA1")
                mac.init(signingKey)
                val rawHmac = mac.doFinal(ss.toByteArray())
                CryptoUtil.toHex(rawHmac)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }

            // The signature is the last pair and gets no trailing ';'.
            sb.append(HTTP_SIGNATURE).append("=").append(secret)

            sb.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun getSessionUUID(): String? {
        if (TextUtils.isEmpty(mSessionUUID)) {
            // Double-checked: the second isEmpty test inside the lock stops two threads that both
            // saw an empty id from each creating a different one.
            synchronized(Constant::class.java) {
                if (TextUtils.isEmpty(mSessionUUID)) {
                    val uuid = UUID.randomUUID()
                    mSessionUUID = uuid.toString()
                }
            }
        }
        return mSessionUUID
    }

}
