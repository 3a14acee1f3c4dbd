/*
 * Normalises phone numbers around the 62 country code and formats bank card numbers and prices for
 * display; a null receiver gives false or an empty string.
 */
package com.telsanex.kta.pintar.loan.utils

/**
 * 8 和 08 是否相等
 */
fun String?.equalsPhone(phone: String?): Boolean {
    // Otherwise both sides drop a leading 08 or 8, so "0812" and "812" compare equal.
    if (this == null) return false
    if (phone == null) return false

    return this.removePhonePrefix() == phone.removePhonePrefix()
}


/**
 * 格式化成 62 开头手机号
 */
fun String?.format62Phone(): String {
    if (this == null) return ""
    // Non-digits and all leading zeros go, so "0812-345" becomes "62812345"; if no digits remain
    // the result is empty.
    var phone = this.replace("\\D".toRegex(), "")
    phone = phone.replace("^(0+)".toRegex(), "")
    return if (phone.length > 0) "62${phone}" else ""
}

/**
 * 客户银行卡格式化
 */
@JvmOverloads
fun String?.formatBankNumber(isShowFrontNum: Boolean = false): String {
    if (this == null) return ""
    if (this.length <= 4) return this
    val n1 = this.length - 4 //后4位
    val result = StringBuilder()
    // plus is the size of the first star group, so the groups of four line up before the last four
    // digits: "1234567890" has n1 6 and plus 2, and gives "** **** 7890".
    val plus: Int = n1 % 4
    for (i in 0 until n1) {
        if (i > 0 && ((i - plus) > 0 && (i - plus) % 4 == 0 || i == plus)) {
            result.append(" ")
        }
        result.append("*")
    }
    result.append(" ").append(this.substring(n1))
    var rs = result.toString()
    // The stars before the first space are replaced by the real leading digits, so "1234567890"
    // gives "12 **** 7890".
    if (isShowFrontNum) {
        val index = rs.indexOf(" ")
        val before = this.substring(0, index)
        val after = rs.substring(index)
        rs = before + after
    }
    return rs
}

/**
 * 客户输入手机号
 */
fun String?.formatParamsPhone(): String {
    if (this == null) return ""
    var phone = this
    // Only one leading 0 is removed.
    if (phone.startsWith("0")) {
        phone = phone.substring(1, phone.length)
    }
    return phone
}

/**
 * 数字格式化显示
 */
fun String?.formatPrice(): String {
    if (this == null) return ""
    // Digits are grouped in threes from the right by working on the reversed string, and no dot
    // follows the last digit: "1234567" becomes "1.234.567".
    val value = this.reversed().toString()
    val stringBuilder = StringBuilder()
    for (i in value.indices) {
        stringBuilder.append(value[i])
        if (i % 3 == 2 && i != value.length - 1) {
            stringBuilder.append('.')
        }
    }
    return stringBuilder.reverse().toString()
}

/**
 * 去除开头的 08 或 8
 */
fun String?.removePhonePrefix(): String {
    if (this == null) return ""
    var phone = this
    // 08 is checked before 8 so that "0812" loses both characters.
    if (phone.startsWith("08")) {
        phone = phone.substring(2, phone.length)
    } else if (phone.startsWith("8")) {
        phone = phone.substring(1, phone.length)
    }
    return phone
}

/**
 * 去除空格、横线、62 国家码及开头的 0
 */
fun String?.removePhonePrefixByYN(): String {
    if (this == null) return ""
    var phone = this.replace(" ", "").replace("-", "")

    if (phone.startsWith("-") || phone.startsWith("+")) {
        phone = phone.substring(1, phone.length)
    }

    // Longer prefixes are tested first, then a bare 62 and a single 0 may also come off: "+62
    // 812-345" ends as "812345".
    if (phone.startsWith("0062")) {
        phone = phone.substring(4, phone.length)
    }

    if (phone.startsWith("062")) {
        phone = phone.substring(3, phone.length)
    }

    if (phone.startsWith("62")) {
        phone = phone.substring(2, phone.length)
    }

    if (phone.startsWith("0")) {
        phone = phone.substring(1, phone.length)
    }

    return phone
}
