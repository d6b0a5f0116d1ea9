// Backend replacement for 处理拉's server: categories, regions, goods (post, lists, detail, search), want, collect, comments, footprints.
package chulila.backend

internal fun postageText(g: Goods) = if (g.postage == 0L) "包邮" else "运费 ￥" + yuanNumber(g.postage)

/** The four fields every goods grid reads. */
internal fun shortGoods(g: Goods) = obj("id" to g.id, "name" to g.name, "price" to yuan(g.price), "primaryPicUrl" to g.images.firstOrNull().orEmpty())

/** A goods list item with region and seller (RemoteSimpleGoodsItem). */
internal fun BackendServer.listGoods(g: Goods): LinkedHashMap<String, Any?> {
    val seller = store.users[g.sellerId]
    return shortGoods(g).apply {
        put("region", g.region)
        put("postageText", postageText(g))
        put("sellerName", seller?.nickName.orEmpty())
        put("sellerUserId", g.sellerId)
        put("sellerAvatarUrl", seller?.avatarUrl.orEmpty())
        put("categoryId", g.categoryId)
        put("createTime", fmtTime(g.createdAt))
    }
}

internal fun <T> page(r: Req, items: List<T>): List<T> {
    val size = r.int("size", 10).coerceIn(1, 100)
    val from = (r.int("page", 1).coerceAtLeast(1) - 1) * size
    return if (from >= items.size) emptyList() else items.subList(from, minOf(items.size, from + size))
}

private fun catData(c: Category) = obj("id" to c.id, "name" to c.name, "iconUrl" to c.iconUrl)

internal fun BackendServer.goodsOf(id: String): Goods = store.goods[id] ?: fail("商品不存在", 404)

internal fun BackendServer.goodsRoutes() {
    route("GET", "/api/catalog/index") { r ->
        val parents = store.categories.values.filter { it.parentId == 0 }
        val current = store.categories[r.int("id", 0)]?.takeIf { it.parentId == 0 } ?: parents.first()
        obj("allCategory" to parents.map { catData(it) }, "currentCategory" to catData(current),
            "subCategory" to store.categories.values.filter { it.parentId == current.id }.map { catData(it) })
    }
    // the sub-categories of a parent; for a sub-category, its siblings (the chips stay while one is chosen)
    route("GET", "/api/catalog/current/{id}") { r ->
        val c = store.categories[r.p("id").toIntOrNull() ?: 0] ?: return@route emptyList<Any>()
        val parent = if (c.parentId == 0) c.id else c.parentId
        store.categories.values.filter { it.parentId == parent }.map { catData(it) }
    }
    route("GET", "/api/region/list") { _ -> store.regions.map { obj("id" to it.id, "name" to it.name) } }

    route("GET", "/api/goods/index") { r -> page(r, store.onSale()).map { listGoods(it) } }
    route("GET", "/api/goods/list/{categoryId}") { r ->
        val ids = store.categoryIds(r.p("categoryId").toIntOrNull() ?: 0)
        page(r, store.onSale().filter { it.categoryId in ids }).map { listGoods(it) }
    }
    route("GET", "/api/goods/local") { r ->
        val places = listOf(r.s("city"), r.s("district")).filter { it != "" }.map { it.removeSuffix("市").removeSuffix("区").removeSuffix("县") }
        // with the place's address, where the category tab reads the district for the distance
        page(r, store.onSale().filter { g -> places.all { (g.region + g.placeAddress).contains(it) } }).map { listGoods(it).apply { put("address", it.placeAddress) } }
    }
    route("GET", "/api/search/result/{keyword}") { r ->
        val words = r.p("keyword").lowercase().split(Regex("\\s+")).filter { it != "" }
        if (words.isEmpty()) fail("请输入搜索关键词")
        page(r, store.onSale().filter { g -> words.all { (g.name + " " + g.desc + " " + g.categoryName + " " + g.region).lowercase().contains(it) } }).map { listGoods(it) }
    }
    route("GET", "/api/goods/related/{goodsId}") { r ->
        val g = goodsOf(r.p("goodsId"))
        val family = store.categoryIds(store.categories[g.categoryId]?.let { if (it.parentId == 0) it.id else it.parentId } ?: 53)
        page(r, store.onSale().filter { it.id != g.id && it.categoryId in family }).map { shortGoods(it) }
    }
    route("GET", "/api/goods/detail/{goodsId}") { r ->
        val g = goodsOf(r.p("goodsId"))
        g.browseCount++
        val viewer = meOrNull(r)
        val seller = store.users[g.sellerId]
        // "info" first and the goods name before any other "name": the pages scan this text
        obj(
            "info" to obj(
                "id" to g.id, "name" to g.name, "desc" to g.desc, "price" to yuan(g.price), "primaryPicUrl" to g.images.firstOrNull().orEmpty(),
                "browseCount" to g.browseCount, "wantCount" to store.users.values.count { g.id in it.wants },
                "collectCount" to store.users.values.count { g.id in it.collects }, "postTime" to fmtTime(g.createdAt),
                "region" to g.region, "postage" to yuanNumber(g.postage), "categoryId" to g.categoryId, "categoryName" to g.categoryName,
                "brand" to g.brand, "condition" to g.condition, "ableExpress" to g.ableExpress, "ableMeet" to g.ableMeet,
                "ableSelfTake" to g.ableSelfTake, "placeTitle" to g.placeTitle, "placeAddress" to g.placeAddress,
                "latitude" to g.latitude, "longitude" to g.longitude, "status" to if (store.isSold(g)) "SOLD" else "ON_SALE"
            ),
            "gallery" to g.images.map { obj("imgUrl" to it) },
            "seller" to obj("userId" to g.sellerId, "nickName" to seller?.nickName.orEmpty(), "avatarUrl" to seller?.avatarUrl.orEmpty()),
            "sellerHistory" to store.goods.values.count { it.sellerId == g.sellerId },
            "userHasCollect" to (viewer != null && g.id in viewer.collects),
            "userHasWant" to (viewer != null && g.id in viewer.wants),
            "comments" to g.comments.map {
                obj("id" to it.id, "userId" to it.userId, "nickName" to store.displayName(it.userId), "content" to it.content, "createTime" to fmtTime(it.time))
            }
        )
    }
    route("POST", "/api/goods/post") { r ->
        val u = me(r)
        val images = r.body.strings("images")
        val desc = r.s("desc").ifEmpty { r.s("brief") }
        val price = parseFen(r.s("price"))
        val category = store.categories[r.int("categoryId", r.int("cateId", 0))]
        if (images.isEmpty()) fail("请至少上传一张图片")
        if (desc == "") fail("请填写商品描述")
        if (price == null || price <= 0 || price > 100_000_000) fail("请输入正确的价格")
        if (category == null) fail("请选择分类")
        val postage = parseFen(r.s("postage").ifEmpty { "0" }) ?: fail("请输入正确的运费")
        val g = Goods(store.newGoodsId(), u.id)
        g.name = r.s("name").ifEmpty { r.s("title") }.ifEmpty { desc.lines().first().trim().take(30) }
        g.desc = desc
        g.price = price
        g.postage = postage.coerceAtLeast(0)
        g.images = images.take(9)
        g.categoryId = category.id
        g.categoryName = category.name
        g.regionId = r.int("regionId", 0)
        g.region = r.s("regionName").ifEmpty { store.regions.firstOrNull { it.id == g.regionId }?.name.orEmpty() }
        r.body["place"]?.takeIf { it.isJsonObject }?.asJsonObject?.let {
            g.placeTitle = it.str("title")
            g.placeAddress = it.str("address")
            g.latitude = it.str("latitude").toDoubleOrNull() ?: 0.0
            g.longitude = it.str("longitude").toDoubleOrNull() ?: 0.0
        }
        g.brand = r.s("brand")
        g.condition = r.s("condition")
        r.bool("ableExpress")?.let { g.ableExpress = it }
        r.bool("ableMeet")?.let { g.ableMeet = it }
        r.bool("ableSelfTake")?.let { g.ableSelfTake = it }
        store.goods[g.id] = g
        obj("id" to g.id)
    }
    route("GET", "/api/goods/posted") { r ->
        val u = me(r)
        store.goods.values.filter { it.sellerId == u.id }.sortedByDescending { it.id.toLong() }.map {
            shortGoods(it).apply {
                put("status", if (store.isSold(it)) "SOLD" else "ON_SALE")
                put("browseCount", it.browseCount)
                put("createTime", fmtTime(it.createdAt))
            }
        }
    }
    route("POST", "/api/goods/want") { r ->
        val u = me(r)
        val g = goodsOf(r.s("goodsId"))
        if (r.bool("wanted") != false) u.wants += g.id else u.wants -= g.id
        obj("wanted" to (g.id in u.wants), "wantCount" to store.users.values.count { g.id in it.wants })
    }
    route("POST", "/api/collect/set") { r ->
        val u = me(r)
        val g = goodsOf(r.s("goodsId"))
        if (r.bool("collected") != false) u.collects.getOrPut(g.id) { nowMs() } else u.collects.remove(g.id)
        obj("collected" to (g.id in u.collects), "collectCount" to store.users.values.count { g.id in it.collects })
    }
    route("GET", "/api/collect/list") { r ->
        me(r).collects.entries.sortedByDescending { it.value }.mapNotNull { e -> store.goods[e.key]?.let { shortGoods(it).apply { put("collectTime", fmtTime(e.value)) } } }
    }
    route("POST", "/api/comment/post") { r ->
        val u = me(r)
        val g = goodsOf(r.s("goodsId"))
        val content = r.s("content")
        if (content == "") fail("请输入留言内容")
        if (content.length > 200) fail("留言不能超过200字")
        val c = Comment(store.nextId++, u.id, content, nowMs())
        g.comments += c
        obj("id" to c.id, "commentCount" to g.comments.size)
    }
    route("POST", "/api/footprint/record") { r ->
        val u = me(r)
        val g = goodsOf(r.s("goodsId"))
        u.footprints.remove(g.id)
        u.footprints[g.id] = nowMs()
        obj("goodsId" to g.id)
    }
    route("GET", "/api/footprint/list") { r ->
        val u = me(r)
        page(r, u.footprints.entries.sortedByDescending { it.value }).mapNotNull { e ->
            store.goods[e.key]?.let { shortGoods(it).apply { put("viewTime", e.value); put("viewTimeText", java.text.SimpleDateFormat("M月d日 H:mm").format(java.util.Date(e.value))) } }
        }
    }
    route("POST", "/api/ai/goods/describe") { r ->
        me(r)
        val brief = r.s("brief")
        val count = r.body["images"]?.takeIf { it.isJsonArray }?.asJsonArray?.size() ?: 0
        if (brief == "" && count == 0) fail("请先添加图片或简单描述")
        // no language model here: the seller's own words are laid out as a listing text
        val lines = mutableListOf<String>()
        if (brief != "") lines += "- 宝贝情况：" + brief.trim()
        if (count > 0) lines += "- 实物拍摄 $count 张，细节以图片为准"
        lines += "- 支持当面验货，有问题欢迎私聊"
        obj("text" to lines.joinToString("\n"))
    }
}
