/*
 * Checks that the card scan activity, started with a cardType extra, puts a ManualTakeFragment
 * into the android.R.id.primary container. It also checks that the extra is passed on as that
 * fragment's argument, and that the fragment's layout holds the close and flash buttons and the
 * prompt text.
 */
package com.aliyun.meta.verify.ocr.ui

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.aliyun.meta.verify.ocr.R
import com.aliyun.meta.verify.ocr.ui.fragment.ManualTakeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The card scan screen, started from an Intent with business extras as the SDK's flow starts it
@RunWith(RobolectricTestRunner::class)
class CardScanTest {
    @Test
    fun scanScreenOpensWithItsFragmentAndLayout() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CardScanNewActivity::class.java).putExtra("cardType", "00000001")
        val scan = Robolectric.buildActivity(CardScanNewActivity::class.java, intent).setup().get()
        // Idles the main looper so any fragment transaction still posted is carried out before the
        // lookup.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = scan.supportFragmentManager.findFragmentById(android.R.id.primary)
        assertTrue(fragment is ManualTakeFragment)
        // The same cardType string that was put into the Intent comes back from the fragment's
        // arguments.
        assertEquals("00000001", fragment!!.requireArguments().getString("cardType"))
        val view = fragment.requireView() as ViewGroup
        // The fragment's root view is the container's first child, so the fragment was placed in
        // that container and not elsewhere.
        assertEquals(view, scan.findViewById<ViewGroup>(android.R.id.primary).getChildAt(0))
        assertNotNull(view.findViewById(R.id.fl_close))
        assertNotNull(view.findViewById(R.id.fl_flash))
        // The prompt is the first child of the fragment's root view.
        assertEquals("请将身份证人像面放入框内", (view.getChildAt(0) as TextView).text.toString())
    }
}
