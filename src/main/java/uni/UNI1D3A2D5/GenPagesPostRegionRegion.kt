/*
 * Shows a list of regions and saves the tapped one as the region for a post. On load the page puts
 * a built-in list into the regions ref, then requests the region list from the backend and swaps
 * it in only on success with a non-empty array. Tapping a row writes the id and name to
 * globalData.post.region and to storage under "postSelectedRegion", then goes back one page. If
 * going back fails, it redirects to the post page instead.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

open class GenPagesPostRegionRegion : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Builds the page state and handlers, registers onLoad, and returns the render function,
        // which reads regions and selectedRegionId on each render.
        var setup: (__props: GenPagesPostRegionRegion) -> Any? = fun(__props): Any? {
    val __instance = getCurrentInstance()!!
    val _ctx = __instance.proxy as GenPagesPostRegionRegion
    val _cache = __instance.renderCache
    val regions = ref<UTSArray<PostRegionItem>>(UTSArray())
    // The render function compares this against each item.id to pick the "selected" class and the
    // check mark; 0 matches none of the built-in ids, which run 1 to 20.
    val selectedRegionId = ref<Number>(0)
    // Shown on load until the backend list replaces it
    val fallbackRegions = _uA(
        PostRegionItem(1, "北京"),
        PostRegionItem(2, "上海"),
        PostRegionItem(3, "广州"),
        PostRegionItem(4, "深圳"),
        PostRegionItem(5, "杭州"),
        PostRegionItem(6, "成都"),
        PostRegionItem(7, "重庆"),
        PostRegionItem(8, "武汉"),
        PostRegionItem(9, "南京"),
        PostRegionItem(10, "天津"),
        PostRegionItem(11, "苏州"),
        PostRegionItem(12, "西安"),
        PostRegionItem(13, "长沙"),
        PostRegionItem(14, "郑州"),
        PostRegionItem(15, "东莞"),
        PostRegionItem(16, "青岛"),
        PostRegionItem(17, "沈阳"),
        PostRegionItem(18, "宁波"),
        PostRegionItem(19, "昆明"),
        PostRegionItem(20, "大连")
    )
    // The request is sent without awaiting it. A non-zero errno, null data, an empty array or a
    // rejected request (whose handler does nothing) all leave the current list in place.
    val loadRegions = fun(){
        request(regionList).then({ result ->
            val res = result as BackendRes
            if (numberEquals(res.errno, 0)) {
                if (res.data != null) {
                    // Turning the data into JSON and parsing it back gives it the
                    // UTSArray<PostRegionItem> type the ref holds.
                    val source = JSON.parse(JSON.stringify(res.data)) as UTSArray<PostRegionItem>
                    if (source.length > 0) {
                        regions.value = source
                    }
                }
            }
        }, { _: Any? ->
        });
    }
    val selectRegion = fun(id: Number, name: String){
        val region = IdNamePair(id, name)
        // The globalData field is set before the storage write, so it stays set even if
        // setStorageSync throws; that error is dropped.
        try {
            globalData.post.region = region
            setStorageSync("postSelectedRegion", JSON.stringify(region))
        }
         catch (e: Throwable) {
        }
        // If there is no page to return to, the fail callback redirects to the post page, so a
        // pick still leads there.
        navigateBack(NavigateBackOptions(delta = 1, fail = fun(_){
            redirectTo(RedirectToOptions(url = "/pages/post/post/post"))
        }));
    }
    onLoad(fun(_: OnLoadOptions){
        // The built-in list is set before the request starts, so rows show at once and a later
        // successful response replaces them.
        regions.value = fallbackRegions
        loadRegions()
    });
    return fun(): Any? {
        return _cE("scroll-view", _uM("class" to "container", "scroll-y" to "true"), _uA(
            _cE("view", _uM("class" to "region-list"), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(unref(regions), fun(item, __key, __index, _cached): Any {
                    // Each row carries "region-item" plus "selected" or an empty string; a tap
                    // anywhere on the row selects that region.
                    return _cE("view", _uM("class" to _nC(_uA(
                        "region-item",
                        if (numberEquals(unref(selectedRegionId), item.id)) {
                            "selected"
                        } else {
                            ""
                        }
                    )), "key" to item.id, "onClick" to fun(){
                        selectRegion(item.id, item.name)
                    }), _uA(
                        _cE("text", _uM("onClick" to withModifiers(fun(){
                            selectRegion(item.id, item.name)
                        }, _uA(
                            "stop"
                        ))), _tD(item.name), 9, _uA(
                            "onClick"
                        )),
                        if (numberEquals(unref(selectedRegionId), item.id)) {
                            _cE("text", _uM("key" to 0, "class" to "check"), "✓")
                        } else {
                            // When the item is not selected, a comment node takes the check mark's
                            // place.
                            _cC("v-if", true)
                        }
                    ), 10, _uA(
                        "onClick"
                    ))
                }), 128)
            )),
            _cE("view", _uM("style" to _nS(_uM("height" to "120rpx"))), null, 4)
        ))
    }
}

        // Built once on first access from styles0.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#f6f6f6", "boxSizing" to "border-box")),
                    "region-list" to _pS(_uM("paddingTop" to "18rpx", "paddingRight" to "18rpx", "paddingBottom" to "18rpx", "paddingLeft" to "18rpx")),
                    "region-item" to _uM("" to _uM("display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "height" to "88rpx", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "fontSize" to "28rpx", "color" to "#222222", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "marginBottom" to "12rpx"), ".selected" to _uM("color" to "#8a5a00", "fontWeight" to "bold", "backgroundImage" to "none", "backgroundColor" to "#FFF4B8")),
                    "check" to _pS(_uM("color" to "#F6B300", "fontSize" to "28rpx"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
