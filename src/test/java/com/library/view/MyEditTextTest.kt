/*
 * Robolectric tests of MyEditText's input modes. Each test builds a field, picks a mode with its
 * setter, writes text by setText, replace, insert or append, then reads back what the field kept
 * or what keyboard type it asks for. The mode is always set before any text is written.
 */
package com.library.view

import android.text.InputType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ApiRequestTest

/** The login fields' input rules, as their filters apply them to what is typed or pasted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApiRequestTest.NetApp::class)
class MyEditTextTest {

    /**
     * A fresh field per call, so no mode or text carries over from one check to the next.
     */
    private fun field() = MyEditText(RuntimeEnvironment.getApplication())

    @Test
    fun thePhoneFieldTakes12DigitsOr13WhenTheNumberStartsWith0() {
        val phone = field().apply { setPhone() }
        // Sixteen digits keep their first 12. With a leading 0 the cap is 13, so 0812345678901234
        // keeps 0812345678901.
        phone.setText("8123456789012345")
        assertEquals("812345678901", phone.text.toString())
        phone.setText("0812345678901234")
        assertEquals("0812345678901", phone.text.toString())
    }

    @Test
    fun digitsPastedOverASelectionInThePhoneFieldKeepToItsLimit() {
        val phone = field().apply { setPhone() }
        phone.setText("812345678901")
        // Swapping the last two digits for four would make 14 digits, and the edit is refused
        // whole rather than cut down.
        phone.text!!.replace(10, 12, "0123")
        assertEquals("812345678901", phone.text.toString())
    }

    @Test
    fun aDigitTypedBeforeAFull13DigitNumberIsRefused() {
        val phone = field().apply { setPhone() }
        phone.setText("0812345678901")
        phone.text!!.insert(0, "5")
        assertEquals("0812345678901", phone.text.toString())
    }

    @Test
    fun aPasswordFieldKeepsUpTo12LettersAndDigits() {
        val password = field().apply { setFormatPassword() }
        // Dropping the space, ! and _ leaves abcd1234567890xyz, of which only the first 12 stay.
        password.setText("ab c!d_1234567890xyz")
        assertEquals("abcd12345678", password.text.toString())
    }

    @Test
    fun spacesAndEmojiAreDropped() {
        val card = field().apply { setFormatBankCard() }
        card.setText("1234 5678 9012")
        assertEquals("123456789012", card.text.toString())
        val text = field().apply { setNoEmoji() }
        text.setText("ok")
        text.append("\uD83D\uDE00")
        assertEquals("ok", text.text.toString())
    }

    @Test
    fun aPriceFieldWithDecimalsAsksForTheDecimalKey() {
        assertEquals(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL, field().apply { setFormatPrice(true) }.inputType)
        assertEquals(InputType.TYPE_CLASS_NUMBER, field().apply { setFormatPrice(false) }.inputType)
    }
}
