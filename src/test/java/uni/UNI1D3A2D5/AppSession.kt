package uni.UNI1D3A2D5

import chulila.backend.BackendServer
import io.dcloud.uts.UTSArray
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.io.StringReader
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import uni.app.UNI1D3A2D5.ConsoleSession

// Test helper (not a test): the app as the start command runs it. Each test gets its own backend replacement on a
// free loopback port, the settings pointed at it, a logged-out app; run() boots the host Activity and types the commands.
abstract class AppSession {
    lateinit var server: BackendServer
    val api: String get() = "http://127.0.0.1:${server.port}/api"

    @Before
    fun startBackend() {
        server = BackendServer.start(0)
        // Set before any run(), so the app booted there talks to this test's server.
        System.setProperty("chulila.api", api)
        System.setProperty("chulila.supabase.url", "http://127.0.0.1:${server.port}")
        // globalData outlives a test in Robolectric's sandbox: start each one logged out, as a new install does
        globalData.token = ""
        globalData.userInfo = UserInfo("", "Hi,游客", "/static/images/ucenter-avatar.png")
        // so does the chat socket of an earlier test's app
        chatSocket = null
        chatMessageWaiters = UTSArray()
    }

    @After
    fun stopBackend() = server.stop()

    /**
     * Boots the app, takes the steps (`quit` added) and returns all that the session printed: a String is a typed
     * command, a `() -> Unit` is the test's own action (another user writing through the API ...) run before the next command.
     */
    fun run(vararg steps: Any): String {
        // "quit" is appended so the session ends after the test's own steps.
        val queue = ArrayDeque(steps.toList() + "quit")
        // An empty reader whose readLine hands out the steps instead. A lambda step runs and the
        // loop moves on to the next step. null, once the queue is empty, ends the input.
        val reader = object : BufferedReader(StringReader("")) {
            override fun readLine(): String? {
                while (true) {
                    val step = queue.removeFirstOrNull() ?: return null
                    if (step is String) return step
                    @Suppress("UNCHECKED_CAST")
                    (step as () -> Unit)()
                }
            }
        }
        val out = ByteArrayOutputStream()
        val console = System.out
        // Everything the session prints goes into out, as UTF-8 with autoflush. finally puts the
        // console back even when talk throws.
        System.setOut(PrintStream(out, true, "UTF-8"))
        try {
            ConsoleSession.talk(reader)
        } finally {
            System.setOut(console)
        }
        return out.toString("UTF-8")
    }

    /** The commands that log in by SMS code on the login page (a new user is made on first login). */
    fun login(mobile: String = "13800138000") = arrayOf(
        "open /pages/auth/auth", "input 请输入手机号 $mobile", "tap 获取验证码", "wait", "tap .agreement-check", "tap 登录", "wait"
    )

    /** A call to the backend replacement, as another user or the test would make it; returns the reply's text. */
    fun call(method: String, path: String, json: String? = null, token: String = ""): String {
        val c = URL(api + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        // The token is sent as it is, with no scheme before it.
        if (token != "") c.setRequestProperty("Authorization", token)
        if (json != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(json.toByteArray()) }
        }
        // HttpURLConnection's inputStream throws for an error status, so a refused call fails the
        // test here.
        return c.inputStream.use { String(it.readBytes()) }
    }

    /** Logs a user in through the API (SMS code) and returns its token. */
    fun tokenOf(mobile: String): String {
        // The code comes from the reply to the code request itself.
        val code = Regex("\"code\":\"(\\d+)\"").find(call("POST", "/auth/sms/code", "{\"mobile\":\"$mobile\"}"))!!.groupValues[1]
        val reply = call("POST", "/auth/sms/login", "{\"mobile\":\"$mobile\",\"smsCode\":\"$code\"}")
        return Regex("\"token\":\"([^\"]+)\"").find(reply)!!.groupValues[1]
    }

    fun userIdOf(token: String) = Regex("\"userId\":\"([^\"]+)\"").find(call("GET", "/user/profile", null, token))!!.groupValues[1]

    /** The last screen the transcript shows, from its page path on (a `wait` prints none when the answers came before it). */
    fun last(out: String) = out.substringAfterLast("\n== ")

    /**
     * A failure message carries the whole transcript.
     */
    fun assertShows(out: String, vararg texts: String) = texts.forEach { assertTrue("screen lacks $it:\n$out", out.contains(it)) }
}
