package com.telsanex.kta.pintar.loan.utils

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

private const val MAX_UPLOAD_BYTES = 200 * 1024

/**
 * JPEG bytes of the bitmap at full quality.
 */
fun Bitmap.bitmap2Byte(): ByteArray {
    val output = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.JPEG, 100, output)
    return output.toByteArray()
}

/**
 * The bitmap scaled down step by step until [bitmap2Byte] gives at most 200 KB; a bitmap already
 * within the bound is returned as it is.
 */
fun Bitmap.compressTo200Kb(): Bitmap {
    var bitmap = this
    while (bitmap.bitmap2Byte().size > MAX_UPLOAD_BYTES && bitmap.width > 1 && bitmap.height > 1) {
        bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.width * 4 / 5, bitmap.height * 4 / 5, true)
    }
    return bitmap
}
