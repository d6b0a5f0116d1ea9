/*
 * Builds a search page: a keyword box, a stored search history and a fixed hot-keyword list before
 * the first search, then a paged two-column grid of results. The setup closure holds the reactive
 * state (keyword, searched flag, loading and end flags, page number, result list, history) and
 * defines the handlers that change it. renderSearchPage receives those refs and handlers and draws
 * the tree from them. Control runs from onLoad or a tap through search, which resets state and
 * asks fetchGoods for page 1; scrolling to the bottom or tapping the footer calls loadMore for the
 * next page. History persists under the storage key search_history and is read before any search
 * runs.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

import java.lang.reflect.Type

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

/**
 * Page subclass whose behaviour lives entirely in the companion's setup closure and render
 * function; the constructor only forwards the instance and renderer.
 */
open class GenPagesSearchSearch : Page {
	@Suppress("UNUSED_PARAMETER")
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
	}
	companion object {
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (GenPagesSearchSearch) -> Any? = fun(__props: GenPagesSearchSearch): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesSearchSearch
			val _cache = __ins.renderCache
			
			// data
			
			// store keyword filled from opts or search
			val keyword = ref("")
			// whether a search has been performed
			val searched = ref(false)
			// loadingFirst covers the page-1 request and loadingMore covers later pages, so the
			// template can show the empty message and the footer text independently.
			val loadingFirst = ref(false)
			val loadingMore = ref(false)
			// Set once a response has fewer than 10 items, is empty, or fails; it blocks loadMore
			// until search resets it.
			val noMore = ref(false)
			val goods = ref(_uA<SearchGoodsItem>())
			// Counts the items loaded so far, not a server-side total.
			val resultCount = ref<Number>(0)
			// Next page is computed from this: search sets it to 1 and loadMore increments it
			// before fetching.
			val page = ref<Number>(1)
			
			// history & hot
			val history = ref(_uA<String>())
			// Fixed keywords shown as tappable tags while no search has been made; they never
			// change at runtime.
			val hot = _uA<String>("\u624b\u673a", "\u9ec4\u91d1", "PLC", "\u7b14\u8bb0\u672c\u7535\u8111", "\u7a7a\u8c03", "\u76f8\u673a", "\u8fd0\u52a8\u978b", "\u6234\u68ee")
			// Pool of replacement picture URLs used when a result image fails to load.
			val goodsImages = safeGoodsImages

			// Called from an image onError handler; replaces the picture URL of every item with
			// this id, choosing by position, e.g. with 5 pool entries the item at index 7 gets
			// entry 7 % 5 = 2.
			fun fillImages(id: String) {
				val mapped = _uA<SearchGoodsItem>()
				run {
					var i = 0
					while(i < goods.value.length){
						val item = goods.value[i]
						if (item.id == id) {
							item.primaryPicUrl = goodsImages[i % goodsImages.length]
						}
						mapped.push(item)
						i++
					}
				}
				// A new array is assigned so the change goes through the ref setter, not only
				// through mutation of existing items.
				goods.value = mapped
			}

			// load search history
			fun loadHistory() {
				// Any read or parse failure is swallowed and leaves history unchanged, so a bad
				// stored value never blocks the page.
				try {
					val h = uni_getStorageSync("search_history")
					if (h != null) {
					   // The stored value is assumed to be the JSON string written by saveHistory.
					   history.value = JSON.parse(h as String) as UTSArray<String>
					}
				} catch (e: Throwable) {}
			}

			// Keeps history most-recent-first, unique and at most 20 long; e.g. history ["a","b"]
			// and input " b " becomes ["b","a"].
			fun saveHistory(kw: String) {
				// Blank or whitespace-only keywords are not recorded.
				if (kw == "" || kw.trim() == "") return
				val cur = kw.trim()
				var arr = history.value.filter({ item -> item != cur })
				arr.unshift(cur)
				// With 21 entries after unshift, the oldest one at the end is dropped.
				if (arr.length > 20) {
					arr = arr.slice(0, 20)
				}
				history.value = arr
				// Storage is rewritten with the whole list each time, so the stored copy mirrors
				// the ref.
				uni_setStorageSync("search_history", JSON.stringify(arr))
			}
			
			// Requests page p of results for kw and merges them into goods; p equal to 1 replaces
			// the list, any other page appends to it.
			fun fetchGoods(kw: String, p: Number) {
				if (numberEquals(p, 1)) {
					loadingFirst.value = true
				} else {
					loadingMore.value = true
				}
				// the keyword is passed as a path segment
				val url = searchResult + "/" + encodeURIComponent(kw)
				
				// Requests 10 items per page and takes the body as text; the same 10 is the
				// threshold below which a page counts as the last one.
				val options = RequestOptions(url = url, data = _uO("page" to p, "size" to 10), method = "GET", timeout = 25000, dataType = "text", responseType = "text", success = { res: Any? ->
					loadingFirst.value = false
					loadingMore.value = false
					val list = parseSimpleGoodsList(res, "data")
					val mapped = _uA<SearchGoodsItem>()
					run {
						var i = 0
						while(i < list.length){
							val d = list[i]
							mapped.push(SearchGoodsItem(id = d.id, name = d.name, price = d.price, primaryPicUrl = d.primaryPicUrl))
							i++
						}
					}
					if (mapped.length > 0) {
						if (numberEquals(p, 1)) {
							goods.value = mapped
						} else {
							goods.value = goods.value.concat(mapped)
						}
						// Recomputed from the list length after every successful page.
						resultCount.value = goods.value.length
						if (mapped.length < 10) {
							noMore.value = true
						}
					} else {
						if (numberEquals(p, 1)) {
							goods.value = _uA<SearchGoodsItem>()
						}
						noMore.value = true
					}
				}, fail = { _: Any? ->
					loadingFirst.value = false
					loadingMore.value = false
					if (numberEquals(p, 1)) {
						// fallback: take up to 4 sample goods from local list
						val fb = _uA<SearchGoodsItem>()
						// Takes the smaller of the fallback list length and 4, e.g. 2 sample items
						// give cnt 2.
						val cnt: Number = if (fallbackGoods.length < 4) fallbackGoods.length else 4
						var i: Number = 0
						while(i < cnt){
							val g = fallbackGoods[i] as UTSJSONObject
							// Fallback entries are plain JSON objects; the numeric id is turned
							// into a base-10 string to match the string ids from the server.
							fb.push(SearchGoodsItem(id = (g["id"] as Number).toString(10), name = g["name"] as String, price = g["price"] as String, primaryPicUrl = g["primaryPicUrl"] as String))
							i++
						}
						goods.value = fb
					}
					noMore.value = true
				})
				// The type and raw type name taken from these helper classes are handed to the
				// listener together with the options.
				val type: Type = GenPagesSearchSearchSetupLambdaLambdaInlinedRequestClosure28x9x1().getType()
				val typeName = GenPagesSearchSearchSetupLambdaLambdaInlinedRequestClosure28x9x2().getRawType().name
				NetworkManager.getInstance().request(options, RequestNetworkListener(options, type, typeName))
			}
			
			// Entry point for a new search: trims the keyword, ignores blank input, records
			// history and restarts paging at page 1.
			fun search() {
				val kw = keyword.value.trim()
				if (kw == "") return
				// record the keyword in the search history
				saveHistory(kw)
				searched.value = true
				// Paging state is reset before the request so loadMore cannot continue an earlier
				// keyword's page count.
				page.value = 1
				noMore.value = false
				loadingFirst.value = true
				// Clearing results first keeps the previous keyword's goods from showing while
				// page 1 loads.
				goods.value = _uA<SearchGoodsItem>()
				fetchGoods(kw, 1)
			}
			
			// Used by history and hot tags: puts the tag into the input box, then runs the normal
			// search.
			fun onSearchKeyword(kw: String) {
				keyword.value = kw
				search()
			}
			
			fun clearKeyword() {
				keyword.value = ""
			}
			
			fun clearHistory() {
				history.value = _uA<String>()
				uni_removeStorageSync("search_history")
			}
			
			// Skips while a later page is loading or after the last page; the page number is
			// bumped before the request and is not rolled back if it fails.
			fun loadMore() {
				if (loadingMore.value || noMore.value) return
				page.value = page.value + 1
				// The keyword is read and trimmed again from the input ref at call time.
				fetchGoods(keyword.value.trim(), page.value)
			}
			
			// handle route params on load
			onLoad(fun(options: OnLoadOptions) {
				// load persisted history first
				loadHistory()
				// A missing keyword parameter gives an empty string, and then the page opens
				// showing history and hot tags only.
				val kwRaw = routeParam(options, "keyword")
				if (kwRaw != "") {
					val maybe = decodeURIComponent(kwRaw)
					// Falls back to the raw parameter when decoding yields null or an empty
					// string.
					keyword.value = if (maybe != null && maybe != "") maybe else kwRaw
					search()
				}
			})
			
			return fun(): Any? {
				// Handlers are passed as function references and state as refs, so the render
				// function reads current values on each render.
				return renderSearchPage(::loadMore, keyword, ::search, ::clearKeyword, searched, history, ::clearHistory, hot, goods, resultCount, loadingFirst, loadingMore, noMore, ::onSearchKeyword, ::fillImages)
			}
		}
		/**
		 * Built lazily once by normalizing styles0; the page uses this map, not styles0 directly.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		/**
		 * A getter, so each read builds a fresh map of class names to style properties.
		 */
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM(
					"container" to _pS(_uM(
						"height" to "100%",
						"display" to "flex",
						"flexDirection" to "column",
						"backgroundImage" to "none",
						"backgroundColor" to "#f6f6f6"
					)),
					"search-bar" to _pS(_uM(
						"display" to "flex",
						"alignItems" to "center",
						"paddingTop" to "18rpx",
						"paddingRight" to "20rpx",
						"paddingBottom" to "18rpx",
						"paddingLeft" to "20rpx",
						"backgroundImage" to "none",
						"backgroundColor" to "#FFE14D"
					)),
					"search-input-wrap" to _pS(_uM(
						"marginRight" to "12rpx",
						"flexGrow" to 1,
						"flexShrink" to 1,
						"flexBasis" to "0%",
						"display" to "flex",
						"alignItems" to "center",
						"height" to "66rpx",
						"backgroundImage" to "none",
						"backgroundColor" to "#ffffff",
						"borderTopLeftRadius" to "33rpx",
						"borderTopRightRadius" to "33rpx",
						"borderBottomRightRadius" to "33rpx",
						"borderBottomLeftRadius" to "33rpx",
						"paddingTop" to 0,
						"paddingRight" to "18rpx",
						"paddingBottom" to 0,
						"paddingLeft" to "18rpx"
					)),
					"search-icon" to _pS(_uM(
						"width" to "28rpx",
						"height" to "28rpx",
						"borderTopWidth" to "3rpx",
						"borderRightWidth" to "3rpx",
						"borderBottomWidth" to "3rpx",
						"borderLeftWidth" to "3rpx",
						"borderTopStyle" to "solid",
						"borderRightStyle" to "solid",
						"borderBottomStyle" to "solid",
						"borderLeftStyle" to "solid",
						"borderTopColor" to "#999999",
						"borderRightColor" to "#999999",
						"borderBottomColor" to "#999999",
						"borderLeftColor" to "#999999",
						"borderTopLeftRadius" to "50%",
						"borderTopRightRadius" to "50%",
						"borderBottomRightRadius" to "50%",
						"borderBottomLeftRadius" to "50%",
						"position" to "relative",
						"marginRight" to "8rpx",
						"flexShrink" to 0
					)),
					"search-input" to _pS(_uM(
						"flexGrow" to 1,
						"flexShrink" to 1,
						"flexBasis" to "0%",
						"fontSize" to "26rpx",
						"height" to "64rpx"
					)),
					"clear-btn" to _pS(_uM(
						"width" to "36rpx",
						"height" to "36rpx",
						"borderTopLeftRadius" to "50%",
						"borderTopRightRadius" to "50%",
						"borderBottomRightRadius" to "50%",
						"borderBottomLeftRadius" to "50%",
						"backgroundImage" to "none",
						"backgroundColor" to "#cccccc",
						"color" to "#ffffff",
						"fontSize" to "22rpx",
						"textAlign" to "center",
						"lineHeight" to "36rpx"
					)),
					"search-btn" to _pS(_uM(
						"paddingTop" to 0,
						"paddingRight" to "24rpx",
						"paddingBottom" to 0,
						"paddingLeft" to "24rpx",
						"height" to "64rpx",
						"lineHeight" to "64rpx",
						"backgroundImage" to "none",
						"backgroundColor" to "#222222",
						"color" to "#FFE14D",
						"borderTopLeftRadius" to "32rpx",
						"borderTopRightRadius" to "32rpx",
						"borderBottomRightRadius" to "32rpx",
						"borderBottomLeftRadius" to "32rpx",
						"fontSize" to "26rpx",
						"fontWeight" to "bold"
					)),
					"history-section" to _pS(_uM(
						"backgroundImage" to "none",
						"backgroundColor" to "#ffffff",
						"paddingTop" to "24rpx",
						"paddingRight" to "30rpx",
						"paddingBottom" to "24rpx",
						"paddingLeft" to "30rpx",
						"marginBottom" to "16rpx"
					)),
					"hot-section" to _pS(_uM(
						"backgroundImage" to "none",
						"backgroundColor" to "#ffffff",
						"paddingTop" to "24rpx",
						"paddingRight" to "30rpx",
						"paddingBottom" to "24rpx",
						"paddingLeft" to "30rpx",
						"marginBottom" to "16rpx"
					)),
					"history-header" to _pS(_uM(
						"display" to "flex",
						"justifyContent" to "space-between",
						"alignItems" to "center",
						"marginBottom" to "16rpx"
					)),
					"history-title" to _pS(_uM(
						"fontSize" to "28rpx",
						"color" to "#333333",
						"fontWeight" to "bold"
					)),
					"hot-title" to _pS(_uM(
						"fontSize" to "28rpx",
						"color" to "#333333",
						"fontWeight" to "bold"
					)),
					"clear-history" to _pS(_uM(
						"fontSize" to "24rpx",
						"color" to "#999999"
					)),
					"history-tags" to _pS(_uM(
						"display" to "flex",
						"flexWrap" to "wrap"
					)),
					"hot-tags" to _pS(_uM(
						"display" to "flex",
						"flexWrap" to "wrap"
					)),
					"history-tag" to _pS(_uM(
						"paddingTop" to "8rpx",
						"paddingRight" to "24rpx",
						"paddingBottom" to "8rpx",
						"paddingLeft" to "24rpx",
						"backgroundImage" to "none",
						"backgroundColor" to "#f7f7f7",
						"borderTopLeftRadius" to "30rpx",
						"borderTopRightRadius" to "30rpx",
						"borderBottomRightRadius" to "30rpx",
						"borderBottomLeftRadius" to "30rpx",
						"fontSize" to "24rpx",
						"color" to "#666666",
						"marginRight" to "16rpx",
						"marginBottom" to "16rpx"
					)),
					"hot-tag" to _pS(_uM(
						"paddingTop" to "8rpx",
						"paddingRight" to "24rpx",
						"paddingBottom" to "8rpx",
						"paddingLeft" to "24rpx",
						"backgroundImage" to "none",
						"backgroundColor" to "#fff7cc",
						"borderTopLeftRadius" to "30rpx",
						"borderTopRightRadius" to "30rpx",
						"borderBottomRightRadius" to "30rpx",
						"borderBottomLeftRadius" to "30rpx",
						"fontSize" to "24rpx",
						"color" to "#8a5a00",
						"marginRight" to "16rpx",
						"marginBottom" to "16rpx",
						"fontWeight" to "bold"
					)),
					"result-section" to _pS(_uM(
						"paddingTop" to "16rpx",
						"paddingRight" to "16rpx",
						"paddingBottom" to "16rpx",
						"paddingLeft" to "16rpx"
					)),
					"result-header" to _pS(_uM(
						"paddingTop" to "8rpx",
						"paddingRight" to "8rpx",
						"paddingBottom" to "16rpx",
						"paddingLeft" to "8rpx"
					)),
					"result-count" to _pS(_uM(
						"fontSize" to "24rpx",
						"color" to "#999999"
					)),
					"goods-grid" to _pS(_uM(
						"width" to "100%"
					)),
					"goods-row" to _pS(_uM(
						"display" to "flex",
						"flexDirection" to "row",
						"justifyContent" to "space-between",
						"width" to "100%",
						"marginBottom" to "16rpx"
					)),
					"goods-item" to _pS(_uM(
						"width" to "345rpx",
						"marginBottom" to "18rpx",
						"backgroundImage" to "none",
						"backgroundColor" to "#ffffff",
						"borderTopLeftRadius" to "18rpx",
						"borderTopRightRadius" to "18rpx",
						"borderBottomRightRadius" to "18rpx",
						"borderBottomLeftRadius" to "18rpx",
						"overflow" to "hidden"
					)),
					"goods-img" to _pS(_uM(
						"width" to "345rpx",
						"height" to "345rpx"
					)),
					"goods-name" to _pS(_uM(
						"height" to "40rpx",
						"paddingTop" to "12rpx",
						"paddingRight" to "16rpx",
						"paddingBottom" to 0,
						"paddingLeft" to "16rpx",
						"fontSize" to "26rpx",
						"color" to "#333333",
						"overflow" to "hidden",
						"textOverflow" to "ellipsis",
						"whiteSpace" to "nowrap"
					)),
					"goods-price" to _pS(_uM(
						"paddingTop" to "8rpx",
						"paddingRight" to "16rpx",
						"paddingBottom" to "12rpx",
						"paddingLeft" to "16rpx",
						"fontSize" to "32rpx",
						"color" to "#FF5A00",
						"fontWeight" to "bold"
					)),
					"empty-wrap" to _pS(_uM(
						"display" to "flex",
						"justifyContent" to "center",
						"paddingTop" to "100rpx",
						"paddingRight" to 0,
						"paddingBottom" to "100rpx",
						"paddingLeft" to 0
					)),
					"empty-text" to _pS(_uM(
						"fontSize" to "28rpx",
						"color" to "#999999"
					)),
					"load-more" to _pS(_uM(
						"paddingTop" to "30rpx",
						"paddingRight" to "30rpx",
						"paddingBottom" to "30rpx",
						"paddingLeft" to "30rpx",
						"textAlign" to "center",
						"fontSize" to "24rpx",
						"color" to "#999999"
					))
				)
			}
		/**
		 * Component options: no injections, emits, props or local components are declared.
		 */
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = _uA()
		var components: Map<String, CreateVueComponent> = _uM()
		/**
		 * Builds the whole page inside a vertical scroll-view whose scroll-to-bottom event calls
		 * loadMore, so scrolling and tapping the footer share one paging path.
		 */
		private fun renderSearchPage(loadMore: () -> Unit, keyword: Ref<String>, search: () -> Unit, clearKeyword: () -> Unit, searched: Ref<Boolean>, history: Ref<UTSArray<String>>, clearHistory: () -> Unit, hot: UTSArray<String>, goods: Ref<UTSArray<SearchGoodsItem>>, resultCount: Ref<Number>, loadingFirst: Ref<Boolean>, loadingMore: Ref<Boolean>, noMore: Ref<Boolean>, onSearchKeyword: (kw: String) -> Unit, fillImages: (id: String) -> Unit): Any? {
			val _component_navigator = resolveComponent("navigator")
			val _component_block = resolveComponent("block")
			return _cE("scroll-view", _uM("class" to "container", "scroll-y" to "true", "onScrolltolower" to loadMore), _uA(
				_cE("view", _uM("class" to "search-bar"), _uA(
					_cE("view", _uM("class" to "search-input-wrap"), _uA(
						_cE("view", _uM("class" to "search-icon")),
						_cE("input", _uM("class" to "search-input", "modelValue" to unref(keyword), "onInput" to fun(event: UniInputEvent){
							// Each input event writes the text into keyword, which also drives the
							// clear button below.
							trySetRefValue(keyword, event.detail.value)
						}, "placeholder" to "\u5546\u54c1\u641c\u7d22,\u641c\u7d22\u5173\u952e\u5b57", "confirm-type" to "search", "onConfirm" to search), null, 40, _uA(
							"modelValue"
						)),
						if (unref(keyword) != "") {
							// Clear button shown only while the keyword is not empty; it empties
							// the text but leaves results and searched as they are.
							_cE("view", _uM("key" to 0, "class" to "clear-btn", "onClick" to clearKeyword), "\u2715")
						} else {
							_cC("v-if", true)
						}
					)),
					_cE("view", _uM("class" to "search-btn", "onClick" to search), "\u641c\u7d22")
				)),
				if (isTrue(!unref(searched) && unref(history).length > 0)) {
					_cE("view", _uM("key" to 0, "class" to "history-section"), _uA(
						_cE("view", _uM("class" to "history-header"), _uA(
							_cE("text", _uM("class" to "history-title"), "\u641c\u7d22\u5386\u53f2"),
							_cE("text", _uM("class" to "clear-history", "onClick" to clearHistory), "\u6e05\u9664")
						)),
						_cE("view", _uM("class" to "history-tags"), _uA(
							_cE(Fragment, null, RenderHelpers.renderList(unref(history), fun(tag: String, index: Number, __index: Number, _cached: Any?): Any {
								// History tags are keyed by index, since the list is kept unique
								// and reordered on each save.
								return _cE("view", _uM("class" to "history-tag", "key" to index, "onClick" to fun(){
									onSearchKeyword(tag)
								}), _tD(tag), 9, _uA(
									"onClick"
								))
							}), 128)
						))
					))
				} else {
					// Hidden branches render a v-if comment placeholder so sibling positions stay
					// stable.
					_cC("v-if", true)
				},
				if (isTrue(!unref(searched))) {
					_cE("view", _uM("key" to 1, "class" to "hot-section"), _uA(
						_cE("view", _uM("class" to "hot-title"), "\u70ed\u95e8\u641c\u7d22"),
						_cE("view", _uM("class" to "hot-tags"), _uA(
							_cE(Fragment, null, RenderHelpers.renderList(hot, fun(tag: String, index: Number, __index: Number, _cached: Any?): Any {
								// Hot tags are keyed by their own text.
								return _cE("view", _uM("class" to "hot-tag", "key" to tag, "onClick" to fun(){
									onSearchKeyword(tag)
								}), _tD(tag), 9, _uA(
									"onClick"
								))
							}), 64)
						))
					))
				} else {
					_cC("v-if", true)
				},
				if (isTrue(unref(searched))) {
					_cE("view", _uM("key" to 2, "class" to "result-section"), _uA(
						if (unref(goods).length > 0) {
							_cE("view", _uM("key" to 0, "class" to "result-header"), _uA(
								_cE("text", _uM("class" to "result-count"), "\u627e\u5230 " + _tD(unref(resultCount)) + " \u4e2a\u7ed3\u679c", 1)
							))
						} else {
							_cC("v-if", true)
						},
						if (unref(goods).length > 0) {
							_cE("view", _uM("key" to 1, "class" to "goods-grid"), _uA(
								_cE(Fragment, null, RenderHelpers.renderList(unref(goods), fun(item: SearchGoodsItem, index: Number, __index: Number, _cached: Any?): Any {
									// A block is made for every item, but only even indices render
									// a row holding that item and the next one; e.g. 5 items give
									// rows (0,1), (2,3) and (4).
									return _cV(_component_block, _uM("key" to item.id), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
										return _uA(
											if (numberEquals(index % 2, 0)) {
												_cE("view", _uM("key" to 0, "class" to "goods-row"), _uA(
													_cE("view", _uM("class" to "goods-item"), _uA(
														_cV(_component_navigator, _uM("url" to "/pages/goods/goods?id=" + item.id), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
															return _uA(
																_cE("image", _uM("class" to "goods-img", "src" to item.primaryPicUrl, "mode" to "aspectFill", "onError" to fun(){
																	// A failed image load swaps in a picture from the
																	// pool through fillImages.
																	fillImages(item.id)
																}), null, 40, _uA(
																	"src",
																	"onError"
																)),
																_cE("view", _uM("class" to "goods-name"), _tD(item.name), 1),
																_cE("view", _uM("class" to "goods-price"), "\uffe5" + _tD(item.price), 1)
															)
														}), "_" to 2), 1032, _uA(
															"url"
														))
													)),
													if (index + 1 < unref(goods).length) {
														_cE("view", _uM("key" to 0, "class" to "goods-item"), _uA(
															_cV(_component_navigator, _uM("url" to "/pages/goods/goods?id=" + unref(goods)[index + 1].id), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
																return _uA(
																	_cE("image", _uM("class" to "goods-img", "src" to unref(goods)[index + 1].primaryPicUrl, "mode" to "aspectFill", "onError" to fun(){
																		fillImages(unref(goods)[index + 1].id)
																	}), null, 40, _uA(
																		"src",
																		"onError"
																	)),
																	_cE("view", _uM("class" to "goods-name"), _tD(unref(goods)[index + 1].name), 1),
																	_cE("view", _uM("class" to "goods-price"), "\uffe5" + _tD(unref(goods)[index + 1].price), 1)
																)
															}), "_" to 2), 1032, _uA(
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
									}), "_" to 2), 1024)
								}), 128)
							))
						} else {
							_cC("v-if", true)
						},
						if (isTrue(!unref(loadingFirst) && unref(searched) && numberEquals(unref(goods).length, 0))) {
							_cE("view", _uM("key" to 2, "class" to "empty-wrap"), _uA(
								_cE("view", _uM("class" to "empty-text"), "\u6ca1\u6709\u627e\u5230\u76f8\u5173\u5546\u54c1")
							))
						} else {
							_cC("v-if", true)
						},
						if (unref(goods).length > 0) {
							// Footer appears once there are results; tapping it also calls
							// loadMore, which ignores taps while loading or after the last page.
							_cE("view", _uM("key" to 3, "class" to "load-more", "onClick" to loadMore), _uA(
								if (isTrue(unref(loadingMore))) {
									_cE("text", _uM("key" to 0), "\u52a0\u8f7d\u4e2d...")
								} else {
									if (isTrue(unref(noMore))) {
										_cE("text", _uM("key" to 1), "\u2014 \u6ca1\u6709\u66f4\u591a\u4e86 \u2014")
									} else {
										_cE("text", _uM("key" to 2), "\u70b9\u51fb\u52a0\u8f7d\u66f4\u591a")
									}
								}
							))
						} else {
							_cC("v-if", true)
						}
					))
				} else {
					_cC("v-if", true)
				},
				_cE("view", _uM("style" to _nS(_uM("height" to "120rpx"))), null, 4)
			), 32)
		}
	}
}
