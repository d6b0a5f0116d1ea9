/*
 * Shows the goods the signed-in user has posted as a two-column grid of cards, each linking to the
 * goods detail page. Each time the page loads or shows, loadPosted sends an authorised GET as
 * plain text. parseGoods turns the reply into PostedGoodsItem values by scanning the string by
 * hand, using extractData, then extractArray, then repeated extractValue and extractField lookups,
 * instead of parsing it as JSON. The goodsList and loading refs are the only state the render
 * function reads. A card whose image fails to load gets a fallback picture through updateImage,
 * which assigns a fresh array so the grid re-renders.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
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
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.indexOf
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.replace
import io.dcloud.uts.substring
import io.dcloud.uts.charAt
import io.dcloud.uts.encodeURIComponent

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

/**
 * A page whose behaviour all lives in the companion's setup; the constructor only forwards the
 * instance and renderer to Page.
 */
open class GenPagesUcenterPostedPosted : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance: it creates the reactive state and helpers, registers the
         * lifecycle hooks, and returns the render function that runs on every re-render.
         */
        var setup: (__props: GenPagesUcenterPostedPosted) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUcenterPostedPosted
            val _cache = __ins.renderCache
            // Every update assigns a whole new array rather than editing this one in place.
            val goodsList = ref(UTSArray<PostedGoodsItem>());
            // Starts true so the empty message stays hidden until the first response or failure.
            val loading = ref(true);
            // Fallback pictures for broken images; updateImage picks one by the item's position
            // modulo this list's length.
            val safeGoodsImages = getSafeGoodsImages();
            // Reads a quoted string value for the given key, searching from fromIndex.
            val extractField = fun(text: String, key: String, fromIndex: Number): String {
                // Matches only when the quote and colon follow the key with no whitespace, for
                // example "name":"Lamp" for key name.
                val marker = "\"" + key + "\":\"";
                val start = text.indexOf(marker, fromIndex);
                if (start < 0) {
                    return "";
                }
                val valueStart = start + marker.length;
                // The value ends at the next quote; for an empty value ("") valueEnd equals
                // valueStart, so the result is an empty string.
                val valueEnd = text.indexOf("\"", valueStart);
                if (valueEnd <= valueStart) {
                    return "";
                }
                return text.substring(valueStart, valueEnd).replace("\\/", "/");
            }
            // Turns the response (string, object with "data", or anything else) into text.
            val extractData = fun(data: Any?): String {
                // A null response yields empty text, which later gives an empty goods list.
                if (data == null) {
                    return "";
                }
                if (UTSAndroid.`typeof`(data) == "string") {
                    return data as String;
                }
                try {
                    // If data is not a UTSJSONObject the cast throws, the catch swallows it, and
                    // the whole value is stringified below.
                    val nested = (data as UTSJSONObject).get("data");
                    if (nested != null) {
                        return if (UTSAndroid.`typeof`(nested) == "string") {
                            nested as String;
                        } else {
                            JSON.stringify(nested);
                        }
                    }
                } catch (e: Throwable) {}
                // Last resort: stringify the whole value; if that also throws, return empty text.
                try {
                    return JSON.stringify(data);
                } catch (e: Throwable) {
                    return "";
                }
            }
            // Returns the text itself if it is an array, else the bracket-balanced "data" array.
            val extractArray = fun(text: String): String {
                // Text whose first character is '[' is taken as the array itself; leading
                // whitespace is not trimmed, so such text goes to the key search instead.
                if (numberEquals(text.indexOf("["), 0)) {
                    return text;
                }
                val keyIndex = text.indexOf("\"data\":[");
                if (keyIndex < 0) {
                    return "";
                }
                // "data":[ is 8 characters, so this points at the '['; for {"data":[...]},
                // keyIndex is 1 and start is 8.
                val start = keyIndex + 8 - 1;
                var depth = 0;
                var inString = false;
                var escapeNext = false;
                var index = start;
                // Counts brackets only outside string literals; a backslash skips the next
                // character, so an escaped quote does not toggle inString.
                while(index < text.length){
                    val char = text.charAt(index);
                    if (escapeNext) {
                        escapeNext = false;
                    } else if (char == "\\") {
                        escapeNext = true;
                    } else if (char == "\"") {
                        inString = !inString;
                    } else if (!inString) {
                        if (char == "[") {
                            depth++;
                        }
                        if (char == "]") {
                            depth--;
                            // Depth back to zero marks the '[' opened at start; for [[1],[2]]
                            // depth runs 1,2,1,2,1,0, and the substring includes the closing ']'.
                            if (numberEquals(depth, 0)) {
                                return text.substring(start, index + 1);
                            }
                        }
                    }
                    index++;
                }
                // Unbalanced brackets give empty text, which parseGoods treats as no goods.
                return "";
            }
            // Like extractField, but also accepts an unquoted value up to the next ',' or '}'.
            val extractValue = fun(text: String, key: String, fromIndex: Number): String {
                // A quoted value wins; only when none is found (or it is empty) is the raw form
                // read.
                val fieldValue = extractField(text, key, fromIndex);
                if (fieldValue != "") {
                    return fieldValue;
                }
                val marker = "\"" + key + "\":";
                val start = text.indexOf(marker, fromIndex);
                if (start < 0) {
                    return "";
                }
                val valueStart = start + marker.length;
                // Takes the first comma after the value and falls back to the first closing brace
                // only when no comma exists, so "id":12,"name" gives 12.
                var valueEnd = text.indexOf(",", valueStart);
                if (valueEnd < 0) {
                    valueEnd = text.indexOf("}", valueStart);
                }
                if (valueEnd <= valueStart) {
                    return "";
                }
                // Trims spaces around raw numbers, for example "id": 12 ,.
                return text.substring(valueStart, valueEnd).trim();
            }
            // Walks each "id" key in the array text and reads that item's fields forward from it;
            // an exception ends the walk and returns the items collected so far.
            val parseGoods = fun(res: Any?): UTSArray<PostedGoodsItem> {
                val list = UTSArray<PostedGoodsItem>();
                try {
                    val data = extractData(res);
                    val arrayText = extractArray(data);
                    if (arrayText == "") {
                        return list;
                    }
                    var start: Number = 0;
                    while(start >= 0){
                        val index = arrayText.indexOf("\"id\"", start);
                        if (index < 0) {
                            break;
                        }
                        val goodsId = extractValue(arrayText, "id", index);
                        // Name and picture are taken from the first matching key after the id, so
                        // each object is expected to list id before these fields.
                        val itemName: String = extractField(arrayText, "name", index);
                        var primary: String = extractField(arrayText, "primaryPicUrl", index);
                        // Accepts the snake_case key when the camelCase one is missing.
                        if (primary == "") {
                            primary = extractField(arrayText, "primary_pic_url", index);
                        }
                        var price: String = "";
                        val priceIndex = arrayText.indexOf("\"price\":", index);
                        if (priceIndex >= 0) {
                            // "price": is 8 characters, so priceIndex + 8 is the first character
                            // of the value; a quote there means a string price.
                            if (arrayText.charAt(priceIndex + 8) == "\"") {
                                price = extractField(arrayText, "price", priceIndex);
                            } else {
                                var priceEnd = arrayText.indexOf(",", priceIndex + 8);
                                val braceEnd = arrayText.indexOf("}", priceIndex + 8);
                                // An unquoted price ends at whichever of comma or brace comes
                                // first; for "price":9.9} the brace is used and price becomes 9.9.
                                if (priceEnd < 0 || (braceEnd >= 0 && braceEnd < priceEnd)) {
                                    priceEnd = braceEnd;
                                }
                                // Also false when both searches return -1, leaving price empty.
                                if (priceEnd > priceIndex) {
                                    price = arrayText.substring(priceIndex + 8, priceEnd);
                                }
                            }
                        }
                        // Entries lacking an id or a name are skipped, but the walk still moves
                        // past them.
                        if (goodsId != "" && itemName != "") {
                            // The number of items kept so far is passed as the position, so
                            // skipped entries do not shift it.
                            list.push(PostedGoodsItem(id = goodsId, name = itemName, price = price, primaryPicUrl = safeGoodsImageUrl(primary, list.length)));
                        }
                        // Skips the 4-character "id" key plus its colon, so the next indexOf
                        // cannot find the same key again.
                        start = index + 5;
                    }
                } catch (e: Throwable) {}
                return list;
            }
            // Swaps a broken image for a fallback picture and refreshes the list.
            val updateImage = fun(id: String) {
                // Builds a new array so that assigning it to goodsList.value notifies the render
                // function; editing the item alone would not replace the ref's value.
                val next = UTSArray<PostedGoodsItem>();
                var i: Number = 0;
                while(i < goodsList.value.length){
                    val item = goodsList.value[i];
                    if (item.id == id) {
                        // Every item with this id is changed; with 3 fallbacks, the item at
                        // position 4 gets fallback 1.
                        item.primaryPicUrl = safeGoodsImages[i % safeGoodsImages.length];
                    }
                    next.push(item);
                    i++;
                }
                goodsList.value = next;
            }
            val goodsUrl = fun(item: PostedGoodsItem): String {
                // Name, price and picture are URL-encoded so characters like & or ? in them cannot
                // break the query; the id is appended as it is.
                return "/pages/goods/goods?id=" + item.id + "&name=" + encodeURIComponent(item.name) + "&price=" + encodeURIComponent(item.price) + "&pic=" + encodeURIComponent(item.primaryPicUrl);
            }
            val loadPosted = fun() {
                // The render checks the list before loading, so during a reload the previous goods
                // stay visible.
                loading.value = true;
                // With no stored token the Authorization header is sent empty.
                val token = (getStorageSync("token") as String?) ?: ""
                // Text data and response types make res.data arrive as a string, which extractData
                // returns unchanged; the timeout is 25 seconds.
                val options = RequestOptions<Any>(url = postedList, header = _uO("Content-Type" to "application/json", "Authorization" to token), method = "GET", timeout = 25000, dataType = "text", responseType = "text", success = fun(res){
                    loading.value = false;
                    goodsList.value = parseGoods(res.data);
                }
                , fail = fun(_){
                    loading.value = false;
                    goodsList.value = UTSArray();
                }
                )
                // The type and raw type name from these two closure classes are handed, with the
                // options, to the listener that runs the request.
                val type = GenPagesUcenterPostedPostedSetupLambdaLambdaInlinedRequestClosure21x11x1().type
                val name = GenPagesUcenterPostedPostedSetupLambdaLambdaInlinedRequestClosure21x11x2().rawType.name
                NetworkManager.instance.request(options, RequestNetworkListener<Any>(options, type, name))
            };
            // Both onLoad and onShow reload, so the first display can start two requests;
            // whichever finishes last sets goodsList.
            onLoad(fun(_: OnLoadOptions){
                loadPosted();
            }
            );
            onShow(fun(){
                loadPosted();
            }
            );
            // Renders the goods grid, or the empty message, followed by a spacer.
            return fun(): Any? {
                val _component_navigator = resolveComponent("navigator");
                val _component_block = resolveComponent("block");
                return _cE("scroll-view", _uM("class" to "container", "scroll-y" to "true"), _uA(
                    if (unref(goodsList).length > 0) {
                        _cE("view", _uM(
                            "key" to 0,
                            "class" to "goods-grid"
                        ), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(goodsList), fun(item, index, __index1, _cached1): Any {
                                return _cV(_component_block, _uM("key" to item.id), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        if (numberEquals(index % 2, 0)) {
                                            _cE("view", _uM(
                                                "key" to 0,
                                                "class" to "goods-row"
                                            ), _uA(
                                                _cE("view", _uM("class" to "goods-item"), _uA(
                                                    _cV(_component_navigator, _uM("url" to goodsUrl(item)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _cE("image", _uM(
                                                                "class" to "goods-img",
                                                                "src" to item.primaryPicUrl,
                                                                "mode" to "aspectFill",
                                                                "onError" to fun(){
                                                                    // A failed image load swaps in a fallback picture
                                                                    // for this item's id.
                                                                    updateImage(item.id);
                                                                }
                                                            ), null, 40, _uA(
                                                                "src",
                                                                "onError"
                                                            )),
                                                            _cE("view", _uM("class" to "goods-name"), _tD(item.name), 1),
                                                            _cE("view", _uM("class" to "goods-price"), "￥" + _tD(item.price), 1)
                                                        );
                                                    }
                                                    ), "_" to 2), 1032, _uA(
                                                        "url"
                                                    ))
                                                )),
                                                if ((index + 1) < unref(goodsList).length) {
                                                    _cE("view", _uM(
                                                        "key" to 0,
                                                        "class" to "goods-item"
                                                    ), _uA(
                                                        _cV(_component_navigator, _uM("url" to goodsUrl(unref(goodsList)[index + 1])), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                _cE("image", _uM(
                                                                    "class" to "goods-img",
                                                                    "src" to unref(goodsList)[index + 1].primaryPicUrl,
                                                                    "mode" to "aspectFill",
                                                                    "onError" to fun(){
                                                                        // Reads the partner from the current list when the
                                                                        // error fires, not from a copy captured at render
                                                                        // time.
                                                                        updateImage(unref(goodsList)[index + 1].id);
                                                                    }
                                                                ), null, 40, _uA(
                                                                    "src",
                                                                    "onError"
                                                                )),
                                                                _cE("view", _uM("class" to "goods-name"), _tD(unref(goodsList)[index + 1].name), 1),
                                                                _cE("view", _uM("class" to "goods-price"), "￥" + _tD(unref(goodsList)[index + 1].price), 1)
                                                            );
                                                        }
                                                        ), "_" to 2), 1032, _uA(
                                                            "url"
                                                        ))
                                                    ));
                                                } else {
                                                    _cC("v-if", true);
                                                }
                                            ));
                                        } else {
                                            _cC("v-if", true);
                                        }
                                    );
                                }
                                ), "_" to 2), 1024);
                            }
                            ), 128)
                        ));
                    } else {
                        // An empty list while loading is still true renders nothing here.
                        if (isTrue(!unref(loading))) {
                            _cE("view", _uM(
                                "key" to 1,
                                "class" to "empty-wrap"
                            ), _uA(
                                _cE("view", _uM("class" to "empty-icon"), "📝"),
                                _cE("text", _uM("class" to "empty-text"), "暂无发布的商品")
                            ));
                        } else {
                            _cC("v-if", true);
                        }
                    }
                    ,
                    _cE("view", _uM("style" to _nS(_uM("height" to "120rpx"))), null, 4)
                ));
            }
        }
        ;
        /**
         * Normalised once, on first use, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Builds a new map on every access; styles reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("height" to "100%", "display" to "flex", "flexDirection" to "column", "backgroundImage" to "none", "backgroundColor" to "#f6f6f6")), "goods-grid" to _pS(_uM("width" to "100%", "paddingTop" to "18rpx", "paddingRight" to "18rpx", "paddingBottom" to "18rpx", "paddingLeft" to "18rpx")), "goods-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "width" to "100%", "marginBottom" to "18rpx")), "goods-item" to _pS(_uM("width" to "345rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "overflow" to "hidden")), "goods-img" to _pS(_uM("width" to "345rpx", "height" to "345rpx")), "goods-name" to _pS(_uM("height" to "40rpx", "paddingTop" to "14rpx", "paddingRight" to "16rpx", "paddingBottom" to 0, "paddingLeft" to "16rpx", "fontSize" to "26rpx", "color" to "#222222", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "goods-price" to _pS(_uM("paddingTop" to "10rpx", "paddingRight" to "16rpx", "paddingBottom" to "16rpx", "paddingLeft" to "16rpx", "fontSize" to "32rpx", "color" to "#FF5A00", "fontWeight" to "bold")), "empty-wrap" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "paddingTop" to "200rpx")), "empty-icon" to _pS(_uM("fontSize" to "80rpx", "marginBottom" to "20rpx")), "empty-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#999999")))
            }
        /**
         * The page declares no props, injections, emits or child components.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys = UTSArray<String>();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
