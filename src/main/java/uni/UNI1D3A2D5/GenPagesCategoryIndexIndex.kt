/*
 * Builds a page that lists goods sold in the user's city, gives each card a distance, filters the
 * list by a chosen radius and fills in missing seller names and avatars. Setup keeps two lists.
 * allLocalGoods holds every parsed card, and localGoods holds the filtered, nearest-first view
 * that the render function draws; applyDistanceFilter rebuilds that view. Goods come from the
 * request in loadGoods and pass through parseLocalGoods and loadRemoteGoods into allLocalGoods,
 * then through the filter. The position result and the seller lookups arrive later, change cards
 * in place and run the filter again. Distances are measured between fixed district or city
 * centres, not between exact item coordinates.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KFunction
import io.dcloud.uniapp.extapi.getLocation as uni_getLocation
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import uts.sdk.modules.DCloudUniLocation.GetLocationOptions
import uts.sdk.modules.DCloudUniLocation.GetLocationSuccess

/**
 * Result of gen_buildGoodsDistance_fn. It holds the text shown on a card and the kilometres used
 * for filtering and sorting; a distanceKm of -1 means the distance is unknown.
 */
open class GoodsDistanceInfo(
    @JsonNotNull
    open var distance: String,
    @JsonNotNull
    open var distanceKm: Number
) : UTSObject()

/**
 * Page component whose companion setup returns the render function. All state lives in refs
 * created inside setup, and the companion functions below receive that state as explicit
 * arguments.
 */
open class GenPagesCategoryIndexIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesCategoryIndexIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesCategoryIndexIndex;
            val _cache = __ins.renderCache;
            // ===== 数据状态：默认在运城盐湖区，定位后换成所在区县 =====
            val allLocalGoods = ref(UTSArray<LocalGoodsItem>());
            // The filtered and sorted subset that the list renders. applyDistanceFilter replaces
            // it with a new array.
            val localGoods = ref(UTSArray<LocalGoodsItem>());
            val currentCity = ref("运城");
            val currentDistrict = ref("盐湖区");
            // 0 means no radius limit, which is the first option. A positive value keeps only
            // cards with a known distance up to that many kilometres.
            val selectedDistanceMaxKm = ref<Number>(0);
            // Starts true so the loading text shows before the first response. onDone and the
            // request failure handler set it to false.
            val loading = ref(true);
            // Labels serve as list keys in the tab row. maxKm is compared with
            // selectedDistanceMaxKm to mark the active tab.
            val distanceOptions = _uA(DistanceOption(label = "全城", maxKm = 0), DistanceOption(label = "3km", maxKm = 3), DistanceOption(label = "5km", maxKm = 5), DistanceOption(label = "10km", maxKm = 10), DistanceOption(label = "30km", maxKm = 30));
            // Fixed channel shortcuts. Each url already carries the category id and name that the
            // list page reads.
            val cityChannels = _uA(
                CityChannelItem(id = 12, name = "手机", icon = "/static/icons/home-categories/cat-02-phone.png", theme = "#258f82", url = "/pages/category/list/list?id=12&name=手机"),
                CityChannelItem(id = 1, name = "数码", icon = "/static/icons/home-categories/cat-03-digital.png", theme = "#3a7bd5", url = "/pages/category/list/list?id=1&name=数码"),
                CityChannelItem(id = 43, name = "家电", icon = "/static/icons/home-categories/cat-09-appliance.png", theme = "#f6b300", url = "/pages/category/list/list?id=43&name=家电"),
                CityChannelItem(id = 23, name = "家具家装", icon = "/static/icons/home-categories/cat-08-furniture.png", theme = "#a0522d", url = "/pages/category/list/list?id=23&name=家具家装"),
                CityChannelItem(id = 67, name = "图书", icon = "/static/icons/home-categories/cat-16-book.png", theme = "#8e44ad", url = "/pages/category/list/list?id=67&name=图书")
            );
            // 运城各区县中心（新绛县在绛县之前，先匹配长的名字）
            val yunchengDistricts = _uA(
                DistrictCenter(name = "盐湖区", latitude = 35.0263, longitude = 111.0068),
                DistrictCenter(name = "永济市", latitude = 34.8672, longitude = 110.4477),
                DistrictCenter(name = "河津市", latitude = 35.5960, longitude = 110.7122),
                DistrictCenter(name = "临猗县", latitude = 35.1444, longitude = 110.7742),
                DistrictCenter(name = "万荣县", latitude = 35.4154, longitude = 110.8384),
                DistrictCenter(name = "闻喜县", latitude = 35.3567, longitude = 111.2244),
                DistrictCenter(name = "稷山县", latitude = 35.6040, longitude = 110.9830),
                DistrictCenter(name = "新绛县", latitude = 35.6161, longitude = 111.2247),
                DistrictCenter(name = "绛县", latitude = 35.4912, longitude = 111.5688),
                DistrictCenter(name = "垣曲县", latitude = 35.2982, longitude = 111.6701),
                DistrictCenter(name = "夏县", latitude = 35.1412, longitude = 111.2203),
                DistrictCenter(name = "平陆县", latitude = 34.8372, longitude = 111.2177),
                DistrictCenter(name = "芮城县", latitude = 34.6936, longitude = 110.6942)
            );
            // 不带区县名、但只在运城的地名
            val yunchengLocalPlaceKeywords = _uA("运城", "河东", "解州", "中条山", "盐池", "空港");
            // 运城以外的城市中心，定位不在运城时用
            val fallbackCityCenters = _uA(
                CityCenter(city = "运城", district = "盐湖区", latitude = 35.0263, longitude = 111.0068),
                CityCenter(city = "太原", district = "小店区", latitude = 37.7360, longitude = 112.5650),
                CityCenter(city = "临汾", district = "尧都区", latitude = 36.0880, longitude = 111.5189),
                CityCenter(city = "西安", district = "雁塔区", latitude = 34.2222, longitude = 108.9480),
                CityCenter(city = "郑州", district = "金水区", latitude = 34.8003, longitude = 113.6605),
                CityCenter(city = "北京", district = "东城区", latitude = 39.9289, longitude = 116.4160),
                CityCenter(city = "上海", district = "黄浦区", latitude = 31.2304, longitude = 121.4737)
            );
            // Lookup keys already requested during this page instance. It starts as null and
            // rememberSellerLookup creates it on first use, so each key is requested at most once,
            // even across reloads.
            val sellerDetailLookupIds = AtomicReference<UTSArray<String>?>(null);
            // ===== 闭包：地名、距离、卖家资料 =====
            val getObjValue = GenPagesCategoryIndexIndexCompanionSetupGetObjValueClosure1x1;
            val normalizePlaceName = GenPagesCategoryIndexIndexCompanionSetupNormalizePlaceNameClosure1x1;
            val regionShortName = GenPagesCategoryIndexIndexCompanionSetupRegionShortNameClosure1x1(normalizePlaceName::invoke);
            val distanceBetweenKm = GenPagesCategoryIndexIndexCompanionSetupDistanceBetweenKmClosure1x1;
            val formatDistanceKm = GenPagesCategoryIndexIndexCompanionSetupFormatDistanceKmClosure1x1;
            val parseDistanceKmText = GenPagesCategoryIndexIndexCompanionSetupParseDistanceKmTextClosure1x1;
            val findCityCenterByName = GenPagesCategoryIndexIndexCompanionSetupFindCityCenterByNameClosure1x1(fallbackCityCenters);
            val isKnownOutOfYunchengRegion = GenPagesCategoryIndexIndexCompanionSetupIsKnownOutOfYunchengRegionClosure1x1(normalizePlaceName::invoke, fallbackCityCenters);
            val isYunchengLocalPlace = GenPagesCategoryIndexIndexCompanionSetupIsYunchengLocalPlaceClosure1x1(normalizePlaceName::invoke, isKnownOutOfYunchengRegion::invoke, yunchengDistricts, yunchengLocalPlaceKeywords);
            val centerByRegionText = GenPagesCategoryIndexIndexCompanionSetupCenterByRegionTextClosure1x1(normalizePlaceName::invoke, currentCity, isKnownOutOfYunchengRegion::invoke, yunchengDistricts, yunchengLocalPlaceKeywords);
            val currentDistanceCenter = GenPagesCategoryIndexIndexCompanionSetupCurrentDistanceCenterClosure1x1(currentCity, centerByRegionText::invoke, currentDistrict, findCityCenterByName::invoke);
            val buildGoodsDistance = GenPagesCategoryIndexIndexCompanionSetupBuildGoodsDistanceClosure1x1(centerByRegionText::invoke, currentDistanceCenter::invoke, distanceBetweenKm::invoke, regionShortName::invoke, formatDistanceKm::invoke, parseDistanceKmText::invoke);
            val withCurrentDistance = GenPagesCategoryIndexIndexCompanionSetupWithCurrentDistanceClosure1x1(buildGoodsDistance::invoke);
            val rebuildAllGoodsDistance = GenPagesCategoryIndexIndexCompanionSetupRebuildAllGoodsDistanceClosure1x1(allLocalGoods, withCurrentDistance::invoke);
            val isCurrentCityGoods = GenPagesCategoryIndexIndexCompanionSetupIsCurrentCityGoodsClosure1x1(normalizePlaceName::invoke, currentCity, isYunchengLocalPlace::invoke, currentDistrict);
            val applyDistanceFilter = GenPagesCategoryIndexIndexCompanionSetupApplyDistanceFilterClosure1x1(selectedDistanceMaxKm, localGoods, allLocalGoods, isCurrentCityGoods::invoke);
            val isMissingSellerName = GenPagesCategoryIndexIndexCompanionSetupIsMissingSellerNameClosure1x1;
            val isRealAvatar = GenPagesCategoryIndexIndexCompanionSetupIsRealAvatarClosure1x1;
            val readSellerIdFromRaw = GenPagesCategoryIndexIndexCompanionSetupReadSellerIdFromRawClosure1x1;
            val readSellerNameFromRaw = GenPagesCategoryIndexIndexCompanionSetupReadSellerNameFromRawClosure1x1;
            val rememberSellerLookup = GenPagesCategoryIndexIndexCompanionSetupRememberSellerLookupClosure1x1(sellerDetailLookupIds);
            val applySellerProfile = GenPagesCategoryIndexIndexCompanionSetupApplySellerProfileClosure1x1(allLocalGoods, applyDistanceFilter::invoke, isMissingSellerName::invoke, isRealAvatar::invoke);
            val mergeSellerProfilesFromCurrent = GenPagesCategoryIndexIndexCompanionSetupMergeSellerProfilesFromCurrentClosure1x1(allLocalGoods, isMissingSellerName::invoke, isRealAvatar::invoke);
            val loadSellerDetail = GenPagesCategoryIndexIndexCompanionSetupLoadSellerDetailClosure1x1(rememberSellerLookup::invoke, readSellerNameFromRaw::invoke, readSellerIdFromRaw::invoke, applySellerProfile::invoke);
            // 同城商品接口的响应文本 → 卡片（带距离），沿用已查到的卖家资料
            val parseLocalGoods = fun(raw: Any?): UTSArray<LocalGoodsItem> {
                // A null response yields no goods. Otherwise the list is read from the data field,
                // and any value there that is not an array also gives an empty result.
                val items = if (raw != null) {
                    getObjValue(raw, "data")
                } else {
                    null
                };
                // Cards are built in response order, and the loop index also picks the placeholder
                // image.
                val goods = UTSArray<LocalGoodsItem>();
                if (items !is UTSArray<*>) {
                    return goods;
                }
                val safeGoodsImages = getSafeGoodsImages();
                run {
                    var i: Number = 0;
                    while (i < items.length) {
                        val row = jsonObjectOf(items[i.toInt()]);
                        val address = fieldText(row, "address");
                        val region = fieldText(row, "region");
                        // A non-empty address wins over region. The chosen text drives the tag,
                        // the distance centre and the same-city check.
                        val regionText = if (address != "") {
                            address
                        } else {
                            region
                        };
                        // distanceKm starts at -1 and distance holds the server's text.
                        // withCurrentDistance below replaces both and uses that text only when the
                        // place cannot be matched to a centre.
                        val item = LocalGoodsItem(id = fieldText(row, "id"), name = fieldText(row, "name"), price = fieldText(row, "price"), distance = fieldText(row, "distance"), distanceKm = -1, region = regionText, sellerName = fieldText(row, "sellerName"), sellerUserId = fieldText(row, "sellerUserId"), tag = regionShortName(regionText), postageText = fieldText(row, "postageText"), imageUrl = safeGoodsImageUrl(fieldText(row, "primaryPicUrl"), i), avatarUrl = fieldText(row, "sellerAvatarUrl"));
                        if (item.imageUrl == "") {
                            // A card with an empty picture takes a placeholder chosen by position,
                            // cycling through the list. With four images, the card at index 5 gets
                            // image 1.
                            item.imageUrl = safeGoodsImages[i.toInt() % safeGoodsImages.length.toInt()];
                        }
                        goods.push(withCurrentDistance(item));
                        i++;
                    }
                }
                // This runs while allLocalGoods still holds the previous response, because
                // loadRemoteGoods assigns the new list only after parsing. That lets names and
                // avatars found earlier carry over to the reloaded cards.
                return mergeSellerProfilesFromCurrent(goods);
            };
            // Holds the parser. gen_loadRemoteGoods_fn reads it and casts it to a function that
            // takes the response and returns cards, so whatever is stored here must keep that
            // shape.
            val state = AtomicReference<Any?>(parseLocalGoods);
            // Called once the new list is stored and filtered. It clears loading, then calls
            // loadSellerDetail for every card; that function skips complete cards and keys already
            // requested.
            val onDone = fun() {
                loading.value = false;
                val goods = allLocalGoods.value;
                run {
                    var i: Number = 0;
                    while (i < goods.length) {
                        loadSellerDetail(goods[i]);
                        i++;
                    }
                }
            };
            // Receives the response text from the success callback below. In order, it parses the
            // text through state, stores the list, shares seller data between cards, filters and
            // then calls onDone.
            val loadRemoteGoods = GenPagesCategoryIndexIndexLambda31(state, localGoods, applyDistanceFilter::invoke, applySellerProfile::invoke, onDone, allLocalGoods, isCurrentCityGoods::invoke);
            // Reloads the first page of up to 50 goods for the city that is current at call time.
            // loading stays true until a failure arrives or a response arrives for a city that is
            // still current.
            fun loadGoods() {
                loading.value = true;
                // Captured before the request so the callback can tell whether the city changed
                // while the request was pending.
                val city = currentCity.value;
                // The success callback gets the status and the raw text. The failure callback
                // ignores its argument.
                requestText(goodsLocal, _uO("city" to city, "page" to 1, "size" to 50), "GET", GenPagesCategoryIndexIndexSetupLambdaLambdaInlinedRequestClosure66x29x1(), GenPagesCategoryIndexIndexSetupLambdaLambdaInlinedRequestClosure66x29x2(), requestHeader(), fun(_: Number, text: String) {
                    // the answer for a city left meanwhile (the position came after the first load) is dropped
                    if (city != currentCity.value) {
                        return;
                    }
                    loadRemoteGoods(text);
                }, fun(_: Any?) {
                    // On failure the list is cleared and filtered again. The empty message then
                    // replaces any old cards instead of stale goods staying visible.
                    loading.value = false;
                    allLocalGoods.value = UTSArray<LocalGoodsItem>();
                    applyDistanceFilter();
                });
            }
            // 定位：离运城某区县中心 50km 内就是该区县，否则取 80km 内最近的城市，都不是就留在运城
            fun locateCurrentDistrict() {
                // Asks for a WGS-84 position. Success and failure both arrive asynchronously;
                // failure only logs and leaves the default city and district untouched.
                uni_getLocation(GetLocationOptions(type = "wgs84", success = fun(res: GetLocationSuccess) {
                    var bestName = "";
                    // Only a district whose centre is under 50 km away qualifies, and the strict
                    // comparison keeps the first of two equally near centres. A position at 35.00,
                    // 111.00 is about 3 km from the first centre and picks it.
                    var bestKm: Number = 50;
                    run {
                        var i: Number = 0;
                        while (i < yunchengDistricts.length) {
                            val d = yunchengDistricts[i];
                            // The same great-circle helper serves positions here and
                            // place-to-place distances on the cards, so both are in kilometres.
                            val km = distanceBetweenKm(res.latitude, res.longitude, d.latitude, d.longitude);
                            if (km < bestKm) {
                                bestKm = km;
                                bestName = d.name;
                            }
                            i++;
                        }
                    }
                    var city = "运城";
                    var district = bestName;
                    // No district lies within 50 km, so the city centres within 80 km are
                    // searched. That table lists Yuncheng itself first, and a match takes both
                    // that entry's city and its district.
                    if (bestName == "") {
                        bestKm = 80;
                        run {
                            var i: Number = 0;
                            while (i < fallbackCityCenters.length) {
                                val c = fallbackCityCenters[i];
                                val km = distanceBetweenKm(res.latitude, res.longitude, c.latitude, c.longitude);
                                if (km < bestKm) {
                                    bestKm = km;
                                    city = c.city;
                                    district = c.district;
                                }
                                i++;
                            }
                        }
                    }
                    // Nothing is within range, so the current city and district are kept and
                    // distances stay based on them.
                    if (district == "") {
                        return;
                    }
                    // A new city needs new goods from the server. The same city only needs
                    // distances recomputed from the new centre and the list filtered again, with
                    // no request.
                    val cityChanged = city != currentCity.value;
                    currentCity.value = city;
                    currentDistrict.value = district;
                    if (cityChanged) {
                        loadGoods();
                    } else {
                        rebuildAllGoodsDistance();
                        applyDistanceFilter();
                    }
                }, fail = fun(_) {
                    // After a failure the page keeps computing distances from the default
                    // district.
                    console.log("定位失败，按运城盐湖区计算距离");
                }));
            }
            // Setting the ref alone does not change the list; the filter must run again to rebuild
            // localGoods.
            fun selectDistance(maxKm: Number) {
                selectedDistanceMaxKm.value = maxKm;
                applyDistanceFilter();
            }
            fun goToGoods(item: LocalGoodsItem) {
                // Passes the card's fields to the goods page as query parameters. Every value
                // except id goes through encodeURIComponent.
                uni_navigateTo(NavigateToOptions(url = "/pages/goods/goods?id=" + item.id + "&name=" + encodeURIComponent(item.name) + "&price=" + encodeURIComponent(item.price) + "&pic=" + encodeURIComponent(item.imageUrl) + "&sellerName=" + encodeURIComponent(item.sellerName) + "&sellerUserId=" + encodeURIComponent(item.sellerUserId) + "&sellerAvatar=" + encodeURIComponent(item.avatarUrl)));
            }
            fun openChannel(url: String) {
                uni_navigateTo(NavigateToOptions(url = url));
            }
            // onLoad runs once per page, so a position is requested once. onShow runs each time
            // the page is displayed, so goods reload whenever the page comes back into view.
            onLoad(fun(_: OnLoadOptions) {
                locateCurrentDistrict();
            });
            onShow(fun() {
                loadGoods();
            });
            return fun(): Any? {
                // The layout is a header showing city and district, the channel row, the distance
                // tabs, then one of three list states.
                return _cE("view", _uM("class" to "container"), _uA(
                    _cE("view", _uM("class" to "header"), _uA(
                        _cE("text", _uM("class" to "header-title"), "同城好物"),
                        _cE("text", _uM("class" to "header-city"), _tD(unref(currentCity)) + " · " + _tD(unref(currentDistrict)), 1)
                    )),
                    // 分类频道：进入二级分类列表
                    _cE("view", _uM("class" to "channel-row"), _uA(_cE(Fragment, null, RenderHelpers.renderList(cityChannels, fun(item, __key, __index, _cached): Any {
                        // Each channel opens its own fixed url; patch flag 8 with onClick marks
                        // the handler as a changing prop.
                        return _cE("view", _uM("class" to "channel-item", "key" to item.id, "onClick" to fun() {
                            openChannel(item.url);
                        }), _uA(
                            _cE("image", _uM("class" to "channel-icon", "src" to item.icon, "mode" to "aspectFit"), null, 8, _uA(
                                "src"
                            )),
                            _cE("text", _uM("class" to "channel-name", "style" to _nS(_uM("color" to item.theme))), _tD(item.name), 5)
                        ), 8, _uA(
                            "onClick"
                        ));
                    }), 128))),
                    // 距离选项
                    _cE("view", _uM("class" to "distance-tabs"), _uA(_cE(Fragment, null, RenderHelpers.renderList(distanceOptions, fun(option, __key, __index, _cached): Any {
                        // The tab whose maxKm equals the selected value gets the active class.
                        // Patch flag 11 marks text, class and props as changing.
                        return _cE("text", _uM("class" to _nC(_uA(
                            "distance-tab",
                            if (numberEquals(unref(selectedDistanceMaxKm), option.maxKm)) {
                                "active"
                            } else {
                                ""
                            }
                        )), "key" to option.label, "onClick" to fun() {
                            selectDistance(option.maxKm);
                        }), _tD(option.label), 11, _uA(
                            "onClick"
                        ));
                    }), 128))),
                    if (unref(localGoods).length > 0) {
                        _cE("view", _uM("key" to 0, "class" to "goods-list"), _uA(_cE(Fragment, null, RenderHelpers.renderList(unref(localGoods), fun(item, __key, __index, _cached): Any {
                            // Cards are keyed by goods id, so a duplicate id in one response would
                            // give two nodes the same key.
                            return _cE("view", _uM("class" to "goods-card", "key" to item.id, "onClick" to fun() {
                                goToGoods(item);
                            }), _uA(
                                _cE("image", _uM("class" to "goods-img", "src" to item.imageUrl, "mode" to "aspectFill"), null, 8, _uA(
                                    "src"
                                )),
                                _cE("text", _uM("class" to "goods-name"), _tD(item.name), 1),
                                _cE("view", _uM("class" to "price-row"), _uA(
                                    _cE("text", _uM("class" to "goods-price"), "￥" + _tD(item.price), 1),
                                    _cE("text", _uM("class" to "goods-postage"), _tD(item.postageText), 1)
                                )),
                                _cE("view", _uM("class" to "place-row"), _uA(
                                    _cE("text", _uM("class" to "goods-tag"), _tD(item.tag), 1),
                                    _cE("text", _uM("class" to "goods-distance"), _tD(item.distance), 1)
                                )),
                                _cE("view", _uM("class" to "seller-row"), _uA(
                                    _cE("image", _uM("class" to "seller-avatar", "src" to safeAvatarUrl(item.avatarUrl), "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("text", _uM("class" to "seller-name"), _tD(if (item.sellerName != "") {
                                        item.sellerName
                                    } else {
                                        "卖家"
                                    }), 1)
                                ))
                            ), 8, _uA(
                                "onClick"
                            ));
                        }), 128)))
                    } else if (isTrue(unref(loading))) {
                        _cE("view", _uM("key" to 1, "class" to "loading-text"), "加载中...")
                    } else {
                        _cE("view", _uM("key" to 2, "class" to "empty-text"), "附近暂无商品，换个距离看看")
                    }
                ));
            };
        };
        // 当前城市的商品，按所选距离过滤，由近到远（距离未知的排最后）
        @Suppress("UNCHECKED_CAST")
        fun gen_applyDistanceFilter_fn(selectedDistanceMaxKm: Ref<Number>, localGoods: Ref<UTSArray<LocalGoodsItem>>, allLocalGoods: Ref<UTSArray<LocalGoodsItem>>, isCurrentCityGoods: KFunction<Boolean>) {
            val sameCity = isCurrentCityGoods as (LocalGoodsItem) -> Boolean;
            val maxKm = selectedDistanceMaxKm.value.toDouble();
            val goods = UTSArray<LocalGoodsItem>();
            run {
                var i: Number = 0;
                while (i < allLocalGoods.value.length) {
                    val item = allLocalGoods.value[i];
                    val km = item.distanceKm.toDouble();
                    // With maxKm 0, every same-city card passes, including cards with unknown
                    // distances. With a limit, unknown (-1) cards drop out: for a limit of 5 and
                    // cards at 2.3, -1 and 7 km, only 2.3 stays.
                    if (sameCity(item) && (maxKm <= 0 || (km >= 0 && km <= maxKm))) {
                        goods.push(item);
                    }
                    i++;
                }
            }
            // Unknown distances sort as Double.MAX_VALUE, so they land last. With no limit, cards
            // at 7, -1 and 2.3 come out as 2.3, 7, -1.
            goods.sortWith(compareBy<LocalGoodsItem> { if (it.distanceKm.toDouble() < 0) Double.MAX_VALUE else it.distanceKm.toDouble() });
            // Assigning a new array, rather than changing the old one, is what the ref registers
            // as a change.
            localGoods.value = goods;
        }
        // 把查到的卖家资料（卖家 ID、昵称、来源商品 ID、头像）补到该卖家的所有卡片上，只补缺的
        @Suppress("UNCHECKED_CAST")
        fun gen_applySellerProfile_fn(allLocalGoods: Ref<UTSArray<LocalGoodsItem>>, applyDistanceFilter: KFunction<Unit>, isMissingSellerName: KFunction<Boolean>, isRealAvatar: KFunction<Boolean>, sellerId: String, userName: String, goodsId: String, avatarPath: String) {
            val missingName = isMissingSellerName as (String) -> Boolean;
            val realAvatar = isRealAvatar as (String) -> Boolean;
            // Only a non-empty path goes through safeAvatarUrl. An empty path stays empty and
            // never counts as a real avatar.
            val avatar = if (avatarPath != "") {
                safeAvatarUrl(avatarPath)
            } else {
                "";
            };
            var changed = false;
            run {
                var i: Number = 0;
                while (i < allLocalGoods.value.length) {
                    val item = allLocalGoods.value[i];
                    // A card matches by seller id, or by goods id when the lookup started from a
                    // goods detail. An empty id argument never matches.
                    if ((sellerId != "" && item.sellerUserId == sellerId) || (goodsId != "" && item.id == goodsId)) {
                        if (item.sellerUserId == "" && sellerId != "") {
                            item.sellerUserId = sellerId;
                            changed = true;
                        }
                        if (missingName(item.sellerName) && !missingName(userName)) {
                            item.sellerName = userName;
                            changed = true;
                        }
                        if (!realAvatar(item.avatarUrl) && realAvatar(avatar)) {
                            item.avatarUrl = avatar;
                            changed = true;
                        }
                    }
                    i++;
                }
            }
            // Filtering again only on change avoids rebuilding localGoods for every seller in the
            // loop of loadRemoteGoods. The new array is what makes the changed cards render again.
            if (changed) {
                (applyDistanceFilter as () -> Unit)();
            }
        }
        // 距离：商品地名能对上运城区县就按两地中心算，否则用接口给的距离文字，再不行只显示地名
        @Suppress("UNCHECKED_CAST")
        fun gen_buildGoodsDistance_fn(centerByRegionText: KFunction<DistrictCenter>, currentDistanceCenter: KFunction<DistrictCenter>, distanceBetweenKm: KFunction<Number>, regionShortName: KFunction<String>, formatDistanceKm: KFunction<String>, parseDistanceKmText: KFunction<Number>, regionText: String, fallbackDistanceText: String): GoodsDistanceInfo {
            // centerByRegionText resolves only Yuncheng places, so goods elsewhere skip this
            // coordinate path. Example: a card at 山西省运城市永济市, seen from the default district, is
            // about 54 km away and shows 54km.
            val center = (centerByRegionText as (String) -> DistrictCenter)(regionText);
            val current = (currentDistanceCenter as () -> DistrictCenter)();
            if (center.name != "" && current.name != "") {
                val km = (distanceBetweenKm as (Number, Number, Number, Number) -> Number)(current.latitude, current.longitude, center.latitude, center.longitude);
                return GoodsDistanceInfo(distance = (formatDistanceKm as (Number) -> String)(km), distanceKm = km);
            }
            // Server text such as 800m becomes 0.8 km and shows as <1km. Text that does not parse
            // returns -1 and falls through to the last case.
            val fallbackKm = (parseDistanceKmText as (String) -> Number)(fallbackDistanceText);
            if (fallbackKm >= 0) {
                return GoodsDistanceInfo(distance = (formatDistanceKm as (Number) -> String)(fallbackKm), distanceKm = fallbackKm);
            }
            // The last case shows the short place name in place of a distance and marks the km as
            // unknown. That hides the card under any radius limit.
            return GoodsDistanceInfo(distance = (regionShortName as (String) -> String)(regionText), distanceKm = -1);
        }
        // 地名 → 运城区县中心；只写运城（或运城才有的地名）按市中心盐湖区；运城以外没有
        @Suppress("UNCHECKED_CAST")
        fun gen_centerByRegionText_fn(normalizePlaceName: KFunction<String>, currentCity: Ref<String>, isKnownOutOfYunchengRegion: KFunction<Boolean>, yunchengDistricts: UTSArray<DistrictCenter>, yunchengLocalPlaceKeywords: UTSArray<String>, regionText: String): DistrictCenter {
            val normalize = normalizePlaceName as (String) -> String;
            // An empty name means no match. Callers test the name, not the zero coordinates.
            val none = DistrictCenter(name = "", latitude = 0, longitude = 0);
            val text = normalize(regionText);
            // Text that names another known city is rejected before the district scan, so a short
            // district key cannot match inside it.
            if (text == "" || (isKnownOutOfYunchengRegion as (String) -> Boolean)(text)) {
                return none;
            }
            run {
                var i: Number = 0;
                while (i < yunchengDistricts.length) {
                    // The first district whose key occurs in the text wins. 山西省运城市永济市 normalises
                    // to 运城永济 and matches 永济 before the keyword fallback is reached.
                    if (text.indexOf(districtKey(yunchengDistricts[i].name)) >= 0) {
                        return yunchengDistricts[i];
                    }
                    i++;
                }
            }
            // Text that is only the city name, or that contains a local keyword, resolves to the
            // first table entry.
            val inYuncheng = normalize(currentCity.value) == "运城" && text == normalize(currentCity.value);
            if (inYuncheng || yunchengLocalPlaceKeywords.any { text.indexOf(it) >= 0 }) {
                return yunchengDistricts[0];
            }
            return none;
        }
        // 用户所在区县的中心：在运城按区县，不在运城按城市中心
        @Suppress("UNCHECKED_CAST")
        fun gen_currentDistanceCenter_fn(currentCity: Ref<String>, centerByRegionText: KFunction<DistrictCenter>, currentDistrict: Ref<String>, findCityCenterByName: KFunction<CityCenter>): DistrictCenter {
            val byRegion = centerByRegionText as (String) -> DistrictCenter;
            // In Yuncheng the district is tried first. If it does not resolve, the city name
            // itself resolves through the keyword rule to the first district centre.
            if (gen_normalizePlaceKey(currentCity.value) == "运城") {
                val district = byRegion(currentDistrict.value);
                return if (district.name != "") {
                    district
                } else {
                    byRegion(currentCity.value)
                };
            }
            // Outside Yuncheng the city table supplies the centre, and its district becomes the
            // name. buildGoodsDistance therefore always sees a non-empty current centre here.
            val city = (findCityCenterByName as (String) -> CityCenter)(currentCity.value);
            return DistrictCenter(name = city.district, latitude = city.latitude, longitude = city.longitude);
        }
        // 两点球面距离（km）
        fun gen_distanceBetweenKm_fn(lat1: Number, lng1: Number, lat2: Number, lng2: Number): Number {
            // Haversine form with a mean Earth radius of 6371 km; the inputs are in degrees. One
            // degree of latitude gives about 111.2 km.
            val rad: Double = kotlin.math.PI / 180;
            val dLat = (lat2.toDouble() - lat1.toDouble()) * rad;
            val dLng = (lng2.toDouble() - lng1.toDouble()) * rad;
            val a = kotlin.math.sin(dLat / 2) * kotlin.math.sin(dLat / 2) + kotlin.math.cos(lat1.toDouble() * rad) * kotlin.math.cos(lat2.toDouble() * rad) * kotlin.math.sin(dLng / 2) * kotlin.math.sin(dLng / 2);
            return 2 * 6371.0 * kotlin.math.asin(kotlin.math.sqrt(a));
        }
        // Returns the first entry whose city name occurs in the normalised input. An empty or
        // unknown name falls back to the first entry, Yuncheng.
        fun gen_findCityCenterByName_fn(fallbackCityCenters: UTSArray<CityCenter>, cityName: String): CityCenter {
            val name = gen_normalizePlaceKey(cityName);
            run {
                var i: Number = 0;
                while (i < fallbackCityCenters.length) {
                    if (name != "" && name.indexOf(fallbackCityCenters[i].city) >= 0) {
                        return fallbackCityCenters[i];
                    }
                    i++;
                }
            }
            return fallbackCityCenters[0];
        }
        // Under 1 km shows <1km, under 10 km shows one decimal, and anything larger shows whole
        // kilometres. Examples: 3.26 gives 3.3km, 3.04 gives 3.0km and 53.9 gives 54km.
        fun gen_formatDistanceKm_fn(distanceKm: Number): String {
            val km = distanceKm.toDouble();
            if (km < 1) {
                return "<1km";
            }
            if (km < 10) {
                return (kotlin.math.round(km * 10) / 10).toString() + "km";
            }
            return kotlin.math.round(km).toLong().toString() + "km";
        }
        // Reads one key from the value treated as a JSON object and gives an empty string when
        // that yields null, so callers must type-check the result.
        fun gen_getObjValue_fn(obj: Any, key: String): Any {
            return jsonObjectOf(obj)?.get(key) ?: "";
        }
        // 当前城市的商品：在运城看运城的地名，在别的城市看地名里有没有这个城市或区县
        @Suppress("UNCHECKED_CAST")
        fun gen_isCurrentCityGoods_fn(normalizePlaceName: KFunction<String>, currentCity: Ref<String>, isYunchengLocalPlace: KFunction<Boolean>, currentDistrict: Ref<String>, item: LocalGoodsItem): Boolean {
            val normalize = normalizePlaceName as (String) -> String;
            val city = normalize(currentCity.value);
            if (city == "运城") {
                return (isYunchengLocalPlace as (String) -> Boolean)(item.region);
            }
            // Outside Yuncheng a region matches when it contains the normalised city or the
            // current district key. For 西安 with 雁塔区, the region 陕西省西安市雁塔区 passes on either. An
            // empty region never passes.
            val region = normalize(item.region);
            val district = districtKey(currentDistrict.value);
            return region != "" && ((city != "" && region.indexOf(city) >= 0) || (district != "" && region.indexOf(district) >= 0));
        }
        @Suppress("UNCHECKED_CAST")
        fun gen_isKnownOutOfYunchengRegion_fn(normalizePlaceName: KFunction<String>, fallbackCityCenters: UTSArray<CityCenter>, value: String): Boolean {
            val text = (normalizePlaceName as (String) -> String)(value);
            run {
                var i: Number = 0;
                while (i < fallbackCityCenters.length) {
                    val city = fallbackCityCenters[i].city;
                    if (city != "运城" && text.indexOf(city) >= 0) {
                        return true;
                    }
                    i++;
                }
            }
            return false;
        }
        // A name counts as missing when normalizeDisplayNickName reduces it to an empty string.
        fun gen_isMissingSellerName_fn(name: String): Boolean {
            return normalizeDisplayNickName(name) == "";
        }
        // An avatar is real only if it is non-empty and is neither the default avatar image nor
        // the logo path.
        fun setupLambda66_gen_isRealAvatar_fn(avatar: String): Boolean {
            return avatar != "" && avatar != getDefaultAvatarImage() && avatar != "/static/logo.png";
        }
        @Suppress("UNCHECKED_CAST")
        fun setupLambda66_gen_isYunchengLocalPlace_fn(normalizePlaceName: KFunction<String>, isKnownOutOfYunchengRegion: KFunction<Boolean>, yunchengDistricts: UTSArray<DistrictCenter>, yunchengLocalPlaceKeywords: UTSArray<String>, place: String): Boolean {
            val text = (normalizePlaceName as (String) -> String)(place);
            if (text == "" || (isKnownOutOfYunchengRegion as (String) -> Boolean)(text)) {
                return false;
            }
            return yunchengDistricts.any { text.indexOf(districtKey(it.name)) >= 0 } || yunchengLocalPlaceKeywords.any { text.indexOf(it) >= 0 };
        }
        // 卡片缺卖家昵称或头像时查一次卖家资料：知道卖家 ID 查用户主页，否则查商品详情里的卖家
        @Suppress("UNCHECKED_CAST")
        fun setupLambda66_gen_loadSellerDetail_fn(rememberSellerLookup: KFunction<Boolean>, readSellerNameFromRaw: KFunction<String>, readSellerIdFromRaw: KFunction<String>, applySellerProfile: KFunction<Unit>, item: LocalGoodsItem) {
            // A card that already has both a name and a real avatar needs no lookup.
            if (!gen_isMissingSellerName_fn(item.sellerName) && setupLambda66_gen_isRealAvatar_fn(item.avatarUrl)) {
                return;
            }
            // The goods: prefix keeps goods-based keys apart from seller ids in the shared lookup
            // list.
            val lookupId = if (item.sellerUserId != "") {
                item.sellerUserId
            } else {
                "goods:" + item.id
            };
            // Each key is requested once per page, so reloads and several cards from one seller
            // lead to a single request.
            if (!(rememberSellerLookup as (String) -> Boolean)(lookupId)) {
                return;
            }
            val apply = applySellerProfile as (String, String, String, String) -> Unit;
            val goodsId = item.id;
            val url = if (item.sellerUserId != "") {
                getUserPage() + "?userId=" + encodeURIComponent(item.sellerUserId)
            } else {
                getGoodsDetail() + "/" + goodsId
            };
            requestText(url, null, "GET", GenPagesCategoryIndexIndexSetupLambdaLambdaInlinedRequestClosure66x45x1(), GenPagesCategoryIndexIndexSetupLambdaLambdaInlinedRequestClosure66x45x2(), requestHeader(), fun(_: Number, text: String) {
                val res = jsonObjectOf(text);
                val errno = res?.get("errno");
                val data = res?.get("data");
                // Only a numeric errno of 0 with non-null data is used. Other answers and request
                // failures are dropped without effect.
                if (data == null || !(errno is Number && numberEquals(errno, 0))) {
                    return;
                }
                val sellerId = (readSellerIdFromRaw as (Any?) -> String)(data);
                val sellerName = (readSellerNameFromRaw as (Any?) -> String)(data);
                val avatar = fieldText(sellerProfileOf(data), "avatarUrl");
                // goodsId is passed so the originating card matches even when its seller id was
                // unknown. The same call also fills that seller's other cards.
                apply(sellerId, sellerName, goodsId, avatar);
                // When the profile has no real avatar but a seller id is known, a second avatar
                // lookup by seller id follows. Its result is applied with an empty name, so it can
                // fill the avatar but never the name.
                if (!setupLambda66_gen_isRealAvatar_fn(safeAvatarUrl(avatar)) && sellerId != "") {
                    fetchSupabaseAvatarUrl(sellerId).then(fun(supabaseAvatar: String) {
                        apply(sellerId, "", goodsId, supabaseAvatar);
                    }, fun(_: Any) {});
                }
            }, fun(_: Any?) {});
        }
        // 新加载的商品缺的卖家资料，先从当前列表同一卖家的卡片里沿用
        @Suppress("UNCHECKED_CAST")
        fun setupLambda66_gen_mergeSellerProfilesFromCurrent_fn(allLocalGoods: Ref<UTSArray<LocalGoodsItem>>, isMissingSellerName: KFunction<Boolean>, isRealAvatar: KFunction<Boolean>, goods: UTSArray<LocalGoodsItem>): UTSArray<LocalGoodsItem> {
            val missingName = isMissingSellerName as (String) -> Boolean;
            val realAvatar = isRealAvatar as (String) -> Boolean;
            val current = allLocalGoods.value;
            run {
                var i: Number = 0;
                while (i < goods.length) {
                    val item = goods[i];
                    run {
                        var j: Number = 0;
                        while (j < current.length) {
                            val known = current[j];
                            // Old and new cards match by seller id or by goods id. A match fills
                            // only fields that are still missing, so the first matching old card
                            // that has a value wins.
                            if ((item.sellerUserId != "" && known.sellerUserId == item.sellerUserId) || (item.id != "" && known.id == item.id)) {
                                if (item.sellerUserId == "" && known.sellerUserId != "") {
                                    item.sellerUserId = known.sellerUserId;
                                }
                                if (missingName(item.sellerName) && !missingName(known.sellerName)) {
                                    item.sellerName = known.sellerName;
                                }
                                if (!realAvatar(item.avatarUrl) && realAvatar(known.avatarUrl)) {
                                    item.avatarUrl = known.avatarUrl;
                                }
                            }
                            j++;
                        }
                    }
                    i++;
                }
            }
            // Returns the same array, with its cards changed in place.
            return goods;
        }
        // 地名统一写法：去掉空白、国家和省，"运城市" → "运城"
        fun setupLambda66_gen_normalizePlaceName_fn(place: String): String {
            return gen_normalizePlaceKey(place);
        }
        // "3.2km" / "800m" → km；认不出为 -1
        fun setupLambda66_gen_parseDistanceKmText_fn(text: String): Number {
            val value = text.trim().lowercase();
            // The input is trimmed and lowercased first, so 3.2KM and 800 米 also match and 1.5公里
            // gives 1.5. Signs, commas or extra words give -1.
            val match = Regex("^([0-9]+(\\.[0-9]+)?)\\s*(km|公里|m|米)$").find(value);
            if (match == null) {
                return -1;
            }
            val amount = match.groupValues[1].toDouble();
            val unit = match.groupValues[3];
            return if (unit == "m" || unit == "米") {
                amount / 1000
            } else {
                amount
            };
        }
        // Tries userId, sellerUserId and id on the profile in that order. It returns the first
        // value that isValidUserId accepts, or an empty string.
        fun setupLambda66_gen_readSellerIdFromRaw_fn(raw: Any?): String {
            if (raw == null) {
                return "";
            }
            val profile = sellerProfileOf(raw);
            val keys = _uA("userId", "sellerUserId", "id");
            run {
                var i: Number = 0;
                while (i < keys.length) {
                    val value = fieldText(profile, keys[i]);
                    if (isValidUserId(value)) {
                        return value;
                    }
                    i++;
                }
            }
            return "";
        }
        // Tries four name keys in order and returns the first one that is not missing, trimmed. If
        // none is found it returns an empty string.
        fun setupLambda66_gen_readSellerNameFromRaw_fn(raw: Any?): String {
            if (raw == null) {
                return "";
            }
            val profile = sellerProfileOf(raw);
            val keys = _uA("nickName", "nickname", "sellerName", "name");
            run {
                var i: Number = 0;
                while (i < keys.length) {
                    val value = objectStringField(profile, keys[i]);
                    if (!gen_isMissingSellerName_fn(value)) {
                        return value.trim();
                    }
                    i++;
                }
            }
            return "";
        }
        @Suppress("UNCHECKED_CAST")
        fun setupLambda66_gen_rebuildAllGoodsDistance_fn(allLocalGoods: Ref<UTSArray<LocalGoodsItem>>, withCurrentDistance: KFunction<LocalGoodsItem>) {
            val rebuild = withCurrentDistance as (LocalGoodsItem) -> LocalGoodsItem;
            val goods = UTSArray<LocalGoodsItem>();
            run {
                var i: Number = 0;
                while (i < allLocalGoods.value.length) {
                    goods.push(rebuild(allLocalGoods.value[i]));
                    i++;
                }
            }
            allLocalGoods.value = goods;
        }
        // 卡片上显示的短地名：最后一级市区县（"山西省运城市永济市" → "永济"，"运城" → "运城"）
        @Suppress("UNCHECKED_CAST")
        fun setupLambda66_gen_regionShortName_fn(normalizePlaceName: KFunction<String>, place: String): String {
            // Splitting after every 省, 市, 区 or 县 and keeping the pieces that end in 市, 区 or 县
            // leaves the administrative levels; 运城市盐湖区 gives 盐湖. Text with no such piece is used
            // whole, so 河东 stays 河东.
            val parts = place.trim().split(Regex("(?<=[省市区县])")).filter { it.endsWith("市") || it.endsWith("区") || it.endsWith("县") };
            val last = if (parts.isEmpty()) {
                place
            } else {
                parts[parts.size - 1]
            };
            return districtKey((normalizePlaceName as (String) -> String)(last));
        }
        // true 时本页第一次查这个卖家
        fun setupLambda66_gen_rememberSellerLookup_fn(sellerDetailLookupIds: AtomicReference<UTSArray<String>?>, sellerId: String): Boolean {
            // The list is created on the first call and stored back, so later calls share it. An
            // empty key is never recorded and always reports false.
            val ids = sellerDetailLookupIds.get() ?: UTSArray<String>();
            sellerDetailLookupIds.set(ids);
            if (sellerId == "" || ids.indexOf(sellerId) >= 0) {
                return false;
            }
            ids.push(sellerId);
            return true;
        }
        @Suppress("UNCHECKED_CAST")
        fun setupLambda66_gen_withCurrentDistance_fn(buildGoodsDistance: KFunction<GoodsDistanceInfo>, item: LocalGoodsItem): LocalGoodsItem {
            val info = (buildGoodsDistance as (String, String) -> GoodsDistanceInfo)(item.region, item.distance);
            item.distance = info.distance;
            item.distanceKm = info.distanceKm;
            return item;
        }
        // 同城商品响应到了：state 里是响应文本 → 卡片的解析函数；一张卡片带着的卖家资料补给同一卖家的其它卡片，
        // 再按距离过滤、查缺的卖家资料；返回当前城市的商品数
        @Suppress("UNCHECKED_CAST")
        fun gen_loadRemoteGoods_fn(state: AtomicReference<Any?>, goodsRef: Ref<UTSArray<LocalGoodsItem>>, applyDistanceFilter: KFunction<Unit>, applySellerProfile: KFunction<Unit>, onDone: () -> Unit, allGoodsRef: Ref<UTSArray<LocalGoodsItem>>, isCurrentCityGoods: KFunction<Boolean>, p1: Any): Any? {
            val parse = state.get() as (Any?) -> UTSArray<LocalGoodsItem>;
            val goods = parse(p1);
            allGoodsRef.value = goods;
            val apply = applySellerProfile as (String, String, String, String) -> Unit;
            run {
                var i: Number = 0;
                while (i < goods.length) {
                    val item = goods[i];
                    // An empty goods id limits matching to seller id. A card that arrived with a
                    // name or avatar therefore shares it with that seller's other cards.
                    if (item.sellerUserId != "") {
                        apply(item.sellerUserId, item.sellerName, "", item.avatarUrl);
                    }
                    i++;
                }
            }
            (applyDistanceFilter as () -> Unit)();
            onDone();
            // The count applies the same-city test without the radius limit.
            return goods.filter(isCurrentCityGoods as (LocalGoodsItem) -> Boolean).length;
        }
        // 比较用的地名键
        fun gen_normalizePlaceKey(place: String): String {
            // 山西省运城市盐湖区 becomes 运城盐湖区. Every 市 is removed wherever it appears, and the longer
            // province form is removed before the short one.
            return place.replace(Regex("\\s+"), "").replace("中国", "").replace("山西省", "").replace("山西", "").replace("市", "");
        }
        // 区县名去掉"区""县"后缀用来匹配（"盐湖区" → "盐湖"，"绛县" → "绛"）
        fun districtKey(name: String): String {
            // The length check keeps a one-character name, such as a bare 区, unchanged.
            val text = gen_normalizePlaceKey(name);
            return if (text.length > 1 && (text.endsWith("区") || text.endsWith("县"))) {
                text.substring(0, text.length - 1)
            } else {
                text
            };
        }
        // 用户主页的 user、商品详情的 seller，或对象本身
        fun sellerProfileOf(raw: Any): Any {
            // A value under user or seller is used only if it is a JSON object. Anything else
            // there falls through to the whole response data.
            val user = gen_getObjValue_fn(raw, "user");
            if (user is UTSJSONObject) {
                return user;
            }
            val seller = gen_getObjValue_fn(raw, "seller");
            return if (seller is UTSJSONObject) {
                seller
            } else {
                raw
            };
        }
        // Page options: no props, emits or injections, and an empty style set built lazily.
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys = UTSArray<String>();
        var components: Map<String, CreateVueComponent> = _uM();
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
    }
}
