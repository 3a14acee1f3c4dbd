/*
 * Checks that fixed numeric resource ids resolve to the expected entry names in the test
 * application. It also checks that the app's R.string.app_name carries the same number as the
 * fixed string id.
 */
package com.telsanex.kta.pintar.loan

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {
    @Test
    fun numericIdsOfTheRPiecesNameTheirResources() {
        val context = RuntimeEnvironment.getApplication()
        // the numbers of com.library.R$string, R$mipmap and R$xml, kept by res/values/public.xml
        assertEquals("app_name", context.resources.getResourceEntryName(0x7f10002a))
        assertEquals("ic_launcher", context.resources.getResourceEntryName(0x7f0d003f))
        assertEquals("network_security_config", context.resources.getResourceEntryName(0x7f130001))
        assertEquals(0x7f10002a, R.string.app_name)
    }
}
