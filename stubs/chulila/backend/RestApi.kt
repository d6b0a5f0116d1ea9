// Backend replacement for 处理拉's server: the Supabase-style REST reads (profiles, addresses) and the map place search.
package chulila.backend

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

private fun distanceMeters(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val rad = Math.PI / 180
    val a = sin((lat2 - lat1) * rad / 2).pow(2) + cos(lat1 * rad) * cos(lat2 * rad) * sin((lng2 - lng1) * rad / 2).pow(2)
    return 2 * 6371000 * asin(sqrt(a))
}

/** "盐湖区政府" finds "盐湖区人民政府": the word's characters appear in the name in order. */
private fun looseMatch(name: String, word: String): Boolean {
    var i = 0
    for (ch in name) if (i < word.length && ch == word[i]) i++
    return i == word.length
}

private fun jsonRaw(value: Any?) = Raw("application/json; charset=utf-8", gson.toJson(value).toByteArray(Charsets.UTF_8))

/** PostgREST subset: `col=eq.value` filters, `select=a,b` (or *), `limit=n`. */
private fun BackendServer.table(r: Req, rows: List<Map<String, Any?>>): Raw {
    if (r.headers["apikey"].isNullOrEmpty() && r.headers["authorization"].isNullOrEmpty()) {
        return Raw("application/json; charset=utf-8", """{"message":"No API key found in request"}""".toByteArray(), fi.iki.elonen.NanoHTTPD.Response.Status.UNAUTHORIZED)
    }
    // Only eq. filters are applied here. PostgREST's other operators, such as gt, like or in, are
    // skipped, and limit is the only paging, with no offset or order.
    val filters = r.query.filterValues { it.startsWith("eq.") }.mapValues { it.value.removePrefix("eq.") }
    val select = r.query["select"]?.split(",")?.map { it.trim() }?.filter { it != "" && it != "*" }.orEmpty()
    val found = rows.filter { row -> filters.all { (k, v) -> row[k]?.toString() == v } }.take(r.query["limit"]?.toIntOrNull() ?: Int.MAX_VALUE)
    // A filtered or selected column that a row lacks gives no match or a null value here, while
    // PostgREST answers an unknown column with an error.
    return jsonRaw(found.map { row -> if (select.isEmpty()) row else select.associateWith { row[it] } })
}

internal fun BackendServer.restRoutes() {
    route("GET", "/rest/v1/profiles") { r ->
        table(r, store.users.values.map {
            obj("id" to it.id, "nick_name" to it.nickName, "avatar_url" to it.avatarUrl, "bio" to it.bio, "gender" to it.gender, "created_at" to fmtTime(it.createdAt))
        })
    }
    route("GET", "/rest/v1/addresses") { r ->
        table(r, store.users.values.flatMap { u ->
            u.addresses.map {
                obj(
                    "id" to it.id, "user_id" to u.id, "name" to it.name, "phone" to it.phone, "province" to it.province, "city" to it.city,
                    "district" to it.district, "street" to it.street, "detail" to it.detail, "is_default" to it.isDefault
                )
            }
        })
    }

    // static map picture of a place (center "lng,lat"): a pale green panel of the asked size, nothing draws maps here
    route("GET", "/staticimage/v2") { r ->
        val map = BufferedImage(r.int("width", 400), r.int("height", 300), BufferedImage.TYPE_INT_RGB)
        map.createGraphics().run { color = Color(0xDCEDC8); fillRect(0, 0, map.width, map.height) }
        Raw("image/png", ByteArrayOutputStream().also { ImageIO.write(map, "png", it) }.toByteArray())
    }
    // web map page of a marker (position "lng,lat", name)
    route("GET", "/marker") { r ->
        val name = r.s("name").replace("<", "&lt;").replace(">", "&gt;")
        Raw("text/html; charset=utf-8", "<html><body><h1>$name</h1><p>${r.s("position")}</p></body></html>".toByteArray(Charsets.UTF_8))
    }

    // place search in the shape of Baidu's place API v2: query ("a$b" = any of), location "lat,lng" + radius (m), or region
    route("GET", "/place/v2/search") { r ->
        val words = r.s("query").split("$").map { it.trim() }.filter { it != "" }
        val loc = r.s("location").split(",").mapNotNull { it.trim().toDoubleOrNull() }.takeIf { it.size == 2 }
        val radius = r.s("radius").toDoubleOrNull() ?: 2000.0
        val region = r.s("region").removeSuffix("市")
        val size = r.int("page_size", 10).coerceIn(1, 20)
        var found = store.places.filter { p -> words.isEmpty() || words.any { w -> looseMatch(p.name, w) || p.address.contains(w) || p.tag.contains(w) } }
            .map { it to if (loc != null) distanceMeters(loc[0], loc[1], it.lat, it.lng) else -1.0 }
        found = if (loc != null) found.filter { it.second <= radius }.sortedBy { it.second } else found.filter { region == "" || it.first.address.contains(region) }
        jsonRaw(obj(
            "status" to 0, "message" to "ok", "total" to found.size,
            "results" to found.drop(r.int("page_num", 0).coerceAtLeast(0) * size).take(size).map { (p, d) ->
                obj(
                    "name" to p.name, "location" to obj("lat" to p.lat, "lng" to p.lng), "address" to p.address,
                    "province" to p.address.substringBefore("市").substringBefore("省") + if (p.address.contains("省")) "省" else "市",
                    "city" to p.address.substringAfter("省").substringBefore("市") + "市", "area" to p.address.substringAfter("市").substringBefore("区") + "区",
                    "detail" to 1, "uid" to sha256(p.name).take(24),
                    "detail_info" to (if (d >= 0) obj("tag" to p.tag, "distance" to d.roundToInt()) else obj("tag" to p.tag))
                )
            }
        ))
    }
}
