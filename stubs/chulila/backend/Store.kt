// Backend replacement for 处理拉's server: the in-memory store (users, goods, orders, chats), its data files, tokens and JSON helpers.
package chulila.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** A business error: HTTP 200 with this errno and a Chinese errmsg. */
internal class ApiError(val errno: Int, val errmsg: String) : RuntimeException(errmsg)

internal fun fail(errmsg: String, errno: Int = 400): Nothing = throw ApiError(errno, errmsg)

/** Compact JSON; maps keep their insertion order, so the text scanners find keys where they look. */
internal val gson: Gson = GsonBuilder().disableHtmlEscaping().serializeNulls().create()

internal fun obj(vararg pairs: Pair<String, Any?>): LinkedHashMap<String, Any?> = linkedMapOf(*pairs)

internal fun parseJson(text: String): JsonElement = JsonParser.parseString(text)

internal fun nowMs(): Long = System.currentTimeMillis()

internal fun fmtTime(ms: Long): String = if (ms <= 0) "" else SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(ms))

internal fun parseTime(text: String): Long =
    try { SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply { isLenient = false }.parse(text.trim().replace('T', ' ').take(19)).time } catch (e: Exception) { 0L }

/** Money is kept in fen; the app reads prices as strings like "12.00". */
internal fun yuan(fen: Long): String = BigDecimal.valueOf(fen).movePointLeft(2).setScale(2).toPlainString()

/** An unquoted amount for fields the app reads as numbers (postage): 10 or 8.5. */
internal fun yuanNumber(fen: Long): Number = if (fen % 100 == 0L) fen / 100 else fen / 100.0

internal fun parseFen(text: String): Long? =
    try { BigDecimal(text.trim()).movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValueExact() } catch (e: Exception) { null }

internal val random = SecureRandom()

internal fun digits(n: Int): String = (1..n).map { '0' + random.nextInt(10) }.joinToString("")

internal fun hex(n: Int): String = (1..n).map { "0123456789abcdef"[random.nextInt(16)] }.joinToString("")

internal fun sha256(text: String): String =
    MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

internal class Category(val id: Int, val name: String, val iconUrl: String, val parentId: Int)

internal class Region(val id: Int, val name: String)

internal class Place(val name: String, val address: String, val tag: String, val lat: Double, val lng: Double)

internal class ReceiveAccount {
    var realName = ""
    var account = ""
    var phone = ""
    var qrcodeUrl = ""
    var status = ""
}

internal class Verification(val verifyType: String, val realName: String, val idCard: String, var status: String, val submitTime: Long)

internal class Address(val id: Int) {
    var name = ""
    var phone = ""
    var province = ""
    var city = ""
    var district = ""
    var street = ""
    var detail = ""
    var isDefault = false
    val full: String get() = province + city + district + street + detail
}

internal class User(val id: String, val mobile: String) {
    var passwordHash = ""
    var nickName = "用户" + mobile.takeLast(4)
    var avatarUrl = ""
    var phone = mobile
    var bio = ""
    var gender = ""
    var birthday = ""
    val createdAt = nowMs()
    var verification: Verification? = null
    val certifyIds = mutableSetOf<String>()
    val alipay = ReceiveAccount()
    val wx = ReceiveAccount()
    val addresses = mutableListOf<Address>()
    val collects = LinkedHashMap<String, Long>()
    val wants = mutableSetOf<String>()
    val footprints = LinkedHashMap<String, Long>()
}

internal class Comment(val id: Int, val userId: String, val content: String, val time: Long)

internal class Goods(val id: String, val sellerId: String) {
    var name = ""
    var desc = ""
    var price = 0L
    var postage = 0L
    var images = listOf<String>()
    var categoryId = 53
    var categoryName = ""
    var regionId = 0
    var region = ""
    var placeTitle = ""
    var placeAddress = ""
    var latitude = 0.0
    var longitude = 0.0
    var brand = ""
    var condition = ""
    var ableExpress = true
    var ableMeet = false
    var ableSelfTake = false
    var browseCount = 0
    val createdAt = nowMs()
    val comments = mutableListOf<Comment>()
}

internal class Trace(val time: Long, val title: String, val content: String)

internal class Order(val id: String, val goodsId: String, val buyerId: String, val sellerId: String) {
    var goodsName = ""
    var goodsImage = ""
    var price = 0L
    var postage = 0L
    var status = "UNPAID"
    var payMethod = "ALIPAY"
    var receiverName = ""
    var receiverPhone = ""
    var receiverAddress = ""
    var addressId = 0
    val createTime = nowMs()
    var payTime = 0L
    var shipTime = 0L
    var receiveTime = 0L
    var refundTime = 0L
    var cancelTime = 0L
    var transactionId = ""
    var expressCompany = ""
    var shipperCode = ""
    var expressNo = ""
    var shipMode = ""
    var shipRemark = ""
    var proofImages = listOf<String>()
    var pickup: LinkedHashMap<String, Any?>? = null
    val traces = mutableListOf<Trace>()
    val total: Long get() = price + postage
}

internal class Transfer(val id: String, val senderId: String, val receiverId: String, val amount: Long, val chatId: Int) {
    var status = "UNPAID"
    val createTime = nowMs()
    var payTime = 0L
    var transactionId = ""
}

internal class Message(val id: Int, val chatId: Int, val senderId: String, val receiverId: String, val goodsId: String, val type: Int, val body: String, val sendTime: String)

internal class Chat(val id: Int, val userA: String, val userB: String, val goodsId: String) {
    val messages = mutableListOf<Message>()
    val unread = HashMap<String, Int>()
    fun other(userId: String) = if (userId == userA) userB else userA
    fun has(userId: String) = userId == userA || userId == userB
}

/** Everything the server holds for one run. Callers hold the server's lock. */
internal class Store {
    val categories = LinkedHashMap<Int, Category>()
    val regions = mutableListOf<Region>()
    val places = mutableListOf<Place>()
    val users = LinkedHashMap<String, User>()
    val goods = LinkedHashMap<String, Goods>()
    val orders = LinkedHashMap<String, Order>()
    val transfers = LinkedHashMap<String, Transfer>()
    val chats = LinkedHashMap<Int, Chat>()
    val smsCodes = HashMap<String, Pair<String, Long>>()
    private var nextGoods = 10001L
    private var nextOrder = 100000001L
    var nextId = 1
    private val secret = ByteArray(32).also { random.nextBytes(it) }

    init {
        val catalog = resource("catalog.json").asJsonObject
        for (c in catalog.getAsJsonArray("categories")) {
            val p = c.asJsonObject
            val parent = Category(p["id"].asInt, p["name"].asString, p["iconUrl"].asString, 0)
            categories[parent.id] = parent
            for (k in p.getAsJsonArray("children")) {
                val child = k.asJsonObject
                categories[child["id"].asInt] = Category(child["id"].asInt, child["name"].asString, child["iconUrl"].asString, parent.id)
            }
        }
        for (r in catalog.getAsJsonArray("regions")) regions += Region(r.asJsonObject["id"].asInt, r.asJsonObject["name"].asString)
        for (e in resource("places.json").asJsonObject.getAsJsonArray("places")) {
            val p = e.asJsonObject
            places += Place(p["name"].asString, p["address"].asString, p["tag"].asString, p["lat"].asDouble, p["lng"].asDouble)
        }
    }

    private fun resource(name: String): JsonElement =
        Store::class.java.getResourceAsStream("/chulila/backend/$name")!!.reader(Charsets.UTF_8).use { JsonParser.parseReader(it) }

    fun newGoodsId() = (nextGoods++).toString()
    fun newOrderId() = (nextOrder++).toString()

    fun createUser(mobile: String): User = User(UUID.randomUUID().toString(), mobile).also { users[it.id] = it }

    fun userByMobile(mobile: String): User? = users.values.firstOrNull { it.mobile == mobile }

    fun hashPassword(user: User, password: String) = sha256(user.id + ":" + password)

    /** The category and, for a parent, its children; 53 (全部) takes every category. */
    fun categoryIds(id: Int): Set<Int> = when {
        id !in categories -> emptySet()
        id == 53 -> categories.keys
        else -> categories.values.filter { it.id == id || it.parentId == id }.map { it.id }.toSet()
    }

    /** Goods with a paid, shipped, received or refunding order are sold. */
    fun isSold(g: Goods): Boolean = orders.values.any { it.goodsId == g.id && it.status in HELD }

    fun onSale(): List<Goods> = goods.values.filter { !isSold(it) }.sortedByDescending { it.id.toLong() }

    fun displayName(userId: String): String = users[userId]?.nickName ?: ""

    // --- tokens: HS256 JWTs whose payload carries the user id (sub, userId, user_id) ---
    private val b64 = Base64.getUrlEncoder().withoutPadding()

    private fun sign(data: String): String =
        b64.encodeToString(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }.doFinal(data.toByteArray()))

    fun token(user: User): String {
        val iat = nowMs() / 1000
        val head = b64.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val payload = gson.toJson(obj("sub" to user.id, "userId" to user.id, "user_id" to user.id, "role" to "authenticated", "phone" to user.mobile, "iat" to iat, "exp" to iat + 30L * 24 * 3600))
        val body = head + "." + b64.encodeToString(payload.toByteArray())
        return body + "." + sign(body)
    }

    /** The user of an Authorization value: a bare JWT or "Bearer <jwt>"; null when missing or not ours. */
    fun userOfToken(raw: String?): User? {
        val jwt = raw?.trim()?.removePrefix("Bearer")?.trim() ?: return null
        val parts = jwt.split(".")
        if (parts.size != 3 || !MessageDigest.isEqual(sign(parts[0] + "." + parts[1]).toByteArray(), parts[2].toByteArray())) return null
        return try {
            val payload = parseJson(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject
            if (payload["exp"].asLong * 1000 < nowMs()) null else users[payload["sub"].asString]
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        val HELD = setOf("PAID", "SHIPPED", "RECEIVED", "DONE", "REFUNDING")
        const val UNPAID_TIMEOUT_MS = 30 * 60 * 1000L
    }
}

/** Reading a request body or query: strings, numbers and booleans as the app sends them. */
internal fun JsonObject.str(key: String): String {
    val e = this[key] ?: return ""
    return when {
        e.isJsonNull -> ""
        e.isJsonPrimitive -> e.asString.trim()
        else -> e.toString()
    }
}

/** A list of strings (image URLs): a JSON array of strings or of {url}, or one string. */
internal fun JsonObject.strings(key: String): List<String> {
    val e = this[key] ?: return emptyList()
    if (e.isJsonPrimitive) return listOf(e.asString.trim()).filter { it != "" }
    if (!e.isJsonArray) return emptyList()
    return e.asJsonArray.map { if (it.isJsonObject) it.asJsonObject.str("url") else if (it.isJsonPrimitive) it.asString.trim() else "" }.filter { it != "" }
}
