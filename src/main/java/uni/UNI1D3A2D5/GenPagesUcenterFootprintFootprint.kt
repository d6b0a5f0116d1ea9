/*
 * Shows a scrollable list of browsed goods for the current user, or an empty-state message when
 * there are none. Each time the page is shown, the onShow hook calls loadHistory. For a logged-in
 * user that fetches the list from the backend; otherwise, or when the backend fails, it reads the
 * list from local storage. Both sources pass through normalizeHistory before landing in the
 * reactive history array that the render function reads. Tapping an item opens the goods page by
 * id, and an image load error swaps that item's picture for defaultGoodsImage.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals

/**
 * Page whose behaviour comes entirely from the companion's setup function, styles and component
 * options.
 */
open class GenPagesUcenterFootprintFootprint : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * setup creates the page state and helper functions as closures and returns the render
         * function; the helpers share only the history ref.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesUcenterFootprintFootprint) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesUcenterFootprintFootprint
            val _cache = __ins.renderCache
            // Starts empty, so the empty-state branch renders until a load assigns a list.
            val history = ref(_uA<FootprintItem__1>())
            fun gen_getCurrentUserId_fn(): String {
                // Returns loginUserId when it is set and "guest" otherwise, so the result is never
                // empty.
                if (loginUserId != "") {
                    return loginUserId
                }
                return "guest"
            }
            val getCurrentUserId = ::gen_getCurrentUserId_fn
            fun gen_storageKey_fn(): String {
                var userId = getCurrentUserId()
                if (userId == "") {
                    userId = "guest"
                }
                // Example: with loginUserId "" this gives "browse_history_guest"; with "42" it
                // gives "browse_history_42".
                return "browse_history_" + userId
            }
            val storageKey = ::gen_storageKey_fn
            // Builds a fresh array in which every nullable field is filled. id becomes its string
            // form or "", name becomes "", price "0", viewTime 0 and viewTimeText "", and the
            // picture goes through safeGoodsImageUrl together with the item's index. Example: an
            // item with id 7 and no price yields id "7" and price "0".
            fun gen_normalizeHistory_fn(array: UTSArray<FootprintItem__1>): UTSArray<FootprintItem__1> {
                val result: UTSArray<FootprintItem__1> = _uA()
                run {
                    var i: Number = 0
                    while (i < array.length) {
                        val item = array[i]
                        val primaryPicUrl = safeGoodsImageUrl(item.primaryPicUrl ?: "", i)
                        var viewTimeText: String = ""
                        viewTimeText = item.viewTimeText ?: viewTimeText
                        result.push(FootprintItem__1(id = item.id?.toString() ?: "", name = item.name ?: "", price = item.price ?: "0", primaryPicUrl = primaryPicUrl, viewTime = item.viewTime ?: 0, viewTimeText = viewTimeText))
                        i++
                    }
                }
                return result
            }
            val normalizeHistory = ::gen_normalizeHistory_fn
            fun gen_loadLocalHistory_fn() {
                try {
                    val list = getStorageSync(storageKey())
                    // A missing or empty value falls through to the unsuffixed key. Stored text
                    // that fails to parse or cast throws into the catch below.
                    if (list != null && list != "") {
                        history.value = normalizeHistory(JSON.parse(list as String) as UTSArray<FootprintItem__1>)
                        return
                    }
                    // Fall back to the key without a user suffix
                    val legacyList = getStorageSync("browse_history")
                    // If both keys are empty, history keeps whatever it already held, such as the
                    // list from an earlier show.
                    if (legacyList != null && legacyList != "") {
                        history.value = normalizeHistory(JSON.parse(legacyList as String) as UTSArray<FootprintItem__1>)
                    }
                } catch (e: Throwable) {
                    // Any storage, parse or cast error clears the list, so the empty state
                    // renders.
                    history.value = _uA()
                }
            }
            val loadLocalHistory = ::gen_loadLocalHistory_fn
            fun gen_loadHistory_fn() {
                // Guests never reach the backend; only local storage is read for them.
                if (loginUserId == "") {
                    loadLocalHistory()
                    return
                }
                // Requests only the first page with a size of 80, so the list holds at most what
                // that one page returns.
                request(footprintList + "?page=1&size=80").then(fun(result: Any?) {
                    val res = result as BackendRes
                    // Success needs errno equal to 0 and non-null data. Anything else, like a
                    // rejected request, falls back to local storage.
                    if (numberEquals(res.errno, 0) && res.data != null) {
                        // Passes the untyped response data through stringify and parse so it can
                        // be cast to an array of FootprintItem__1 before normalizing.
                        history.value = normalizeHistory(JSON.parse(JSON.stringify(res.data)) as UTSArray<FootprintItem__1>)
                    } else {
                        loadLocalHistory()
                    }
                }
                , fun(_err: Any?) {
                    loadLocalHistory()
                }
                )
            }
            val loadHistory = ::gen_loadHistory_fn
            fun gen_goGoods_fn(item: FootprintItem__1) {
                // Items whose id was missing were normalized to "", so they do not navigate.
                if (item.id == "") {
                    return
                }
                navigateTo(NavigateToOptions(url = "/pages/goods/goods?id=" + item.id))
            }
            val goGoods = ::gen_goGoods_fn
            // Updates every entry whose id matches, not just the first. It then assigns a new
            // array to history.value, which replaces the ref's value so the list re-renders with
            // the swapped picture.
            fun gen_onImageError_fn(id: kotlin.String?) {
                val list: UTSArray<FootprintItem__1> = _uA()
                run {
                    var i: Number = 0
                    while (i < history.value.length) {
                        val item = history.value[i]
                        if (item.id == id) {
                            item.primaryPicUrl = defaultGoodsImage
                        }
                        list.push(item)
                        i++
                    }
                }
                history.value = list
            }
            val onImageError = ::gen_onImageError_fn
            // Runs on every show, so coming back from a goods page reloads the list from the same
            // sources.
            onShow(fun() {
                loadHistory()
            }
            )
            return fun(): Any? {
                return _cE("scroll-view", _uM("class" to "container", "scroll-y" to true), _uA(
                    if (unref(history).length > 0) {
                        _cE("view", _uM("key" to 0, "class" to "history-list"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(history), fun(item, __key, __index, _cached): Any {
                                return _cE("view", _uM("class" to "history-item", "key" to item.id, "onClick" to fun() {
                                    goGoods(item)
                                }), _uA(
                                    _cE("image", _uM("class" to "goods-img", "src" to item.primaryPicUrl, "mode" to "aspectFill", "onError" to fun() {
                                        onImageError(item.id)
                                    }), null, 40, _uA(
                                        "src",
                                        "onError"
                                    )),
                                    _cE("view", _uM("class" to "goods-info"), _uA(
                                        _cE("view", _uM("class" to "goods-head"), _uA(
                                            _cE("text", _uM("class" to "goods-name"), _tD(item.name), 1),
                                            _cE("text", _uM("class" to "view-time"), _tD(item.viewTimeText), 1)
                                        )),
                                        _cE("text", _uM("class" to "goods-price"), "￥" + _tD(item.price), 1)
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            }
                            ), 128)
                        ))
                    } else {
                        // Empty-state title and subtitle, shown whenever history has no entries.
                        _cE("view", _uM("key" to 1, "class" to "empty-wrap"), _uA(
                            _cE("text", _uM("class" to "empty-title"), "暂无足迹"),
                            _cE("text", _uM("class" to "empty-sub"), "浏览过的商品会按时间显示在这里")
                        ))
                    },
                    _cE("view", _uM("class" to "bottom-space"))
                ))
            }
        }
        /**
         * Styles are combined once on first access and then cached by lazy.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a new map on each access; styles reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#f6f6f6")), "history-list" to _pS(_uM("paddingTop" to "18rpx", "paddingRight" to "18rpx", "paddingBottom" to "18rpx", "paddingLeft" to "18rpx")), "history-item" to _pS(_uM("minHeight" to "188rpx", "paddingTop" to "18rpx", "paddingRight" to "18rpx", "paddingBottom" to "18rpx", "paddingLeft" to "18rpx", "marginBottom" to "18rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "display" to "flex", "flexDirection" to "row")), "goods-img" to _pS(_uM("width" to "152rpx", "height" to "152rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "flexShrink" to 0, "marginRight" to "18rpx")), "goods-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "display" to "flex", "flexDirection" to "column", "justifyContent" to "space-between")), "goods-head" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "goods-name" to _pS(_uM("color" to "#222222", "fontSize" to "28rpx", "lineHeight" to "40rpx", "fontWeight" to 600)), "view-time" to _pS(_uM("color" to "#999999", "fontSize" to "24rpx", "lineHeight" to "34rpx", "marginTop" to "8rpx")), "goods-price" to _pS(_uM("color" to "#ff4d2a", "fontSize" to "34rpx", "lineHeight" to "42rpx", "fontWeight" to 700)), "empty-wrap" to _pS(_uM("paddingTop" to "220rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "empty-title" to _pS(_uM("color" to "#333333", "fontSize" to "32rpx", "lineHeight" to "46rpx", "fontWeight" to 700)), "empty-sub" to _pS(_uM("color" to "#999999", "fontSize" to "26rpx", "lineHeight" to "38rpx", "marginTop" to "10rpx")), "bottom-space" to _pS(_uM("height" to "100rpx")))
            }
        /**
         * Component options: no injections, emits, props, prop casts or child components are
         * declared.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
