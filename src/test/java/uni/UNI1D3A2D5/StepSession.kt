package uni.UNI1D3A2D5

import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.io.StringReader
import io.dcloud.uts.UTSArray
import org.junit.Before
import uni.app.UNI1D3A2D5.ConsoleSession

// Test helper (not a test): AppSession whose typed commands may be interleaved with the test's own actions
// (another user sending a chat message, the seller shipping, the server going away) that run between two commands.
abstract class StepSession : AppSession() {
    // the chat socket outlives a test in Robolectric's sandbox, as globalData does: start each test without one
    @Before
    fun noChatSocket() {
        chatSocket = null
        chatMessageWaiters = UTSArray()
    }

    /** Like run(): each String is a typed command, each `() -> Unit` runs on the test's thread before the next command. */
    fun session(vararg steps: Any): String {
        val queue = ArrayDeque(steps.toList())
        val reader = object : BufferedReader(StringReader("")) {
            override fun readLine(): String {
                while (queue.isNotEmpty()) {
                    val step = queue.removeFirst()
                    if (step is String) return step
                    @Suppress("UNCHECKED_CAST")
                    (step as () -> Unit)()
                }
                return "quit"
            }
        }
        val out = ByteArrayOutputStream()
        val console = System.out
        System.setOut(PrintStream(out, true, "UTF-8"))
        try {
            ConsoleSession.talk(reader)
        } finally {
            System.setOut(console)
        }
        return out.toString("UTF-8")
    }

    fun idOf(reply: String) = Regex("\"id\":\"?(\\w+)\"?").find(reply)!!.groupValues[1]

    fun userIdOf(token: String) = Regex("\"userId\":\"([^\"]+)\"").find(call("GET", "/user/profile", null, token))!!.groupValues[1]

    fun postGoods(token: String, name: String, price: String) =
        idOf(call("POST", "/goods/post", "{\"images\":[\"http://127.0.0.1/$price.png\"],\"desc\":\"$name\",\"price\":\"$price\",\"categoryId\":1201}", token))

    fun addAddress(token: String, name: String, detail: String, isDefault: Boolean = true) = idOf(call("POST", "/user/address",
        "{\"name\":\"$name\",\"phone\":\"13800138000\",\"province\":\"山西省\",\"city\":\"运城市\",\"district\":\"盐湖区\",\"street\":\"东城街道\",\"detail\":\"$detail\",\"isDefault\":$isDefault}", token))

    /** What the command printed: the lines after `> command` up to the next command (toasts first, then the screen). */
    fun reply(out: String, command: String): String = out.substringAfter("> $command\n").substringBefore("\n> ")

    /** The text of the screen printed last before the line `> marker` (the screen the command was typed on). */
    fun screenBefore(out: String, marker: String): String {
        val end = out.indexOf("> $marker")
        return out.substring(out.lastIndexOf("== /", end), end)
    }
}
