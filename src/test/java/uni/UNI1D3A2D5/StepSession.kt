package uni.UNI1D3A2D5

// Test helper (not a test): the data the address, list and order tests start from, and readings of the transcript
abstract class StepSession : AppSession() {
    /**
     * The first "id" in the reply, quoted or bare; a reply with no "id" throws.
     */
    fun idOf(reply: String) = Regex("\"id\":\"?(\\w+)\"?").find(reply)!!.groupValues[1]

    fun postGoods(token: String, name: String, price: String) =
        idOf(call("POST", "/goods/post", "{\"images\":[\"http://127.0.0.1/$price.png\"],\"desc\":\"$name\",\"price\":\"$price\",\"categoryId\":1201}", token))

    fun addAddress(token: String, name: String, detail: String, isDefault: Boolean = true) = idOf(call("POST", "/user/address",
        "{\"name\":\"$name\",\"phone\":\"13800138000\",\"province\":\"山西省\",\"city\":\"运城市\",\"district\":\"盐湖区\",\"street\":\"东城街道\",\"detail\":\"$detail\",\"isDefault\":$isDefault}", token))

    /** What the command printed: the lines after `> command` up to the next command (toasts first, then the screen). */
    fun reply(out: String, command: String): String = out.substringAfter("> $command\n").substringBefore("\n> ")

    /** The text of the screen printed last before the line `> marker` (the screen the command was typed on). */
    fun screenBefore(out: String, marker: String): String {
        val end = out.indexOf("> $marker")
        // Searches back from the marker, so the header found is the last screen printed before
        // that command.
        return out.substring(out.lastIndexOf("== /", end), end)
    }
}
