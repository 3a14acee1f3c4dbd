/*
 * Declares the two identity-verification callbacks: ID card and face.
 */
package com.telsanex.kta.pintar.loan.listener

interface OnApplyInfoAuthListener {

    /** 身份认证：点击身份证认证回调 */
    fun onAuthIdCard()

    /** 身份认证：点击人脸识别回调 */
    fun onAuthFace()

}
