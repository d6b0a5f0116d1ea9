/*
 * Builds a post-category picker page: a scrolling four-column grid of 24 fixed category tiles,
 * each with an icon and a name. On load it fetches the catalog and collects every positive
 * category id from the parent list, the child list and one extra request per parent into
 * selectedIds. It then rewrites each tile's id so it points at an id the backend returned. Because
 * the per-parent requests finish later, fixSelected runs again after each successful one, always
 * working from the ids recorded on its first real run. Tapping a tile stores its id and name in
 * globalData and local storage, shows a short toast and leaves for the post page, while a tile
 * whose icon fails to load is switched to the default icon.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToFail
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The class body holds only the constructor; setup in the companion builds the reactive state and
 * returns the render function, and the companion's other fields supply the page options and
 * styles.
 */
open class GenPagesPostCategoryCategory : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // setup runs once per page instance. The local functions below close over its refs, so
        // every change to the selection and to the tiles goes through them, and the returned
        // render function is re-run by the framework when those refs change.
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (GenPagesPostCategoryCategory) -> Any? = fun(__props: GenPagesPostCategoryCategory): Any? {
            // The !! throws if setup is called outside a component's setup phase, where no current
            // instance exists.
            val _instance = getCurrentInstance()!!
            val _ctx = _instance.proxy as GenPagesPostCategoryCategory
            val _cache = _instance.renderCache
            // The tapped tile's id, starting at 0. Tile ids are positive to begin with, and
            // fixSelected only ever assigns ids that were positive or were accepted by addId,
            // which rejects anything at or below 0, so no tile shows as selected until the first
            // tap.
            val selectedCateId = ref(0) as Ref<Number>
            // Every distinct positive id returned by the backend, in arrival order; fixSelected
            // uses it both as the lookup set and as the source of the fallback id.
            val selectedIds = ref(_uA<Number>()) as Ref<UTSArray<Number>>
            // The 24 tiles are fixed here; only their ids (through fixSelected) and their icons
            // (through clearIcon) change later.
            val cateItems = ref(_uA(
                HomePostCateItem(
                    1,
                    53,
                    "全部",
                    "/static/icons/home-categories/cat-01-all.png"
                ),
                HomePostCateItem(
                    2,
                    12,
                    "手机",
                    "/static/icons/home-categories/cat-02-phone.png"
                ),
                HomePostCateItem(
                    3,
                    1,
                    "数码",
                    "/static/icons/home-categories/cat-03-digital.png"
                ),
                HomePostCateItem(
                    4,
                    11,
                    "电脑",
                    "/static/icons/home-categories/cat-04-computer.png"
                ),
                HomePostCateItem(
                    5,
                    53,
                    "技能",
                    "/static/icons/home-categories/cat-05-skill.png"
                ),
                HomePostCateItem(
                    6,
                    53,
                    "卡券",
                    "/static/icons/home-categories/cat-06-coupon.png"
                ),
                HomePostCateItem(
                    7,
                    16,
                    "潮玩",
                    "/static/icons/home-categories/cat-07-toy.png"
                ),
                HomePostCateItem(
                    8,
                    23,
                    "家具",
                    "/static/icons/home-categories/cat-08-furniture.png"
                ),
                HomePostCateItem(
                    9,
                    43,
                    "家电",
                    "/static/icons/home-categories/cat-09-appliance.png"
                ),
                HomePostCateItem(
                    10,
                    23,
                    "家装",
                    "/static/icons/home-categories/cat-10-renovation.png"
                ),
                HomePostCateItem(
                    11,
                    67,
                    "文玩",
                    "/static/icons/home-categories/cat-11-culture.png"
                ),
                HomePostCateItem(
                    12,
                    15,
                    "珠宝",
                    "/static/icons/home-categories/cat-12-jewelry.png"
                ),
                HomePostCateItem(
                    13,
                    53,
                    "礼品",
                    "/static/icons/home-categories/cat-13-gift.png"
                ),
                HomePostCateItem(
                    14,
                    62,
                    "宠物",
                    "/static/icons/home-categories/cat-14-pet.png"
                ),
                HomePostCateItem(
                    15,
                    63,
                    "花卉",
                    "/static/icons/home-categories/cat-15-flower.png"
                ),
                HomePostCateItem(
                    16,
                    67,
                    "图书",
                    "/static/icons/home-categories/cat-16-book.png"
                ),
                HomePostCateItem(
                    17,
                    61,
                    "游戏",
                    "/static/icons/home-categories/cat-17-game.png"
                ),
                HomePostCateItem(
                    18,
                    44,
                    "音像",
                    "/static/icons/home-categories/cat-18-media.png"
                ),
                HomePostCateItem(
                    19,
                    54,
                    "汽车",
                    "/static/icons/home-categories/cat-19-car.png"
                ),
                HomePostCateItem(
                    20,
                    55,
                    "机车",
                    "/static/icons/home-categories/cat-20-ebike.png"
                ),
                HomePostCateItem(
                    21,
                    53,
                    "房产",
                    "/static/icons/home-categories/cat-21-house.png"
                ),
                HomePostCateItem(
                    22,
                    57,
                    "五金",
                    "/static/icons/home-categories/cat-22-hardware.png"
                ),
                HomePostCateItem(
                    23,
                    22,
                    "设备",
                    "/static/icons/home-categories/cat-23-equipment.png"
                ),
                HomePostCateItem(
                    24,
                    63,
                    "农牧",
                    "/static/icons/home-categories/cat-24-agriculture.png"
                )
            )) as Ref<UTSArray<HomePostCateItem>>
            // Mutates each incoming item's iconUrl in place using safeIconUrl with the item's
            // index, then collects the same item objects into a new array in the same order; an
            // empty input gives an empty result.
            fun mapCategories(items: UTSArray<PostCateItem>): UTSArray<PostCateItem> {
                val result = UTSArray<PostCateItem>()
                var i: Number = 0
                while(i < items.length){
                    val item = items[i]
                    item.iconUrl = safeIconUrl(item.iconUrl, i)
                    result.push(item)
                    i++
                }
                return result
            }
            // Linear scan, so duplicates are dropped. For example, with selectedIds [53, 12],
            // addId(12) changes nothing, addId(0) returns at once, and addId(7) gives [53, 12, 7].
            fun addId(id: Number) {
                if (id <= 0) {
                    return
                }
                var i: Number = 0
                while(i < selectedIds.value.length){
                    if (numberEquals(selectedIds.value[i], id)) {
                        return
                    }
                    i++
                }
                val ids = selectedIds.value
                ids.push(id)
                // The push already changed the array in place; the ref is assigned again so the
                // change goes through the ref's setter.
                selectedIds.value = ids
            }
            // Linear membership test over selectedIds, using numberEquals rather than ==.
            fun containsId(id: Number): Boolean {
                var i: Number = 0
                while(i < selectedIds.value.length){
                    if (numberEquals(selectedIds.value[i], id)) {
                        return true
                    }
                    i++
                }
                return false
            }
            // A plain array, not a ref, filled once per tile on the first fixSelected pass that
            // gets past the empty check. Later passes read it, so a tile that fell back to firstId
            // can get its own id back when a later request adds that id.
            val originalIds = UTSArray<Number>()
            // Items whose id is not among the known category ids fall back to 53 (or the first known id)
            fun fixSelected() {
                // With nothing selected, for example when every request failed or returned only
                // ids at or below 0, the tiles keep their current ids.
                if (numberEquals(selectedIds.value.length, 0)) {
                    return
                }
                // If 53 was returned it is the fallback; otherwise the earliest id added. For
                // example, with selectedIds [7, 9], a tile whose original id is 5 becomes 7, and a
                // tile whose original id is 9 stays 9.
                val firstId: Number = if (containsId(53)) 53 else selectedIds.value[0]
                val next = UTSArray<HomePostCateItem>()
                var i: Number = 0
                while(i < cateItems.value.length){
                    val item = cateItems.value[i]
                    // The check is true only while the snapshot is shorter than the tile list, so
                    // the first pass records each tile's id before it is overwritten on the next
                    // line.
                    if (originalIds.length <= i) {
                        originalIds.push(item.id)
                    }
                    item.id = if (containsId(originalIds[i])) originalIds[i] else firstId
                    next.push(item)
                    i++
                }
                // Assigning a new array to the ref makes the grid re-render with the rewritten
                // ids.
                cateItems.value = next
            }
            // Fetches the categories under one parent, for example catalogCurrent + "/12" for
            // homeId 12. It adds their ids and runs fixSelected again. Non-zero errno, null data
            // and rejected requests are all ignored.
            fun loadSub(homeId: Number) {
                request(catalogCurrent + "/" + homeId.toString(10)).then(fun(res: Any?){
                    res as BackendRes
                    if (!numberEquals(res.errno, 0) || res.data == null) {
                        return
                    }
                    // The JSON round trip turns the untyped response data into typed PostCateItem
                    // objects.
                    val items = JSON.parse(JSON.stringify(res.data)) as UTSArray<PostCateItem>
                    val mapped = mapCategories(items)
                    var i: Number = 0
                    while(i < mapped.length){
                        addId(mapped[i].id)
                        i++
                    }
                    fixSelected()
                }, fun(_: Any?){})
            }
            // Called from onLoad. It waits for the catalog list, then starts loadSub for each
            // parent. Those requests resolve after the fixSelected at the end of this handler, so
            // the tile ids may be rewritten several times as the requests arrive.
            fun loadCatalog() {
                request(catalogList).then(fun(res: Any?){
                    res as BackendRes
                    if (!numberEquals(res.errno, 0) || res.data == null) {
                        return
                    }
                    val data = JSON.parse(JSON.stringify(res.data)) as PostCatalogData
                    // Resets the selection before it is rebuilt from this response.
                    selectedIds.value = _uA()
                    if (data.allCategory != null) {
                        val parentCates = mapCategories(data.allCategory!!)
                        var i: Number = 0
                        while(i < parentCates.length){
                            addId(parentCates[i].id)
                            // Fire-and-forget; the order in which the sub responses arrive decides
                            // the order of ids in selectedIds but not which tiles end up with
                            // their own ids.
                            loadSub(parentCates[i].id)
                            i++
                        }
                    }
                    if (data.subCategory != null) {
                        val childCates = mapCategories(data.subCategory!!)
                        var i: Number = 0
                        while(i < childCates.length){
                            addId(childCates[i].id)
                            i++
                        }
                    }
                    fixSelected()
                }, fun(_: Any?){})
            }
            // Used by an image's onError. Every tile whose homeId matches gets defaultIconImage,
            // and the list is rebuilt and assigned so the image sources update.
            fun clearIcon(homeId: Number) {
                val next = UTSArray<HomePostCateItem>()
                var i: Number = 0
                while(i < cateItems.value.length){
                    val item = cateItems.value[i]
                    if (numberEquals(item.homeId, homeId)) {
                        item.iconUrl = defaultIconImage
                    }
                    next.push(item)
                    i++
                }
                cateItems.value = next
            }
            // Because fixSelected can give several tiles the same fallback id, tapping one of them
            // highlights all tiles that share that id. The id and name passed in are stored as
            // given.
            fun selectCate(id: Number, name: String) {
                selectedCateId.value = id
                val cate = IdNamePair(id, name)
                // Failures while writing globalData or storage are swallowed, so the toast and the
                // navigation still happen.
                try {
                    globalData.post.cate = cate
                    setStorageSync("postSelectedCate", JSON.stringify(cate))
                } catch (e: Throwable) {
                }
                showToast(ShowToastOptions(title = "已选择", icon = "none", duration = 300))
                // The redirect starts 120 ms after the tap, while the 300 ms toast is still
                // showing. If redirectTo fails, reLaunch opens the same post page instead.
                setTimeout(fun(){
                    redirectTo(RedirectToOptions(url = "/pages/post/post/post", fail = fun(_: RedirectToFail){
                        reLaunch(ReLaunchOptions(url = "/pages/post/post/post"))
                    }))
                }, 120)
            }
            // The catalog is fetched once per page load; until it answers, the tiles show their
            // built-in ids.
            onLoad(fun(_: OnLoadOptions){
                loadCatalog()
            })
            return fun(): Any? {
                return _cE("scroll-view", _uM("class" to "container", "scroll-y" to true), _uA(
                    _cE("view", _uM("class" to "category-grid"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(cateItems), fun(item, _, __index, _cached): Any {
                            // The class list always contains category-item and adds selected when
                            // this tile's id equals selectedCateId. The tile's key is homeId
                            // rather than id, because fixSelected rewrites id.
                            return _cE("view", _uM("class" to _nC(_uA(
                                "category-item",
                                if (numberEquals(unref(selectedCateId), item.id)) "selected" else ""
                            )), "key" to item.homeId, "onClick" to fun(){
                                selectCate(item.id, item.name)
                            }), _uA(
                                _cE("image", _uM("class" to "category-icon", "src" to item.iconUrl, "mode" to "aspectFit", "onError" to fun(){
                                    clearIcon(item.homeId)
                                }), null, 40, _uA(
                                    "src",
                                    "onError"
                                )),
                                _cE("text", _uM("class" to "category-name"), _tD(item.name), 1)
                            ), 10, _uA(
                                "onClick"
                            ))
                        }), 128)
                    ))
                ))
            }
        }
        ;
        // The page takes no props, emits, injections or child components; inherited attributes are
        // allowed.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        // Computed on first use by normalizing styles0, then cached for later reads.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // A getter, so each read builds a new map; the lazy styles property reads it once.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // category-item is 25% wide, so the grid shows four tiles per row and the 24 tiles
                // fill six rows; its ".selected" entry supplies the yellow background used for
                // highlighted tiles.
                return _uM(
                    "container" to _pS(_uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#f6f6f6")),
                    "category-grid" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "alignItems" to "flex-start", "justifyContent" to "flex-start", "alignContent" to "flex-start", "paddingTop" to "28rpx", "paddingRight" to "24rpx", "paddingBottom" to "40rpx", "paddingLeft" to "24rpx", "boxSizing" to "border-box")),
                    "category-item" to _uM("" to _uM("width" to "25%", "height" to "150rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "boxSizing" to "border-box"), ".selected" to _uM("backgroundImage" to "none", "backgroundColor" to "#fff4b8")),
                    "category-icon" to _pS(_uM("width" to "54rpx", "height" to "54rpx", "marginBottom" to "14rpx")),
                    "category-name" to _pS(_uM("width" to "100%", "fontSize" to "24rpx", "lineHeight" to "32rpx", "color" to "#222222", "fontWeight" to 700, "textAlign" to "center", "whiteSpace" to "nowrap"))
                )
            }
    }
}
