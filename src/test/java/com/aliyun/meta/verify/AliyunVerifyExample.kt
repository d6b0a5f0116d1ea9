/*
 * Runs one JUnit class under Robolectric from a plain main method and prints what the SDK's card
 * screens show. The test first fills the IdentityCenter singleton and then creates the scan
 * activity and prints its view tree. Next it stores a recognised card in IdentityCenter and builds
 * the result activity, whose fields are filled from that card. The printed form is edited and
 * confirmed. The run then idles the main looper until the form finishes, and prints the actions
 * the local service recorded.
 */
package com.aliyun.meta.verify

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.aliyun.meta.verify.ocr.R
import com.aliyun.meta.verify.ocr.ui.CardScanNewActivity
import com.aliyun.meta.verify.ocr.ui.MainlandIDCardResultActivity
import com.aliyun.meta.verify.platform.IdentityCenter
import com.aliyun.meta.verify.platform.api.IdentityOcrInfo
import com.aliyun.meta.verify.platform.network.NetworkEnv
import com.aliyun.verifyservice.RefusingVerifyService
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Example (not a test): the Aliyun SDK's card screens started as the SDK's flow starts them, against the refusing service.
// mvn -q -o exec:java -Dlauncher.mainClass=com.aliyun.meta.verify.AliyunVerifyExample
object AliyunVerifyExample {
    /**
     * Runs the test class with JUnitCore and prints every failure's trace to standard error. The
     * process exits with 0 only when the whole run passed, so the exit code reports the outcome.
     */
    @JvmStatic
    fun main(args: Array<String>) {
        // Set before the run starts, because the Robolectric runner reads this system property
        // when it sets itself up.
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        val result = JUnitCore().run(AliyunVerifyFlow::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }
}

/**
 * Runs as an ordinary Robolectric test, so Android classes and the SDK's resources are available;
 * main above starts it without a build tool's test task.
 */
@RunWith(RobolectricTestRunner::class)
class AliyunVerifyFlow {
    /**
     * Prints a view subtree depth first, one line per visible TextView that has text, and one per
     * visible EditText even when it is empty. EditTexts are prefixed with their id's resource
     * entry name. A checked CheckBox gets " [x]" and a disabled view gets " (disabled)".
     */
    private fun show(title: String, view: View) {
        println("== $title")
        fun walk(v: View) {
            // Returning here skips the whole subtree, so the children of a hidden group are never
            // printed, even when they are VISIBLE themselves.
            if (v.visibility != View.VISIBLE) return
            // A CheckBox is a TextView and prints through this branch; empty plain TextViews are
            // left out.
            if (v is TextView && (v.text.isNotEmpty() || v is EditText)) {
                val field = if (v is EditText) "[${v.resources.getResourceEntryName(v.id)}] " else ""
                val checked = if (v is CheckBox && v.isChecked) " [x]" else ""
                println("  $field${v.text}$checked${if (!v.isEnabled) " (disabled)" else ""}")
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
    }

    @Test
    fun run() {
        // Port 0 lets the service take a free port, and listeningPort then gives the one it got.
        val service = RefusingVerifyService(0).also { it.start() }
        // The main and the backup address both point at this one local service, so every SDK call
        // lands there whichever address it uses.
        val url = "http://127.0.0.1:${service.listeningPort}/"
        val app = RuntimeEnvironment.getApplication()
        // what the SDK's verify(certifyId, ...) sets before it starts the screens
        IdentityCenter.getInstance().apply {
            // IdentityCenter is a singleton, so clear() drops whatever an earlier run stored
            // before the new values go in.
            clear()
            setCertifyId("example-certify-id")
            setNetworkEnv(NetworkEnv().apply { safUrl = url; safBackupUrl = url; appKey = "chulila" })
            setIdentityRetCallback { code -> println("[callback] onIdentityFinish $code") }
        }
        // setup() takes the activity through create, start and resume; the cardType extra is given
        // as the SDK's flow gives it.
        val scan = Robolectric.buildActivity(CardScanNewActivity::class.java,
            Intent(app, CardScanNewActivity::class.java).putExtra("cardType", "00000001")).setup().get()
        // Runs what is posted to the main looper, such as pending fragment transactions, so the
        // fragment list and the views are in place before printing.
        shadowOf(Looper.getMainLooper()).idle()
        show("CardScanNewActivity (${scan.supportFragmentManager.fragments.map { it.javaClass.simpleName }})",
            scan.findViewById(android.R.id.primary))
        // recognition is native and absent here: the card is set as the recognition step would set it
        IdentityCenter.getInstance().apply {
            setCardPageNumber("2")
            ocrIdCardFront = IdentityOcrInfo().apply {
                ocrResult = IdentityOcrInfo.OcrResult().apply {
                    ocrResult = IdentityOcrInfo.OcrFields().apply {
                        name = "张三"; sex = "男"; ethnicity = "汉"; birthDate = "1949-12-31"; idNumber = "11010519491231002X"
                        address = "北京市朝阳区"; originOfIssue = "北京市公安局朝阳分局"; issueDate = "20200101"; expiryDate = "长期"
                    }
                }
            }
        }
        // Built only after the card is in IdentityCenter, because the form shows that card as soon
        // as it is set up.
        val form = Robolectric.buildActivity(MainlandIDCardResultActivity::class.java,
            Intent(app, MainlandIDCardResultActivity::class.java)).setup().get()
        val root = form.findViewById<View>(android.R.id.content)
        show("MainlandIDCardResultActivity", root)
        // Emptying the name is printed as a separate screen so the form's reaction shows; the name
        // is put back before confirming.
        form.findViewById<EditText>(R.id.identity_ocr_result_id_mainland_name).setText("")
        show("name emptied", root)
        form.findViewById<EditText>(R.id.identity_ocr_result_id_mainland_name).setText("张三")
        println("== confirm")
        form.findViewById<View>(R.id.identity_ocr_result_ok).performClick()
        // The confirm reply is not delivered by the click itself. The loop idles the main looper
        // every 20 ms to deliver what was posted, and stops when the form finishes or after 10
        // seconds.
        val end = System.currentTimeMillis() + 10_000
        while (!form.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Printed even after the deadline passes, so a form that never finished shows false
        // instead of hanging the run.
        println("service calls: ${service.actions}; result screen finished: ${form.isFinishing}")
        service.stop()
    }
}
