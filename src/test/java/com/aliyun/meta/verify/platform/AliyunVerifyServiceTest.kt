/*
 * Checks that the SDK's init call retries on the backup address when nothing listens at the main
 * address, and that it reports the service's refusal through onServerError. start() and stop()
 * give each test a new service and a cleared IdentityCenter that holds only a certify id. The
 * callbacks record into results, and waitFor idles the main looper until the expected count
 * arrives or 10 seconds pass.
 */
package com.aliyun.meta.verify.platform

import android.os.Looper
import com.aliyun.meta.verify.platform.config.OSSConfig
import com.aliyun.meta.verify.platform.model.OCRInitContent
import com.aliyun.meta.verify.platform.network.NetworkEnv
import com.aliyun.meta.verify.platform.network.NetworkPresenter
import com.aliyun.meta.verify.platform.network.ZimInitCallback
import com.aliyun.verifyservice.RefusingVerifyService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList

// The Aliyun SDK's platform pieces against the refusing verification service: the init call retries on the backup address
// (the result form's confirm call is in com.aliyun.meta.verify.ocr.ui.IdCardResultTest)
@RunWith(RobolectricTestRunner::class)
class AliyunVerifyServiceTest {
    private lateinit var service: RefusingVerifyService
    private val results = CopyOnWriteArrayList<String>()

    /**
     * Binds port 0 to get a port the system reports as free, then closes the socket, so nothing
     * listens on the returned port afterwards.
     */
    private fun freePort() = ServerSocket(0).use { it.localPort }
    private fun env(url: String, backup: String) = NetworkEnv().apply { safUrl = url; safBackupUrl = backup; appKey = "chulila" }

    /**
     * Idles the main looper every 20 ms so the callbacks posted to it run. It returns at the count
     * or after 10 seconds without failing, so a timeout shows up as a failed assertion.
     */
    private fun waitFor(count: Int) {
        val end = System.currentTimeMillis() + 10_000
        while (results.size < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Before
    fun start() {
        service = RefusingVerifyService(0).also { it.start() }
        IdentityCenter.getInstance().clear()
        IdentityCenter.getInstance().setCertifyId("cid-1")
    }

    @After
    fun stop() {
        service.stop()
        IdentityCenter.getInstance().clear()
    }

    @Test
    fun initRetriesOnTheBackupAndReportsTheRefusal() {
        // The main address is the closed free port and the backup is the service; the test can
        // pass only if the call moves on to the backup.
        IdentityCenter.getInstance().setNetworkEnv(env("http://127.0.0.1:${freePort()}/", "http://127.0.0.1:${service.listeningPort}/"))
        NetworkPresenter.initSmartDevice("cid-1", "{\"deviceType\":\"android\"}", false, object : ZimInitCallback {
            override fun onSuccess(initContent: OCRInitContent?, ossConfig: OSSConfig?) { results.add("success") }
            override fun onServerError(code: String?, msg: String?) { results.add("server $code $msg") }
            override fun onError(code: String?, msg: String?) { results.add("error $code") }
        })
        waitFor(1)
        // Only onServerError fired, with the service's code and message; neither onSuccess nor
        // onError was called.
        assertEquals(listOf("server InvalidAccessKeyId.NotFound Specified access key is not found."), results)
        // A single recorded action: the main address never reached the service, so the one call
        // came through the backup.
        assertEquals(listOf("InitCardVerifyDevice"), service.actions)
    }
}
