/*
 * Tests the mainland ID card result form against the local refusing service. start() fills the
 * IdentityCenter singleton with a certify id, both service addresses, a callback that records each
 * result code, and a recognised card. open() then builds the activity, which shows that card. One
 * test edits fields and checks the confirm button, the top message and a toast with no service
 * call. The other confirms and waits for the callback. stop() stops the service and clears
 * IdentityCenter, so no test inherits another's state.
 */
package com.aliyun.meta.verify.ocr.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.aliyun.meta.verify.ocr.R
import com.aliyun.meta.verify.platform.IdentityCenter
import com.aliyun.meta.verify.platform.IdentityConst
import com.aliyun.meta.verify.platform.api.IdentityOcrInfo
import com.aliyun.meta.verify.platform.network.NetworkEnv
import com.aliyun.verifyservice.RefusingVerifyService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CopyOnWriteArrayList

// The mainland ID card result form, started as the SDK's flow starts it: IdentityCenter holds the certify id, the
// service address, the end callback and the recognised card; then an Intent for the activity
@RunWith(RobolectricTestRunner::class)
class IdCardResultTest {
    /**
     * Started fresh for each test on a free port; its actions list records each call it receives.
     */
    private lateinit var service: RefusingVerifyService
    /**
     * Filled by the end callback; a copy-on-write list lets the callback add from another thread
     * while the test thread reads it in its polling loop.
     */
    private val results = CopyOnWriteArrayList<String>()

    @Before
    fun start() {
        service = RefusingVerifyService(0).also { it.start() }
        val url = "http://127.0.0.1:${service.listeningPort}/"
        IdentityCenter.getInstance().apply {
            // Cleared first because the singleton keeps the values of earlier tests in the same
            // process.
            clear()
            setCertifyId("cid-1")
            setNetworkEnv(NetworkEnv().apply { safUrl = url; safBackupUrl = url; appKey = "chulila" })
            setIdentityRetCallback { code -> results.add(code) }
            setCardPageNumber("2")
            ocrIdCardFront = IdentityOcrInfo().apply {
                ocrResult = IdentityOcrInfo.OcrResult().apply {
                    ocrResult = IdentityOcrInfo.OcrFields().apply {
                        name = "张三"; sex = "男"; ethnicity = "汉"; birthDate = "1949-12-31"; idNumber = "11010519491231002X"
                        address = "北京市朝阳区"; originOfIssue = "北京市公安局朝阳分局"; issueDate = "20200101"; expiryDate = "20400101"
                    }
                }
            }
        }
    }

    @After
    fun stop() {
        service.stop()
        IdentityCenter.getInstance().clear()
    }

    /**
     * Builds the activity through create, start and resume and returns it, so each test starts
     * from the card set in start().
     */
    private fun open() = Robolectric.buildActivity(MainlandIDCardResultActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MainlandIDCardResultActivity::class.java)).setup().get()

    /**
     * Reads a view's text as a String for comparing with the expected texts.
     */
    private fun MainlandIDCardResultActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun formRefusesAnEmptyNameAWrongIdNumberAndABadValidity() {
        val form = open()
        val ok = form.findViewById<Button>(R.id.identity_ocr_result_ok)
        // The stored issue date 20200101 is shown with dashes as 2020-01-01.
        assertEquals("2020-01-01", form.text(R.id.txt_issueDate))
        assertTrue(ok.isEnabled)
        form.findViewById<EditText>(R.id.identity_ocr_result_id_mainland_name).setText("")
        // An empty name disables confirm as soon as the text changes, without any click.
        assertFalse(ok.isEnabled)
        assertEquals("请填写正确的姓名", form.text(R.id.identity_ocr_result_top_message))
        form.findViewById<EditText>(R.id.identity_ocr_result_id_mainland_name).setText("张三")
        // This number differs from the stored one only in its last character, and the form refuses
        // it with its own message.
        form.findViewById<EditText>(R.id.identity_ocr_result_id_mainland_idNumber).setText("110105194912310021")
        assertFalse(ok.isEnabled)
        assertEquals("请填写正确的身份证号码", form.text(R.id.identity_ocr_result_top_message))
        form.findViewById<EditText>(R.id.identity_ocr_result_id_mainland_idNumber).setText("11010519491231002X")
        assertTrue(ok.isEnabled)
        // a card is valid 5, 10 or 20 years: 2020-01-01 to 2031-01-01 is refused before any call
        form.findViewById<TextView>(R.id.txt_expiryDate).text = "2031-01-01"
        // The expiry is set on the TextView directly, so the check runs only at the click. The
        // button stays enabled, and neither the service nor the callback sees anything.
        ok.performClick()
        assertEquals("证件有效期不正确，请核对签发日期和失效日期", ShadowToast.getTextOfLatestToast())
        assertTrue(ok.isEnabled)
        assertEquals(emptyList<String>(), service.actions)
        assertEquals(emptyList<String>(), results)
    }

    @Test
    fun confirmEndsTheFlowOnceWithTheServiceRefusal() {
        val form = open()
        form.findViewById<EditText>(R.id.identity_ocr_result_id_mainland_name).setText("李四")
        form.findViewById<Button>(R.id.identity_ocr_result_ok).performClick()
        // Loading shows right after the click, before any reply, since replies reach the form only
        // when the main looper is idled below.
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.identity_ocr_result_loading).visibility)
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds, idling the main looper every 20 ms so the posted reply
        // reaches the form and the callback. It stops as soon as one result arrives.
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // the flow ends once: the close button afterwards reports nothing more
        form.findViewById<View>(R.id.identity_ocr_result_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one CODE_VERIFY_FAIL: the refusal ended the flow, and the close click afterwards
        // added no second code.
        assertEquals(listOf(IdentityConst.CodeConstants.CODE_VERIFY_FAIL), results)
        // One CardVerifyDevice call and no other request reached the service.
        assertEquals(listOf("CardVerifyDevice"), service.actions)
        // The name edited on the form is written back into the card stored in IdentityCenter.
        assertEquals("李四", IdentityCenter.getInstance().ocrIdCardFront.ocrResult.ocrResult.name)
        assertTrue(form.isFinishing)
    }
}
