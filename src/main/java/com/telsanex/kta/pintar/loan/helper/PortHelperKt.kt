/*
 * Turns an 8-character code into a dotted four-part address string, returning null for any other
 * length or for a code that fails to parse.
 */
@file:JvmName("PortHelperKt")

package com.telsanex.kta.pintar.loan.helper

fun String.decodeIp(): String? {
    try {
        if (length == 8) {
            var decimal: Long

            // W, X and Y are not valid base-32 digits, so they are mapped to I, O and S before the
            // first seven characters are parsed; the eighth character is ignored.
            this
                .replace('W', 'I', ignoreCase = false)
                .replace('X', 'O', ignoreCase = false)
                .replace('Y', 'S', ignoreCase = false)
                .substring(0, 7).toLong(32).also { decimal = it }

            val arrb = longArrayOf(255L, 65280L, 16711680L, 0xFF000000.toInt().toLong())
            val ip = StringBuilder()

            // Each pass masks one byte and shifts it down, lowest byte first, then inserts it at
            // the front, so the lowest byte ends up last. For example, a value whose low byte is 1
            // ends in ".1".
            for (ch in 0..3) {
                ip.insert(0, (decimal and arrb[ch]) shr 8 * ch)
                if (ch < 3) ip.insert(0, ".")
            }

            return ip.toString()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return null
}
