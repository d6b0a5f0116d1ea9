/*
 * Renders one user's public page. It shows a header with the avatar and nickname, then that user's
 * goods in a two-column grid, or an empty notice once loading has ended with no goods. The
 * companion setup function holds three refs (profile, goods, loading) and returns the render
 * function that reads them. On page load the user id is read from the route, and a request fills
 * the refs through handleUserResponse. Image error callbacks later swap broken avatar or goods
 * pictures for fallback images. Style rules are built from styles0 and cached in styles.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.utsArrayOf

open class GenPagesUserUser : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

	companion object {
		var setup = fun(__props: GenPagesUserUser): Any? {
			val currentInstance = getCurrentInstance()!!
			@Suppress("UNUSED_VARIABLE") val proxy = currentInstance.proxy as GenPagesUserUser
			@Suppress("UNUSED_VARIABLE") val instance = currentInstance.renderCache
			// Starts empty, so the header shows the fallback avatar and label before any response
			// arrives. Loading starts true, which keeps the empty notice hidden until the request
			// settles.
			val profile = ref<UserPageProfile>(UserPageProfile("", "", ""))
			val goods = ref<UTSArray<UserGoodsItem>>(utsArrayOf())
			val loading = ref<Boolean>(true)
			val defaultAvatarImage = getDefaultAvatarImage()
			val safeGoodsImages = getSafeGoodsImages()
			// Rewrites each item's primaryPicUrl in place through safeGoodsImageUrl, passing the
			// item's position. It returns a new array holding the same items in the same order,
			// and an empty input gives an empty array.
			val normalizeGoods = fun(items: UTSArray<UserGoodsItem>): UTSArray<UserGoodsItem> {
				val safeItems = utsArrayOf<UserGoodsItem>()
				var index = 0
				while(index < items.length){
					val item = items[index]
					item.primaryPicUrl = safeGoodsImageUrl(item.primaryPicUrl, index)
					safeItems.push(item)
					index++
				}
				return safeItems
			}
			val useDefaultAvatar = fun() {
				profile.value.avatarUrl = defaultAvatarImage
			}
			// Matches items by id, so every item sharing goodsID gets a fallback. The fallback is
			// picked by position: with three safe images, the item at index 5 gets
			// safeGoodsImages[2]. Assigning a new array to goods.value replaces the ref's value,
			// so the grid renders again.
			val onGoodsImageError = fun(goodsID: String) {
				val safeItems = utsArrayOf<UserGoodsItem>()
				var index = 0
				while(index < goods.value.length){
					val item = goods.value[index]
					if (item.id == goodsID) {
						item.primaryPicUrl = safeGoodsImages[index % safeGoodsImages.length]
					}
					safeItems.push(item)
					index++
				}
				goods.value = safeItems
			}
			val handleUserResponse = fun(res: Any?) {
				// Cleared before any check, so the page leaves its loading state even when errno
				// is non-zero or data is null. In that case profile and goods keep their previous
				// values.
				loading.value = false
				val response = res as BackendRes
				if (numberEquals(response.errno, 0) && response.data != null) {
					// Serializes data and parses it back so it can be read as a UserPageResponse.
					val payload = JSON.parse(JSON.stringify(response.data!!)) as UserPageResponse
					if (payload.user != null) {
						profile.value = payload.user!!
					} else {
						profile.value = UserPageProfile("", "", "")
					}
					profile.value.avatarUrl = safeAvatarUrl(profile.value.avatarUrl)
					// Prefers goodsList, falls back to list, and uses an empty array when both are
					// null.
					val rawGoods = if (payload.goodsList != null) payload.goodsList!! else if (payload.list != null) payload.list!! else utsArrayOf<UserGoodsItem>()
					goods.value = normalizeGoods(rawGoods)
				}
			}
			val loadUser = fun(userId: String) {
				request(getUserPage() + "?userId=" + userId).then(fun(res: Any?) {
					handleUserResponse(res)
				}, fun(_: Any?) {
					loading.value = false
				})
			}
			onLoad(fun(options: OnLoadOptions) {
				// Tries the id parameter first and reads userId only when id is empty. With
				// neither parameter, no request is sent and loading ends at once.
				var userId = routeParam(options, "id")
				if (userId == "") {
					userId = routeParam(options, "userId")
				}
				if (userId != "") {
					loadUser(userId)
				} else {
					loading.value = false
				}
			})
			return fun(): Any? {
				val _component_navigator = resolveComponent("navigator")
				val _component_block = resolveComponent("block")
				// An empty avatarUrl shows the default image. A load error calls useDefaultAvatar,
				// which writes the default into profile so later renders use it as well.
				return _cE("scroll-view", _uM("class" to "container", "scroll-y" to "true"), utsArrayOf(_cE("view", _uM("class" to "user-header"), utsArrayOf(_cE("image", _uM("class" to "user-avatar", "src" to if (profile.value.avatarUrl != "") {
					profile.value.avatarUrl
				} else {
					defaultAvatarImage
				}, "mode" to "aspectFill", "onError" to useDefaultAvatar), null, 40, utsArrayOf(
					"src"
				)), _cE("view", _uM("class" to "user-nickname"), _tD(if (profile.value.nickName != "") {
					profile.value.nickName
				} else {
					"用户"
				}), 1))), _cE("view", _uM("class" to "section-title"), "TA 在售的商品"), if (goods.value.length > 0) {
					_cE("view", _uM("key" to 0, "class" to "goods-grid"), utsArrayOf(
						_cE(Fragment, null, RenderHelpers.renderList(goods.value, fun(item, index, _, _): Any {
							return _cV(_component_block, _uM("key" to item.id), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
								return utsArrayOf(
									(
										// Each even index renders a row holding this item and the next one
										if (numberEquals(index % 2, 0)) {
											// Each card links to the goods page, with the item's
											// id in the query string.
											_cE("view", _uM("key" to 0, "class" to "goods-row"), utsArrayOf(_cE("view", _uM("class" to "goods-item"), utsArrayOf(_cV(_component_navigator, _uM("url" to "/pages/goods/goods?id=" + item.id), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
												return utsArrayOf(_cE("image", _uM("class" to "goods-img", "src" to item.primaryPicUrl, "mode" to "aspectFill", "onError" to fun() {
													onGoodsImageError(item.id)
												}), null, 40, utsArrayOf(
													"src",
													"onError"
												)), _cE("view", _uM("class" to "goods-name"), _tD(item.name), 1), _cE("view", _uM("class" to "goods-price"), "￥" + _tD(item.price), 1))
											}), "_" to 2), 1032, utsArrayOf(
												"url"
											)))), if (index + 1 < goods.value.length) {
												// This card is added only when a following item
												// exists, so an odd count leaves the last row with
												// one card. For example, five goods give rows at
												// indices 0, 2 and 4, and the last row holds only
												// item 4.
												_cE("view", _uM("key" to 0, "class" to "goods-item"), utsArrayOf(_cV(_component_navigator, _uM("url" to "/pages/goods/goods?id=" + goods.value[index + 1].id), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
													return utsArrayOf(_cE("image", _uM("class" to "goods-img", "src" to goods.value[index + 1].primaryPicUrl, "mode" to "aspectFill", "onError" to fun() {
														onGoodsImageError(goods.value[index + 1].id)
													}), null, 40, utsArrayOf(
														"src",
														"onError"
													)), _cE("view", _uM("class" to "goods-name"), _tD(goods.value[index + 1].name), 1), _cE("view", _uM("class" to "goods-price"), "￥" + _tD(goods.value[index + 1].price), 1))
												}), "_" to 2), 1032, utsArrayOf(
													"url"
												))))
											} else {
												_cC("v-if", true)
											}))
										} else {
											_cC("v-if", true)
										}
									)
								)
							}), "_" to 2), 1024)
						}), 128)
					))
				} else if (isTrue(!loading.value)) {
					_cE("view", _uM("key" to 1, "class" to "empty-wrap"), utsArrayOf(_cE("text", _uM("class" to "empty-text"), "暂无在售商品")))
				} else {
					_cC("v-if", true)
				}, _cE("view", _uM("style" to _nS(_uM("height" to "120rpx"))), null, 4)))
			}
		}

		// Built once on first access, because the styles0 getter creates a new map each time it is
		// read.
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(styles0))
		}

		// Component options read by the framework. This page declares no props, emits, injections
		// or local components.
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
		var components: Map<String, CreateVueComponent> = _uM()
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("container" to _pS(_uM("height" to "100%", "display" to "flex", "flexDirection" to "column", "backgroundImage" to "none", "backgroundColor" to "#f6f6f6")), "user-header" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#FFE14D", "paddingTop" to "50rpx", "paddingRight" to "30rpx", "paddingBottom" to "50rpx", "paddingLeft" to "30rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "user-avatar" to _pS(_uM("width" to "120rpx", "height" to "120rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "borderTopWidth" to "4rpx", "borderRightWidth" to "4rpx", "borderBottomWidth" to "4rpx", "borderLeftWidth" to "4rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(255,255,255,0.4)", "borderRightColor" to "rgba(255,255,255,0.4)", "borderBottomColor" to "rgba(255,255,255,0.4)", "borderLeftColor" to "rgba(255,255,255,0.4)")), "user-nickname" to _pS(_uM("fontSize" to "32rpx", "color" to "#222222", "marginTop" to "16rpx", "fontWeight" to "bold")), "section-title" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to "30rpx", "paddingBottom" to "24rpx", "paddingLeft" to "30rpx", "fontSize" to "28rpx", "color" to "#333333", "fontWeight" to "bold")), "goods-grid" to _pS(_uM("width" to "100%", "paddingTop" to 0, "paddingRight" to "16rpx", "paddingBottom" to 0, "paddingLeft" to "16rpx")), "goods-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "width" to "100%", "marginBottom" to "16rpx")), "goods-item" to _pS(_uM("width" to "345rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "overflow" to "hidden")), "goods-img" to _pS(_uM("width" to "345rpx", "height" to "345rpx")), "goods-name" to _pS(_uM("height" to "40rpx", "paddingTop" to "12rpx", "paddingRight" to "16rpx", "paddingBottom" to 0, "paddingLeft" to "16rpx", "fontSize" to "26rpx", "color" to "#333333", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "goods-price" to _pS(_uM("paddingTop" to "8rpx", "paddingRight" to "16rpx", "paddingBottom" to "12rpx", "paddingLeft" to "16rpx", "fontSize" to "32rpx", "color" to "#FF5A00", "fontWeight" to "bold")), "empty-wrap" to _pS(_uM("textAlign" to "center", "paddingTop" to "100rpx", "paddingRight" to 0, "paddingBottom" to "100rpx", "paddingLeft" to 0)), "empty-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#999999")))
			}
	}
}
