package com.telsanex.kta.pintar.loan.listener

/**
 * Receives only a file path string, not the image, after the user confirms.
 */
interface OnKTPListener {

    /** 点击确认后返回 KTP 图片路径 */
    fun onSureKTP(file: String)
}
