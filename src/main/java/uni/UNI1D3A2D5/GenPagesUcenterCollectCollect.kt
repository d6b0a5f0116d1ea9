/*
 * Shows the user's collected goods as a two-column grid of links to each goods page. setup creates
 * two reactive refs, the collected list and a loading flag, and on page load requests the list,
 * copies it and passes every picture through normalizeCollectImages before storing it. The
 * returned render function reads both refs: a non-empty list draws the grid, an empty list after
 * loading draws an empty-state message, and only a bottom spacer shows while the request is
 * pending. When an image fails to load, replaceCollectImage swaps in a fallback picture and
 * reassigns the list so the grid redraws.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.rem

/**
 * Page whose behaviour lives in its companion: setup builds the state and render function, and the
 * remaining companion fields supply the component options and styles.
 */
open class GenPagesUcenterCollectCollect : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        var setup = fun(__props: GenPagesUcenterCollectCollect): Any {
            // getCurrentInstance is non-null only while setup is running, so the !! relies on this
            // lambda being invoked as the component's setup.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUcenterCollectCollect
            val _cache = __ins.renderCache
            val collectList = ref(UTSArray<CollectGoodsItem>())
            val loading = ref(true)
            // Fetched once per setup; replaceCollectImage indexes into it with rem so that any
            // list position maps into its range.
            val safeGoodsImages = getSafeGoodsImages()
            // Replaces each item's picture with a usable image address, picked by position
            fun normalizeCollectImages(list: UTSArray<CollectGoodsItem>): UTSArray<CollectGoodsItem> {
                // Items are mutated in place, but a new array is returned so that the caller's
                // assignment to collectList.value replaces the whole reference.
                val nextList = UTSArray<CollectGoodsItem>()
                run {
                    var index: Number = 0
                    while(index < list.length){
                        val item = list.get(index)
                        item.primaryPicUrl = safeGoodsImageUrl(item.primaryPicUrl, index)
                        nextList.push(item)
                        index++
                    }
                }
                return nextList
            }
            // Called from an image's onError handler. Every item whose id matches gets the
            // fallback at its own position, wrapping with rem: with 3 fallback images, the item at
            // index 4 gets image 1. Assigning a new array to collectList.value changes the ref's
            // value, so the grid redraws with the new picture.
            fun replaceCollectImage(goodsId: String) {
                val nextList = UTSArray<CollectGoodsItem>()
                run {
                    var index: Number = 0
                    while(index < collectList.value.length){
                        val item = collectList.value.get(index)
                        if (item.id == goodsId) {
                            item.primaryPicUrl = safeGoodsImages.get(index.rem(safeGoodsImages.length))
                        }
                        nextList.push(item)
                        index++
                    }
                }
                collectList.value = nextList
            }
            onLoad(fun(_: OnLoadOptions){
                val userId = getLoginUserId()
                request(getCollectList()).then(fun(resAny: Any?){
                    // Cleared before the result is checked so that every resolved request ends the
                    // loading state. If errno is non-zero or data is null, the list keeps its
                    // previous value, which is empty on first load, and the empty-state view
                    // appears.
                    loading.value = false
                    val res = resAny as BackendRes
                    if (numberEquals(res.errno, 0) && res.data != null) {
                        // Stringifying and reparsing gives a fresh structure detached from
                        // res.data, which is then cast to an array of CollectGoodsItem.
                        collectList.value = normalizeCollectImages(JSON.parse(JSON.stringify(res.data)) as UTSArray<CollectGoodsItem>)
                    }
                }, fun(_: Any?){
                    // A rejected request also ends loading and empties the list, so the
                    // empty-state view shows instead of a blank page.
                    loading.value = false
                    collectList.value = UTSArray()
                })
            }
            )
            return fun(): Any? {
                val _component_navigator = resolveComponent("navigator")
                val _component_block = resolveComponent("block")
                return _cE("scroll-view", _uM("class" to "container", "scroll-y" to "true"), _uA(
                    if (unref(collectList).length > 0) {
                        _cE("view", _uM("key" to 0, "class" to "goods-grid"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(collectList), fun(item: CollectGoodsItem, index: Number, __index: Number, _cached: Any?): Any {
                                return _cV(_component_block, _uM("key" to item.id), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        // Two goods per row: each even position renders itself and the next item
                                        if (numberEquals(index % 2, 0)) {
                                            _cE("view", _uM("key" to 0, "class" to "goods-row"), _uA(
                                                _cE("view", _uM("class" to "goods-item"), _uA(
                                                    _cV(_component_navigator, _uM("url" to ("/pages/goods/goods?id=" + item.id)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _cE("image", _uM("class" to "goods-img", "src" to item.primaryPicUrl, "mode" to "aspectFill", "onError" to fun(){
                                                                replaceCollectImage(item.id)
                                                            }
                                                            ), null, 40, _uA(
                                                                "src",
                                                                "onError"
                                                            )),
                                                            _cE("view", _uM("class" to "goods-name"), _tD(item.name), 1),
                                                            _cE("view", _uM("class" to "goods-price"), "￥" + _tD(item.price), 1)
                                                        )
                                                    }
                                                    ), "_" to 2), 1032, _uA(
                                                        "url"
                                                    ))
                                                )),
                                                if (index + 1 < unref(collectList).length) {
                                                    _cE("view", _uM("key" to 0, "class" to "goods-item"), _uA(
                                                        _cV(_component_navigator, _uM("url" to ("/pages/goods/goods?id=" + unref(collectList).get(index + 1).id)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                _cE("image", _uM("class" to "goods-img", "src" to unref(collectList).get(index + 1).primaryPicUrl, "mode" to "aspectFill", "onError" to fun(){
                                                                    // The index is read again when the error fires, so
                                                                    // this looks up whatever item sits at index + 1 in
                                                                    // the list at that moment.
                                                                    replaceCollectImage(unref(collectList).get(index + 1).id)
                                                                }
                                                                ), null, 40, _uA(
                                                                    "src",
                                                                    "onError"
                                                                )),
                                                                _cE("view", _uM("class" to "goods-name"), _tD(unref(collectList).get(index + 1).name), 1),
                                                                _cE("view", _uM("class" to "goods-price"), "￥" + _tD(unref(collectList).get(index + 1).price), 1)
                                                            )
                                                        }
                                                        ), "_" to 2), 1032, _uA(
                                                            "url"
                                                        ))
                                                    ))
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    )
                                }
                                ), "_" to 2), 1024)
                            }
                            ), 128)
                        ))
                    } else if (isTrue(!unref(loading))) {
                        _cE("view", _uM("key" to 1, "class" to "empty-wrap"), _uA(
                            _cE("view", _uM("class" to "empty-icon"), "🔖"),
                            _cE("text", _uM("class" to "empty-text"), "暂无收藏")
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    _cE("view", _uM("style" to _nS(_uM("height" to "120rpx"))), null, 4)
                ))
            }
        }
        // Component options read alongside setup: there are no props, emits, injections or
        // registered components, and attributes fall through to the root scroll-view.
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var emits = _uM<String, Any>()
        var inject: Map<String, Map<String, Any>> = _uM()
        // Built lazily on first access by normalizing styles0. Reading styles0 directly builds a
        // fresh map each time, while styles keeps a single normalized result.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // goods-row uses space-between, so two 345rpx cards (690rpx together) push any
                // leftover row width into the gap between them. goods-name has a fixed 40rpx
                // height with nowrap and ellipsis, so long names are cut to one line.
                return _uM("container" to _pS(_uM("height" to "100%", "display" to "flex", "flexDirection" to "column", "backgroundImage" to "none", "backgroundColor" to "#f6f6f6")), "goods-grid" to _pS(_uM("width" to "100%", "paddingTop" to "18rpx", "paddingRight" to "18rpx", "paddingBottom" to "18rpx", "paddingLeft" to "18rpx")), "goods-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "width" to "100%", "marginBottom" to "18rpx")), "goods-item" to _pS(_uM("width" to "345rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "overflow" to "hidden")), "goods-img" to _pS(_uM("width" to "345rpx", "height" to "345rpx")), "goods-name" to _pS(_uM("height" to "40rpx", "paddingTop" to "14rpx", "paddingRight" to "16rpx", "paddingBottom" to 0, "paddingLeft" to "16rpx", "fontSize" to "26rpx", "color" to "#222222", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "goods-price" to _pS(_uM("paddingTop" to "10rpx", "paddingRight" to "16rpx", "paddingBottom" to "16rpx", "paddingLeft" to "16rpx", "fontSize" to "32rpx", "color" to "#FF5A00", "fontWeight" to "bold")), "empty-wrap" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "paddingTop" to "200rpx")), "empty-icon" to _pS(_uM("fontSize" to "80rpx", "marginBottom" to "20rpx")), "empty-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#999999")))
            }
    }
}
