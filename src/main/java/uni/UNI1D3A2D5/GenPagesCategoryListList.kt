/*
 * Shows a category page: a grid of subcategories, a breadcrumb, and a two-column list of goods
 * loaded page by page, with offline data filling in whenever the backend has nothing or fails. The
 * setup function keeps reactive state for the current category, goods, rows and loading flags.
 * onLoad first paints offline goods and subcategories, then asks the backend for subcategories and
 * goods page 1. Tapping a subcategory runs selectCategory, and reaching the bottom or tapping the
 * footer runs loadMore; both end in loadGoods, whose reply feeds setGoods and makeRows. Responses
 * for a category that is no longer current are dropped by comparing typeId.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.request as uni_request

/**
 * The page component; its companion holds the setup function, which builds all state and returns
 * the render function, plus the static options and styles the framework reads.
 */
open class GenPagesCategoryListList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesCategoryListList) -> Any? = fun(__props): Any? {
            var __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesCategoryListList;
            val _cache = __ins.renderCache;
            // One shared blank item that fills the right cell of a row with an odd item; rows mark
            // it with hasRight = false, so it is never drawn as a card.
            val emptyGoods = CatListGoodsItem(id = "", name = "", price = "", primaryPicUrl = "", sellerName = "");
            // Offline image list, picked by item position with a modulo, so any index maps to a
            // valid entry.
            val safeGoodsImages = getSafeGoodsImages();
            val defaultIconImage = getDefaultIconImage();
            // Every subcategory icon URL from offline data passes through safeIconUrl before it is
            // stored.
            fun normalizeIconUrl(url: String): String {
                return safeIconUrl(url, 0);
            }
            // 离线分类数据转换为页面使用的子分类项
            fun useFallbackSubcats(items: UTSArray<FallbackCateItem>): UTSArray<CatListCatItem> {
                val cats = UTSArray<CatListCatItem>();
                run {
                    var i: Number = 0;
                    while (i < items.length) {
                        cats.push(CatListCatItem(id = items[i].id, name = items[i].name, iconUrl = normalizeIconUrl(items[i].iconUrl)));
                        i++;
                    }
                }
                return cats;
            }
            // ===== 数据状态 =====
            val subcategories = ref(UTSArray<CatListCatItem>());
            val goodsList = ref(UTSArray<CatListGoodsItem>());
            val goodsRows = ref(UTSArray<CatListGoodsRow>());
            // Id of the category being shown; loadGoods callbacks compare against it to throw away
            // replies for a category the user has already left.
            val typeId = ref<Number>(0);
            val name = ref("");
            // Last page number requested; loadMore increments it before calling loadGoods.
            val page = ref<Number>(1);
            // True while the first page is awaited with nothing on screen; it gates the
            // empty-state block, so the empty message cannot show mid-load.
            val loading = ref(true);
            val loadingMore = ref(false);
            // Set once a page comes back short, empty or failed; loadMore refuses to fetch while
            // it is true, and only selectCategory clears it.
            val noMore = ref(false);
            // Page size sent to the backend and used to detect the last page.
            val size: Number = 10;
            // ===== 两两配对，奇数尾项用空项补齐双列网格 =====
            fun makeRows(items: UTSArray<CatListGoodsItem>): UTSArray<CatListGoodsRow> {
                val rows = UTSArray<CatListGoodsRow>();
                run {
                    var i: Number = 0;
                    while (i < items.length) {
                        val left = items[i];
                        val hasRight = i + 1 < items.length;
                        val right = if (hasRight) {
                            items[i + 1]
                        } else {
                            emptyGoods
                        };
                        rows.push(CatListGoodsRow(left = left, right = right, hasRight = hasRight));
                        i = i + 2;
                    }
                }
                return rows;
            }
            // Single place where goodsList changes, so goodsRows is always rebuilt from the same
            // array and the grid never drifts from the list.
            fun setGoods(items: UTSArray<CatListGoodsItem>) {
                goodsList.value = items;
                goodsRows.value = makeRows(items);
            }
            // Builds the offline goods list from the fallbackGoods maps, casting each field and
            // turning the numeric id into a base-10 string. Images come from safeGoodsImages by
            // index: with 3 images, item 4 gets image 4 % 3 = 1.
            fun useFallbackGoods(): UTSArray<CatListGoodsItem> {
                val fallbackList = UTSArray<CatListGoodsItem>();
                run {
                    var i: Number = 0;
                    while (i < fallbackGoods.length) {
                        val goods = fallbackGoods[i];
                        fallbackList.push(CatListGoodsItem(id = (goods["id"] as Number).toString(10), name = goods["name"] as String, price = goods["price"] as String, primaryPicUrl = safeGoodsImages[i % safeGoodsImages.length], sellerName = goods["sellerName"] as String));
                        i++;
                    }
                }
                return fallbackList;
            }
            // ===== 商品图加载失败时，只替换失败卡片，不影响其它商品 =====
            fun markGoodsImageError(goodsId: String) {
                val nextGoods = UTSArray<CatListGoodsItem>();
                run {
                    var i: Number = 0;
                    while (i < goodsList.value.length) {
                        val it = goodsList.value[i];
                        if (it.id == goodsId) {
                            // The item object is changed in place; pushing it into a new array and
                            // calling setGoods replaces the ref value, which makes the rows
                            // rebuild and the image reload.
                            it.primaryPicUrl = safeGoodsImages[i % safeGoodsImages.length];
                        }
                        nextGoods.push(it);
                        i++;
                    }
                }
                // setGoods rebuilds the rows as well, so both cards in a row see the new URL.
                setGoods(nextGoods);
            }
            // 子分类图标加载失败时换成默认图标
            fun markCatIconError(catItemId: Number) {
                val nextCats = UTSArray<CatListCatItem>();
                run {
                    var i: Number = 0;
                    while (i < subcategories.value.length) {
                        val cat = subcategories.value[i];
                        if (numberEquals(cat.id, catItemId)) {
                            cat.iconUrl = defaultIconImage;
                        }
                        nextCats.push(cat);
                        i++;
                    }
                }
                subcategories.value = nextCats;
            }
            // concat returns a new array holding the old items followed by the new page, so
            // assigning it through setGoods triggers a redraw.
            fun appendGoods(items: UTSArray<CatListGoodsItem>) {
                setGoods(goodsList.value.concat(items));
            }
            // ===== 二级分类接口：后端有数据就不用离线 JSON =====
            fun loadSubcats(parentId: Number) {
                request("" + catalogCurrent + "/" + parentId.toString(10)).then(fun(result: Any?) {
                    val res = result as BackendRes;
                    if (numberEquals(res.errno, 0) && res.data != null) {
                        // A stringify and parse round trip turns the untyped data into an array
                        // typed as page subcategory items.
                        val arr = JSON.parse(JSON.stringify(res.data)) as UTSArray<CatListCatItem>;
                        if (arr.length > 0) {
                            subcategories.value = arr;
                        } else {
                            subcategories.value = useFallbackSubcats(getFallbackSubCategories(parentId));
                        }
                    } else {
                        subcategories.value = useFallbackSubcats(getFallbackSubCategories(parentId));
                    }
                }, fun(err: Any?) {
                    subcategories.value = useFallbackSubcats(getFallbackSubCategories(parentId));
                });
            }
            // ===== 商品核心：请求当前分类商品，首页无数据或失败时才显示兜底 =====
            fun loadGoods(requestTypeId: Number, pageNo: Number) {
                if (numberEquals(pageNo, 1)) {
                    // Shows the first-load state only when the list is empty; if offline goods are
                    // already shown, they stay on screen during the request.
                    loading.value = numberEquals(goodsList.value.length, 0);
                } else {
                    loadingMore.value = true;
                }
                // The URL is qualified with the package because the local ref goodsList hides the
                // package-level value of the same name. The timeout is 25000 ms, and the body is
                // asked for as text.
                uni_request<Any>(RequestOptions(url = "" + uni.UNI1D3A2D5.goodsList + "/" + requestTypeId.toString(10), data = _uO("page" to pageNo, "size" to size), method = "GET", timeout = 25000, dataType = "text", responseType = "text", success = fun(res) {
                    // 已切换到其它分类时丢弃旧响应
                    if (!numberEquals(typeId.value, requestTypeId)) {
                        return;
                    }
                    loading.value = false;
                    loadingMore.value = false;
                    // The raw response and the key "data" go to parseSimpleGoodsList, which yields
                    // items with id, name, price and image; the seller is left empty here.
                    val sourceGoods = parseSimpleGoodsList(res, "data");
                    val nextGoods = UTSArray<CatListGoodsItem>();
                    run {
                        var i: Number = 0;
                        while (i < sourceGoods.length) {
                            val goods = sourceGoods[i];
                            nextGoods.push(CatListGoodsItem(id = goods.id, name = goods.name, price = goods.price, primaryPicUrl = goods.primaryPicUrl, sellerName = ""));
                            i++;
                        }
                    }
                    if (nextGoods.length > 0) {
                        if (numberEquals(pageNo, 1)) {
                            setGoods(nextGoods);
                        } else {
                            appendGoods(nextGoods);
                        }
                        // A short page ends paging: with size 10, a reply of 7 items sets noMore,
                        // and the footer then reads that there is nothing more.
                        if (nextGoods.length < size) {
                            noMore.value = true;
                        }
                    } else {
                        noMore.value = true;
                        // An empty reply brings back offline goods only on page 1 with an empty
                        // list. After onLoad the offline goods are already there, so they simply
                        // stay.
                        if (numberEquals(pageNo, 1) && numberEquals(goodsList.value.length, 0)) {
                            setGoods(useFallbackGoods());
                        }
                    }
                }, fail = fun(err) {
                    // Same stale-category check as in success, so a late failure cannot touch the
                    // flags of the new category.
                    if (!numberEquals(typeId.value, requestTypeId)) {
                        return;
                    }
                    loading.value = false;
                    loadingMore.value = false;
                    noMore.value = true;
                    // A failure on a later page keeps the pages already loaded and only stops
                    // further paging.
                    if (numberEquals(pageNo, 1) && numberEquals(goodsList.value.length, 0)) {
                        setGoods(useFallbackGoods());
                    }
                }));
            }
            // ===== 切换二级分类：重置列表状态并重新加载 =====
            fun selectCategory(item_id: Number, item_name: String) {
                typeId.value = item_id;
                name.value = item_name;
                page.value = 1;
                noMore.value = false;
                loadingMore.value = false;
                setGoods(UTSArray<CatListGoodsItem>());
                loadSubcats(item_id);
                loadGoods(item_id, 1);
            }
            // ===== 触底加载更多 =====
            fun loadMore() {
                // Guards against overlapping requests and against paging past the end; loadingMore
                // becomes true inside loadGoods for any page after the first.
                if (loadingMore.value || noMore.value) {
                    return;
                }
                page.value = page.value + 1;
                // The page counter is advanced before the request and is not rolled back on
                // failure; fail sets noMore, which blocks more paging.
                loadGoods(typeId.value, page.value);
            }
            // The goods id is put into the URL as it is, while the category name is URI-encoded
            // because it may hold spaces or non-ASCII text.
            fun goToGoods(goodsId: String) {
                uni_navigateTo(NavigateToOptions(url = "/pages/goods/goods?id=" + goodsId + "&from=category&catId=" + typeId.value.toString(10) + "&catName=" + encodeURIComponent(name.value)));
            }
            // Offline goods are shown at once with loading off, so the first paint never shows a
            // spinner. The network calls run only for a positive category id; otherwise the page
            // keeps its offline goods and no subcategories.
            onLoad(fun(options: OnLoadOptions) {
                // ===== 二级分类入口参数：id 是后台分类 ID，name 是当前分类名称 =====
                val routeCategoryId = routeParam(options, "id");
                // A missing id becomes "0", which skips the backend calls below.
                val categoryId = parseInt(if (routeCategoryId == "") {
                    "0"
                } else {
                    routeCategoryId
                });
                typeId.value = categoryId;
                val routeCategoryName = routeParam(options, "name");
                if (routeCategoryName != "") {
                    name.value = routeCategoryName;
                } else {
                    // With no name in the route, the name comes from findCategoryName and falls
                    // back to a generic title when that returns an empty string.
                    val catName = findCategoryName(categoryId);
                    name.value = if (catName == "") {
                        "分类浏览"
                    } else {
                        catName
                    };
                }
                loading.value = false;
                setGoods(useFallbackGoods());
                if (categoryId > 0) {
                    // Offline subcategories are shown first and then replaced by loadSubcats when
                    // the backend answers with data.
                    subcategories.value = useFallbackSubcats(getFallbackSubCategories(categoryId));
                    loadSubcats(categoryId);
                    loadGoods(categoryId, 1);
                }
            });
            // Bound to the scroll view's bottom-reached event; the loadMore guards stop repeated
            // firing from stacking requests.
            fun onScrolltolower() {
                loadMore();
            }
            // The render function reads the refs through unref, so any assignment to
            // subcategories, goodsRows, goodsList, typeId, name, loading, loadingMore or noMore
            // redraws the page.
            return fun(): Any? {
                val _component_navigator = resolveComponent("navigator");
                val _component_block = resolveComponent("block");
                return _cE("scroll-view", _uM("class" to "container", "scroll-y" to "true", "onScrolltolower" to ::onScrolltolower), _uA(
                    // 二级分类区域：选中项通过 active 样式做轻量高亮
                    if (unref(subcategories).length > 0) {
                        // Items are keyed by id; the item whose id equals typeId gets the active
                        // classes on the cell, the icon ring and the label.
                        _cE("view", _uM("key" to 0, "class" to "subcat-card"), _uA(_cE("view", _uM("class" to "subcat-grid"), _uA(_cE(Fragment, null, RenderHelpers.renderList(unref(subcategories), fun(item, __key, __index, _cached): Any {
                            return _cE("view", _uM("class" to _nC(_uA(
                                "subcat-item",
                                if (numberEquals(unref(typeId), item.id)) {
                                    "active"
                                } else {
                                    ""
                                }
                            )), "key" to item.id, "onClick" to fun() {
                                selectCategory(item.id, item.name);
                            }), _uA(_cE("view", _uM("class" to _nC(_uA(
                                "subcat-icon-wrap",
                                if (numberEquals(unref(typeId), item.id)) {
                                    "active-icon-wrap"
                                } else {
                                    ""
                                }
                            ))), _uA(if (item.iconUrl != "") {
                                // An icon is drawn only for a non-empty URL; a load error swaps in
                                // the default icon through markCatIconError.
                                _cE("image", _uM("key" to 0, "class" to "subcat-icon", "src" to item.iconUrl, "mode" to "aspectFit", "onError" to fun() {
                                    markCatIconError(item.id);
                                }), null, 40, _uA(
                                    "src",
                                    "onError"
                                ))
                            } else {
                                _cC("v-if", true)
                            }), 2), _cE("text", _uM("class" to _nC(_uA(
                                "subcat-name",
                                if (numberEquals(unref(typeId), item.id)) {
                                    "active-subcat-name"
                                } else {
                                    ""
                                }
                            ))), _tD(item.name), 3)), 10, _uA(
                                "onClick"
                            ));
                        }), 128)))))
                    } else {
                        _cC("v-if", true)
                    },
                    // 面包屑导航：提供从首页到当前二级分类的轻量跳转
                    _cE("view", _uM("class" to "breadcrumb"), _uA(_cV(_component_navigator, _uM("url" to "/pages/index/index", "open-type" to "switchTab", "class" to "breadcrumb-link"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            "首页"
                        );
                    }), "_" to 1)), _cE("text", _uM("class" to "breadcrumb-sep"), ">"), _cV(_component_navigator, _uM("url" to "/pages/category/index/index", "open-type" to "switchTab", "class" to "breadcrumb-link"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            "分类"
                        );
                    }), "_" to 1)), _cE("text", _uM("class" to "breadcrumb-sep"), ">"), _cE("text", _uM("class" to "breadcrumb-current"), _tD(if (unref(name) != "") {
                        unref(name)
                    } else {
                        "分类浏览"
                    }), 1))),
                    // 商品核心区域：每行渲染两张卡片
                    if (unref(goodsRows).length > 0) {
                        // One block per row, keyed by the left item's id. The right card is drawn
                        // only when hasRight is true; otherwise a transparent placeholder keeps
                        // the left card at half width.
                        _cE("view", _uM("key" to 1, "class" to "goods-grid"), _uA(_cE(Fragment, null, RenderHelpers.renderList(unref(goodsRows), fun(row, __key, __index, _cached): Any {
                            return _cV(_component_block, _uM("key" to row.left.id), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("view", _uM("class" to "goods-row"), _uA(_cE("view", _uM("class" to "goods-item"), _uA(_cE("view", _uM("onClick" to fun() {
                                        goToGoods(row.left.id);
                                    }), _uA(_cE("image", _uM("class" to "goods-img", "src" to row.left.primaryPicUrl, "mode" to "aspectFill", "onError" to fun() {
                                        // An image error replaces only the failing card's picture,
                                        // through markGoodsImageError.
                                        markGoodsImageError(row.left.id);
                                    }), null, 40, _uA(
                                        "src",
                                        "onError"
                                    )), _cE("view", _uM("class" to "goods-name"), _tD(row.left.name), 1), _cE("text", _uM("class" to "goods-price"), "￥" + _tD(row.left.price), 1), _cE("view", _uM("class" to "goods-seller"), _tD(if (row.left.sellerName != "") {
                                        row.left.sellerName
                                    } else {
                                        ""
                                    }), 1)), 8, _uA(
                                        "onClick"
                                    )))), if (isTrue(row.hasRight)) {
                                        _cE("view", _uM("key" to 0, "class" to "goods-item"), _uA(_cE("view", _uM("onClick" to fun() {
                                            goToGoods(row.right.id);
                                        }), _uA(_cE("image", _uM("class" to "goods-img", "src" to row.right.primaryPicUrl, "mode" to "aspectFill", "onError" to fun() {
                                            markGoodsImageError(row.right.id);
                                        }), null, 40, _uA(
                                            "src",
                                            "onError"
                                        )), _cE("view", _uM("class" to "goods-name"), _tD(row.right.name), 1), _cE("text", _uM("class" to "goods-price"), "￥" + _tD(row.right.price), 1), _cE("view", _uM("class" to "goods-seller"), _tD(if (row.right.sellerName != "") {
                                            row.right.sellerName
                                        } else {
                                            ""
                                        }), 1)), 8, _uA(
                                            "onClick"
                                        ))))
                                    } else {
                                        _cC("v-if", true)
                                    }, if (isTrue(!row.hasRight)) {
                                        _cE("view", _uM("key" to 1, "class" to "goods-item placeholder-item"))
                                    } else {
                                        _cC("v-if", true)
                                    }))
                                );
                            }), "_" to 2), 1024);
                        }), 128)))
                    } else {
                        _cC("v-if", true)
                    },
                    // 空状态：加载结束后商品列表仍为空时显示
                    if (isTrue(!unref(loading) && numberEquals(unref(goodsList).length, 0))) {
                        _cE("view", _uM("key" to 2, "class" to "empty-wrap"), _uA(_cE("view", _uM("class" to "empty-icon"), "📦"), _cE("view", _uM("class" to "empty-text"), "该分类暂无商品"), _cV(_component_navigator, _uM("url" to "/pages/category/index/index", "open-type" to "switchTab", "class" to "empty-link"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                "去看看其他分类"
                            );
                        }), "_" to 1))))
                    } else {
                        _cC("v-if", true)
                    },
                    // 加载状态：加载中、没有更多、点击加载更多三种状态互斥展示
                    if (unref(goodsList).length > 0) {
                        _cE("view", _uM("key" to 3, "class" to "load-more"), _uA(if (isTrue(unref(loadingMore))) {
                            _cE("view", _uM("key" to 0, "class" to "loading-text"), "加载中...")
                        } else if (isTrue(unref(noMore))) {
                            _cE("view", _uM("key" to 1, "class" to "loading-text"), "— 没有更多了 —")
                        } else {
                            _cE("view", _uM("key" to 2, "class" to "loading-text", "onClick" to ::loadMore), "点击加载更多")
                        }))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("style" to _nS(_uM("height" to "120rpx"))), null, 4)
                ), 32);
            };
        };
        // Static component options: no props, injections, emits or child components are declared,
        // and attributes fall through to the root.
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys = UTSArray<String>();
        var components: Map<String, CreateVueComponent> = _uM();
        // Computed on first access and cached, while styles0 builds a new map on every read.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // Class styles for the page, in rpx units: subcategory cells are 25% wide, giving four per
        // line, and goods cards are 345rpx wide, with the same image size, inside a two-column
        // row.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#f6f6f6", "boxSizing" to "border-box")), "subcat-card" to _pS(_uM("marginTop" to "16rpx", "marginRight" to "16rpx", "marginBottom" to "12rpx", "marginLeft" to "16rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to "18rpx", "paddingRight" to "8rpx", "paddingBottom" to "14rpx", "paddingLeft" to "8rpx")), "subcat-grid" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "alignItems" to "flex-start")), "subcat-item" to _pS(_uM("width" to "25%", "height" to "112rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to "8rpx")), "subcat-icon-wrap" to _pS(_uM("width" to "56rpx", "height" to "56rpx", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "backgroundImage" to "none", "backgroundColor" to "#f4f4f4", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0)", "borderRightColor" to "rgba(0,0,0,0)", "borderBottomColor" to "rgba(0,0,0,0)", "borderLeftColor" to "rgba(0,0,0,0)", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to "8rpx")), "active-icon-wrap" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#e8f5f2", "borderTopColor" to "#258f82", "borderRightColor" to "#258f82", "borderBottomColor" to "#258f82", "borderLeftColor" to "#258f82")), "subcat-icon" to _pS(_uM("width" to "34rpx", "height" to "34rpx", "borderTopLeftRadius" to "17rpx", "borderTopRightRadius" to "17rpx", "borderBottomRightRadius" to "17rpx", "borderBottomLeftRadius" to "17rpx")), "subcat-name" to _pS(_uM("maxWidth" to "132rpx", "color" to "#333333", "fontSize" to "24rpx", "lineHeight" to "32rpx", "fontWeight" to 400, "textAlign" to "center", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "active-subcat-name" to _pS(_uM("color" to "#111111", "fontWeight" to 800)), "breadcrumb" to _pS(_uM("paddingTop" to "12rpx", "paddingRight" to "20rpx", "paddingBottom" to "16rpx", "paddingLeft" to "20rpx", "fontSize" to "24rpx", "color" to "#999999", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "marginBottom" to "12rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "breadcrumb-link" to _pS(_uM("color" to "#666666", "fontSize" to "24rpx", "lineHeight" to "34rpx")), "breadcrumb-sep" to _pS(_uM("marginLeft" to "8rpx", "marginRight" to "8rpx", "color" to "#999999", "fontSize" to "24rpx", "lineHeight" to "34rpx")), "breadcrumb-current" to _pS(_uM("color" to "#333333", "fontSize" to "24rpx", "lineHeight" to "34rpx", "fontWeight" to 700)), "goods-grid" to _pS(_uM("width" to "100%", "paddingTop" to 0, "paddingRight" to "16rpx", "paddingBottom" to 0, "paddingLeft" to "16rpx")), "goods-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "width" to "100%", "marginBottom" to "16rpx")), "goods-item" to _pS(_uM("width" to "345rpx", "marginBottom" to "18rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "overflow" to "hidden")), "placeholder-item" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)")), "goods-img" to _pS(_uM("width" to "345rpx", "height" to "345rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "goods-name" to _pS(_uM("minHeight" to "82rpx", "paddingTop" to "16rpx", "paddingRight" to "16rpx", "paddingBottom" to 0, "paddingLeft" to "16rpx", "color" to "#222222", "fontSize" to "28rpx", "lineHeight" to "38rpx", "fontWeight" to 600, "overflow" to "hidden")), "goods-price" to _pS(_uM("display" to "flex", "color" to "#ff4d2e", "fontSize" to "34rpx", "lineHeight" to "48rpx", "fontWeight" to 700, "paddingTop" to "4rpx", "paddingRight" to "16rpx", "paddingBottom" to 0, "paddingLeft" to "16rpx")), "goods-seller" to _pS(_uM("paddingTop" to 0, "paddingRight" to "16rpx", "paddingBottom" to "12rpx", "paddingLeft" to "16rpx", "fontSize" to "22rpx", "color" to "#999999")), "empty-wrap" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "height" to "500rpx")), "empty-icon" to _pS(_uM("fontSize" to "80rpx", "marginBottom" to "20rpx")), "empty-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#999999", "marginBottom" to "20rpx")), "empty-link" to _pS(_uM("fontSize" to "26rpx", "color" to "#F6B300", "fontWeight" to "bold")), "load-more" to _pS(_uM("paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "textAlign" to "center")), "loading-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#999999")));
            }
    }
}
