/*
 * Plain JUnit checks of the phone, price and card-number String extensions, using inputs both in
 * and out of the expected format.
 */
package com.telsanex.kta.pintar.loan.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StringUtilTest {
    @Test
    fun phonesCompareWithoutTheirLeading08Or8() {
        assertTrue("0812345".equalsPhone("812345"))
        assertFalse("0812345".equalsPhone("812346"))
        // A null receiver never equals a phone.
        assertFalse(null.equalsPhone("812345"))
        // The dash is dropped and the leading 0 is replaced with 62, so "0812-345" becomes
        // "62812345".
        assertEquals("62812345", "0812-345".format62Phone())
        // An input with no digits gives an empty string.
        assertEquals("", "--".format62Phone())
    }

    @Test
    fun phonesAreSentWithoutTheirLeading0AndContactsWithoutTheCountryCode() {
        assertEquals("812345678", "0812345678".formatParamsPhone())
        assertEquals("812345678", "812345678".formatParamsPhone())
        assertEquals("", null.formatParamsPhone())
        // "+62", spaces and dashes are removed. In the next case, a "00" country prefix followed
        // by a 0 is stripped as well.
        assertEquals("81234567", "+62 812-345-67".removePhonePrefixByYN())
        assertEquals("81234567", "0062081234567".removePhonePrefixByYN())
    }

    @Test
    fun pricesAndCardNumbersAreGrouped() {
        assertEquals("1.234.567", "1234567".formatPrice())
        assertEquals("123", "123".formatPrice())
        // All but the last four digits are masked in groups. With true, the first two digits are
        // kept visible.
        assertEquals("** **** 7890", "1234567890".formatBankNumber())
        assertEquals("12 **** 7890", "1234567890".formatBankNumber(true))
        // Inputs of four or fewer digits come back unchanged.
        assertEquals("1234", "1234".formatBankNumber())
    }
}
