/*
 * Checks that IdCardValidator accepts 16-digit KTP numbers whose digits 7 to 12 give a valid day
 * and month, and that its number readers return 0 for input they cannot read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IdCardValidatorTest {

    @Test
    public void aKtpNumberIsSixteenDigitsWithABirthDate() {
        // Digits 7 to 12, 120890, read as day 12, month 08, year 90.
        assertTrue(IdCardValidator.isValidIdCardNumber("3171011208900001"));
        // women's day of birth has 40 added
        assertTrue(IdCardValidator.isValidIdCardNumber("3171015208900001"));
        // Only 15 digits.
        assertFalse(IdCardValidator.isValidIdCardNumber("317101120890001"));
        // A letter among the digits.
        assertFalse(IdCardValidator.isValidIdCardNumber("31710112089000a1"));
        // Day 35 with month 13.
        assertFalse(IdCardValidator.isValidIdCardNumber("3171013513900001"));
        // Day 12 but month 13.
        assertFalse(IdCardValidator.isValidIdCardNumber("3171011213900001"));
    }

    @Test
    public void numbersReadAsZeroWhenTheyAreNone() {
        // A leading space is ignored, while null and a decimal both give 0.
        assertEquals(7, IdCardValidator.toIntOrZero(" 7"));
        assertEquals(0, IdCardValidator.toIntOrZero(null));
        assertEquals(0, IdCardValidator.toIntOrZero("2.5"));
        // Decimals parse exactly; the delta is 0.
        assertEquals(0.0005, IdCardValidator.toDoubleOrZero("0.0005"), 0);
    }
}
