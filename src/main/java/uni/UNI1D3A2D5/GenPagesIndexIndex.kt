/*
 * Builds a home page with a header showing the user's avatar, a fixed row of category channels and
 * a paged list of goods cards fetched from goodsIndex. Setup creates the reactive state and builds
 * closures from the companion helpers. It registers onShow to restore the avatar and reload page
 * one, and onReachBottom to append the next page, then returns the render function. After each
 * load, cards missing a seller name or real avatar start at most one seller lookup per key per
 * reload round. Results are written into every matching card.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.onReachBottom
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KFunction
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab

/**
 * Page component whose behaviour lives in the companion: setup plus the component options the
 * framework reads.
 */
open class GenPagesIndexIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesIndexIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesIndexIndex;
            val _cache = __ins.renderCache;
            // ===== 数据状态 =====
            val avatarUrl = ref(getDefaultAvatarImage());
            val indexGoods = ref(UTSArray<IndexGoodsItem>());
            val channels = ref(_uA(
                IndexChannelItem(id = 12, iconUrl = "/static/icons/home-categories/cat-02-phone.png", name = "手机", url = "/pages/category/list/list?id=12&name=手机"),
                IndexChannelItem(id = 1, iconUrl = "/static/icons/home-categories/cat-03-digital.png", name = "数码", url = "/pages/category/list/list?id=1&name=数码"),
                IndexChannelItem(id = 11, iconUrl = "/static/icons/home-categories/cat-04-computer.png", name = "电脑", url = "/pages/category/list/list?id=11&name=电脑"),
                IndexChannelItem(id = 43, iconUrl = "/static/icons/home-categories/cat-09-appliance.png", name = "家电", url = "/pages/category/list/list?id=43&name=家电"),
                IndexChannelItem(id = 67, iconUrl = "/static/icons/home-categories/cat-16-book.png", name = "图书", url = "/pages/category/list/list?id=67&name=图书")
            ));
            // Number of the last requested goods page; onShow resets it to 1 and setupRefCallback
            // increments it before each request.
            val page = ref<Number>(1);
            // Starts true so that, before the first reload finishes, the empty list shows the
            // loading text rather than the empty-list message.
            val loading = ref(true);
            // Set from the size of the last page received; once true, onReachBottom sends nothing
            // until a successful reload recomputes it.
            val noMore = ref(false);
            // Local images used in place of unusable goods pictures, picked by position within the
            // page.
            val fallbackGoodsImages = getSafeGoodsImages();
            // Keys already looked up in the current reload round; null means a fresh round, and
            // setupLookupCallback sets it back to null so each reload may look every seller up
            // again.
            val sellerDetailLookupIds = AtomicReference<UTSArray<String>?>(null);
            // 旧版本发布时留下的占位图（占位图服务、随机图）不再展示，换成本地商品图
            val isOldPlaceholderImage = fun(url: String): Boolean {
                // Lowercasing first makes the substring checks case-insensitive, so a URL
                // containing PLACEHOLDER matches too.
                val text = url.lowercase();
                return text.indexOf("placeholder") >= 0 || text.indexOf("picsum.photos") >= 0 || text.indexOf("dummyimage") >= 0;
            };
            // ===== 闭包：卖家资料、头像、商品图 =====
            val getObjValue = GenPagesIndexIndexCompanionSetupGetObjValueClosure1x1;
            val isMissingSellerName = GenPagesIndexIndexCompanionSetupIsMissingSellerNameClosure1x1;
            val isRealAvatar = GenPagesIndexIndexCompanionSetupIsRealAvatarClosure1x1;
            val readSellerIdFromRaw = GenPagesIndexIndexCompanionSetupReadSellerIdFromRawClosure1x1;
            val readSellerNameFromRaw = GenPagesIndexIndexCompanionSetupReadSellerNameFromRawClosure1x1;
            // The state passed to each closure matches the leading parameters of the gen_ function
            // of the same name; rememberSellerLookup therefore shares sellerDetailLookupIds with
            // the reset in setupLookupCallback.
            val rememberSellerLookup = GenPagesIndexIndexCompanionSetupRememberSellerLookupClosure1x1(sellerDetailLookupIds);
            // Both profile closures read indexGoods, so they fill cards from whatever list is
            // current at the moment they run.
            val applySellerProfile = GenPagesIndexIndexCompanionSetupApplySellerProfileClosure1x1(indexGoods, isMissingSellerName::invoke, isRealAvatar::invoke);
            val mergeSellerProfilesFromCurrent = GenPagesIndexIndexCompanionSetupMergeSellerProfilesFromCurrentClosure1x1(indexGoods, isMissingSellerName::invoke, isRealAvatar::invoke);
            // The readers and applySellerProfile are handed over as function references, which
            // gen_loadSellerDetail_fn casts back to plain function types before calling.
            val loadSellerDetail = GenPagesIndexIndexCompanionSetupLoadSellerDetailClosure1x1(rememberSellerLookup::invoke, readSellerNameFromRaw::invoke, readSellerIdFromRaw::invoke, applySellerProfile::invoke);
            val normalizeGoodsImage = GenPagesIndexIndexCompanionSetupNormalizeGoodsImageClosure1x1(isOldPlaceholderImage, fallbackGoodsImages);
            val applyCurrentAvatarCandidate = GenPagesIndexIndexCompanionSetupApplyCurrentAvatarCandidateClosure1x1(avatarUrl);
            // A fetched avatar goes through applyCurrentAvatarCandidate, so it must also pass the
            // real-avatar test before it is shown.
            val refreshSupabaseAvatar = GenPagesIndexIndexCompanionSetupRefreshSupabaseAvatarClosure1x1(avatarUrl, applyCurrentAvatarCandidate::invoke);
            // 首页商品接口的响应文本 → 卡片：补齐商品图，沿用当前列表里已查到的卖家资料
            val parseIndexGoods = fun(raw: Any?): Any? {
                // Each item is copied field by field, and i is the position within this page only,
                // so fallback images restart from the first one on every page.
                val sourceGoods = parseSimpleGoodsList(raw, "data");
                val goods = UTSArray<IndexGoodsItem>();
                run {
                    var i: Number = 0;
                    while (i < sourceGoods.length) {
                        val item = sourceGoods[i];
                        goods.push(normalizeGoodsImage(IndexGoodsItem(id = item.id, name = item.name, price = item.price, primaryPicUrl = item.primaryPicUrl, postageText = item.postageText, sellerName = item.sellerName, sellerUserId = item.sellerUserId, sellerAvatarUrl = item.sellerAvatarUrl), i));
                        i++;
                    }
                }
                // This runs before the caller stores the result, so indexGoods still holds the
                // previous list; on a reload, seller names and avatars already on screen carry
                // over to the new cards.
                return mergeSellerProfilesFromCurrent(goods);
            };
            // Runs after a page is appended; it walks the whole list, but complete cards and keys
            // already used this round send no request, so mostly new sellers are looked up.
            val lookupSellers = fun(): Any? {
                val goods = indexGoods.value;
                run {
                    var i: Number = 0;
                    while (i < goods.length) {
                        loadSellerDetail(goods[i]);
                        i++;
                    }
                }
                return null;
            };
            // Arguments follow the parameter order of setupLookupCallback: list, lookup record,
            // noMore, seller loader, parser, the after-load avatar action, loading flag.
            val reloadGoods = GenPagesIndexIndexLambda27(indexGoods, sellerDetailLookupIds, noMore, loadSellerDetail::invoke, parseIndexGoods, refreshSupabaseAvatar, loading);
            // Arguments follow the parameter order of setupRefCallback: page, noMore, parser,
            // list, and lookupSellers as the action after appending.
            val loadMoreGoods = GenPagesIndexIndexLambda28(page, noMore, parseIndexGoods, indexGoods, lookupSellers);
            // 登录后显示自己的头像：先用本地缓存，不是真实头像时再读 Supabase
            fun restoreAvatar() {
                // Resetting first means a logged-out user, or one whose stored avatars are all
                // rejected, sees the default instead of a previously shown picture.
                avatarUrl.value = getDefaultAvatarImage();
                if (getLoginUserId() == "") {
                    return;
                }
                val savedAvatar = uni_getStorageSync("savedAvatar");
                if (savedAvatar is String && applyCurrentAvatarCandidate(savedAvatar, false)) {
                    return;
                }
                val storedUserInfo = uni_getStorageSync("userInfo");
                val storedAvatar = if (storedUserInfo != null) {
                    getObjValue(storedUserInfo, "avatarUrl")
                } else {
                    null
                };
                // The global user info is used whenever the stored value is not a string,
                // including when userInfo is absent or lacks avatarUrl.
                applyCurrentAvatarCandidate(if (storedAvatar is String) {
                    storedAvatar
                } else {
                    globalData.userInfo.avatarUrl
                }, false);
            }
            fun goToGoods(item: IndexGoodsItem) {
                // Every card field except the id is URL-encoded, so names and URLs containing ? or
                // & arrive as single query values on the goods page.
                uni_navigateTo(NavigateToOptions(url = "/pages/goods/goods?id=" + item.id + "&name=" + encodeURIComponent(item.name) + "&price=" + encodeURIComponent(item.price) + "&pic=" + encodeURIComponent(item.primaryPicUrl) + "&sellerName=" + encodeURIComponent(item.sellerName) + "&sellerUserId=" + encodeURIComponent(item.sellerUserId) + "&sellerAvatar=" + encodeURIComponent(item.sellerAvatarUrl)));
            }
            fun goToSearch() {
                uni_navigateTo(NavigateToOptions(url = "/pages/search/search"));
            }
            fun goToPost() {
                // Post and user centre are reached with switchTab, while search, goods and channel
                // pages are pushed with navigateTo.
                uni_switchTab(SwitchTabOptions(url = "/pages/post/post/post"));
            }
            fun goToUcenter() {
                uni_switchTab(SwitchTabOptions(url = "/pages/ucenter/index/index"));
            }
            fun openChannel(url: String) {
                uni_navigateTo(NavigateToOptions(url = url));
            }
            // Runs on every show, including on return from other pages, so list and avatar are
            // fetched again each time; noMore is recomputed only when the reload succeeds.
            onShow(fun() {
                restoreAvatar();
                page.value = 1;
                reloadGoods();
            });
            onReachBottom(fun() {
                // loadMoreGoods itself returns at once when noMore is true.
                loadMoreGoods();
            });
            return fun(): Any? {
                // Tree order: header, channel grid, section title, goods list only when non-empty,
                // then one status line.
                return _cE("view", _uM("class" to "container"), _uA(
                    // 顶部：头像、搜索入口、发布入口
                    _cE("view", _uM("class" to "header"), _uA(
                        _cE("image", _uM("class" to "header-avatar", "src" to unref(avatarUrl), "mode" to "aspectFill", "onClick" to ::goToUcenter), null, 8, _uA(
                            "src"
                        )),
                        _cE("view", _uM("class" to "search-box", "onClick" to ::goToSearch), _uA(
                            _cE("text", _uM("class" to "search-icon"), "⌕"),
                            _cE("text", _uM("class" to "search-placeholder"), "搜索商品")
                        )),
                        _cE("view", _uM("class" to "post-btn", "onClick" to ::goToPost), _uA(
                            _cE("text", _uM("class" to "post-btn-text"), "发布")
                        ))
                    )),
                    // 分类频道
                    _cE("view", _uM("class" to "channel-grid"), _uA(_cE(Fragment, null, RenderHelpers.renderList(unref(channels), fun(item, __key, __index, _cached): Any {
                        // Each channel url already carries its category id and name as query
                        // parameters, so the click passes it through unchanged.
                        return _cE("view", _uM("class" to "channel-item", "key" to item.id, "onClick" to fun() {
                            openChannel(item.url);
                        }), _uA(
                            _cE("image", _uM("class" to "channel-icon", "src" to item.iconUrl, "mode" to "aspectFit"), null, 8, _uA(
                                "src"
                            )),
                            _cE("text", _uM("class" to "channel-name"), _tD(item.name), 1)
                        ), 8, _uA(
                            "onClick"
                        ));
                    }), 128))),
                    _cE("view", _uM("class" to "section-title"), "猜你喜欢"),
                    // 商品卡片：图、名称、价格、运费、卖家头像和昵称
                    if (unref(indexGoods).length > 0) {
                        // Cards are keyed by goods id, which the list renderer uses to match cards
                        // between redraws.
                        _cE("view", _uM("key" to 0, "class" to "goods-list"), _uA(_cE(Fragment, null, RenderHelpers.renderList(unref(indexGoods), fun(item, __key, __index, _cached): Any {
                            return _cE("view", _uM("class" to "goods-card", "key" to item.id, "onClick" to fun() {
                                goToGoods(item);
                            }), _uA(
                                _cE("image", _uM("class" to "goods-img", "src" to item.primaryPicUrl, "mode" to "aspectFill"), null, 8, _uA(
                                    "src"
                                )),
                                _cE("text", _uM("class" to "goods-name"), _tD(item.name), 1),
                                _cE("view", _uM("class" to "price-row"), _uA(
                                    _cE("text", _uM("class" to "goods-price"), "￥" + _tD(item.price), 1),
                                    if (item.postageText != "") {
                                        // Postage text appears only when non-empty; otherwise a
                                        // v-if comment node takes its place.
                                        _cE("text", _uM("key" to 0, "class" to "goods-postage"), _tD(item.postageText), 1)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )),
                                _cE("view", _uM("class" to "seller-row"), _uA(
                                    _cE("image", _uM("class" to "seller-avatar", "src" to safeAvatarUrl(item.sellerAvatarUrl), "mode" to "aspectFill"), null, 8, _uA(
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
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(unref(loading) && numberEquals(unref(indexGoods).length, 0))) {
                        _cE("view", _uM("key" to 1, "class" to "loading-text"), "加载中...")
                    } else if (numberEquals(unref(indexGoods).length, 0)) {
                        _cE("view", _uM("key" to 2, "class" to "empty-text"), "暂无商品，去发布第一件闲置吧")
                    } else if (isTrue(unref(noMore))) {
                        _cE("view", _uM("key" to 3, "class" to "loading-text"), "— 没有更多了 —")
                    } else {
                        _cC("v-if", true)
                    }
                ));
            };
        };
        // 头像候选：只接受真实头像，flag 为 true 时记入本地缓存
        fun gen_applyCurrentAvatarCandidate_fn(avatarUrl: Ref<String>, candidate: String, flag: Boolean): Boolean {
            // Normalising before the test means the stored and shown value is the safeAvatarUrl
            // form, and a candidate that normalises to the default avatar or the logo is rejected.
            // Returns true only when avatarUrl was updated, which restoreAvatar uses to stop
            // trying further sources.
            val safeUrl = safeAvatarUrl(candidate);
            if (!gen_isRealAvatar_fn(safeUrl)) {
                return false;
            }
            avatarUrl.value = safeUrl;
            // Only refreshSupabaseAvatar passes true, so only fetched avatars are cached under
            // savedAvatar.
            if (flag) {
                uni_setStorageSync("savedAvatar", safeUrl);
            }
            return true;
        }
        // 把查到的卖家资料（卖家 ID、昵称、来源商品 ID、头像）补到该卖家的所有卡片上，只补缺的
        @Suppress("UNCHECKED_CAST")
        fun gen_applySellerProfile_fn(indexGoods: Ref<UTSArray<IndexGoodsItem>>, isMissingSellerName: KFunction<Boolean>, isRealAvatar: KFunction<Boolean>, first: String, second: String, third: String, fourth: String) {
            // first is the seller id, second the name, third the goods id the lookup started from,
            // fourth the avatar URL, as gen_loadSellerDetail_fn passes them.
            val missingName = isMissingSellerName as (String) -> Boolean;
            val realAvatar = isRealAvatar as (String) -> Boolean;
            // An empty avatar stays empty instead of being normalised, so it fails realAvatar and
            // never overwrites a card.
            val avatar = if (fourth != "") {
                safeAvatarUrl(fourth)
            } else {
                "";
            };
            var changed = false;
            val nextGoods = UTSArray<IndexGoodsItem>();
            run {
                var i: Number = 0;
                while (i < indexGoods.value.length) {
                    val item = indexGoods.value[i];
                    // A card matches by seller id or by being the goods the lookup started from,
                    // so a goods-detail lookup also fills the card whose seller id was unknown.
                    // Example: apply("u7", "Lee", "g3", "") gives card g3 the seller id u7 if it
                    // had none, fills a missing name on matching cards, and changes no avatar.
                    if ((first != "" && item.sellerUserId == first) || (third != "" && item.id == third)) {
                        if (item.sellerUserId == "" && first != "") {
                            item.sellerUserId = first;
                            changed = true;
                        }
                        if (missingName(item.sellerName) && !missingName(second)) {
                            item.sellerName = second;
                            changed = true;
                        }
                        // Only missing values are filled; an existing seller id, real name or real
                        // avatar is never replaced.
                        if (!realAvatar(item.sellerAvatarUrl) && realAvatar(avatar)) {
                            item.sellerAvatarUrl = avatar;
                            changed = true;
                        }
                    }
                    nextGoods.push(item);
                    i++;
                }
            }
            // Items are changed in place, and indexGoods is given the new array only when some
            // field changed, so an unchanged list is not reassigned.
            if (changed) {
                indexGoods.value = nextGoods;
            }
        }
        fun gen_getObjValue_fn(obj: Any, key: String): Any? {
            // Returns null when jsonObjectOf yields no object, which lets callers chain
            // alternatives with ?:.
            return jsonObjectOf(obj)?.get(key);
        }
        fun gen_isMissingSellerName_fn(name: String): Boolean {
            // A name counts as missing when normalizeDisplayNickName reduces it to empty.
            return normalizeDisplayNickName(name) == "";
        }
        fun gen_isRealAvatar_fn(url: String): Boolean {
            // The default avatar image and the logo image count as placeholders, not real avatars.
            return url != "" && url != getDefaultAvatarImage() && url != "/static/logo.png";
        }
        // 卡片缺卖家昵称或头像时查一次卖家资料：知道卖家 ID 查用户主页，否则查商品详情里的卖家
        @Suppress("UNCHECKED_CAST")
        fun gen_loadSellerDetail_fn(rememberSellerLookup: KFunction<Boolean>, readSellerNameFromRaw: KFunction<String>, readSellerIdFromRaw: KFunction<String>, applySellerProfile: KFunction<Unit>, item: IndexGoodsItem) {
            // Nothing to look up when the card already has a name and a real avatar.
            if (!gen_isMissingSellerName_fn(item.sellerName) && gen_isRealAvatar_fn(item.sellerAvatarUrl)) {
                return;
            }
            // Keyed by seller id, or by "goods:" plus goods id when the seller is unknown, so
            // cards of one known seller share one request per round while each unknown-seller card
            // gets its own.
            val lookupId = if (item.sellerUserId != "") {
                item.sellerUserId
            } else {
                "goods:" + item.id
            };
            // False means the key was empty or already used this round, so repeated calls from
            // lookupSellers send no duplicate request.
            if (!(rememberSellerLookup as (String) -> Boolean)(lookupId)) {
                return;
            }
            val readName = readSellerNameFromRaw as (Any?) -> String;
            val readId = readSellerIdFromRaw as (Any?) -> String;
            val apply = applySellerProfile as (String, String, String, String) -> Unit;
            // Captured before the request so the response can be matched back to this card even
            // while its seller id is empty.
            val goodsId = item.id;
            val url = if (item.sellerUserId != "") {
                getUserPage() + "?userId=" + encodeURIComponent(item.sellerUserId)
            } else {
                getGoodsDetail() + "/" + goodsId
            };
            request(url).then(fun(result: Any) {
                val res = result as BackendRes;
                // A non-zero errno, like a failed request, is ignored; the cards keep their
                // current values.
                if (!numberEquals(res.errno, 0)) {
                    return;
                }
                val sellerId = readId(res.data);
                val sellerName = readName(res.data);
                // The avatar is taken from whichever of user (user page) or seller (goods detail)
                // is present.
                val profile = gen_getObjValue_fn(res.data, "user") ?: gen_getObjValue_fn(res.data, "seller");
                val avatar = fieldText(profile, "avatarUrl");
                apply(sellerId, sellerName, goodsId, avatar);
                // When the profile gave no real avatar but a seller id is known, the avatar
                // fetched for that id is applied in a second pass with no name.
                if (!gen_isRealAvatar_fn(safeAvatarUrl(avatar)) && sellerId != "") {
                    fetchSupabaseAvatarUrl(sellerId).then(fun(supabaseAvatar: String) {
                        apply(sellerId, "", goodsId, supabaseAvatar);
                    }, fun(_: Any) {});
                }
            }, fun(_: Any) {});
        }
        // 新一页商品缺的卖家资料，先从当前列表同一卖家的卡片里沿用
        @Suppress("UNCHECKED_CAST")
        fun gen_mergeSellerProfilesFromCurrent_fn(indexGoods: Ref<UTSArray<IndexGoodsItem>>, isMissingSellerName: KFunction<Boolean>, isRealAvatar: KFunction<Boolean>, goods: UTSArray<IndexGoodsItem>): UTSArray<IndexGoodsItem> {
            // For each new card, scans the current list for the same seller id or goods id and
            // copies over a missing seller id, name or avatar. The work is new cards times current
            // cards, and the same goods array is mutated and returned.
            val missingName = isMissingSellerName as (String) -> Boolean;
            val realAvatar = isRealAvatar as (String) -> Boolean;
            val current = indexGoods.value;
            run {
                var i: Number = 0;
                while (i < goods.length) {
                    val item = goods[i];
                    run {
                        var j: Number = 0;
                        while (j < current.length) {
                            val known = current[j];
                            // Several current cards can match one new card; a later match still
                            // fills a field an earlier one left missing, since each copy happens
                            // only while the field is missing.
                            if ((item.sellerUserId != "" && known.sellerUserId == item.sellerUserId) || (item.id != "" && known.id == item.id)) {
                                if (item.sellerUserId == "" && known.sellerUserId != "") {
                                    item.sellerUserId = known.sellerUserId;
                                }
                                if (missingName(item.sellerName) && !missingName(known.sellerName)) {
                                    item.sellerName = known.sellerName;
                                }
                                if (!realAvatar(item.sellerAvatarUrl) && realAvatar(known.sellerAvatarUrl)) {
                                    item.sellerAvatarUrl = known.sellerAvatarUrl;
                                }
                            }
                            j++;
                        }
                    }
                    i++;
                }
            }
            return goods;
        }
        fun gen_normalizeGoodsImage_fn(isOldPlaceholderImage: (String) -> Boolean, fallbackGoodsImages: UTSArray<String>, item: IndexGoodsItem, index: Number): IndexGoodsItem {
            // The cleaned URL is kept when usable; otherwise a fallback is chosen by index modulo
            // the fallback count. Example: index 7 with 5 fallback images picks
            // fallbackGoodsImages[2].
            val url = cleanImageUrl(item.primaryPicUrl);
            if (url == "" || isOldPlaceholderImage(url) || !isUsableImageUrl(url)) {
                item.primaryPicUrl = fallbackGoodsImages[index.toInt() % fallbackGoodsImages.length.toInt()];
            } else {
                item.primaryPicUrl = url;
            }
            return item;
        }
        // 卖家 ID：用户主页的 user、商品详情的 seller，或对象本身
        fun gen_readSellerIdFromRaw_fn(raw: Any?): String {
            // An empty id means the caller applies by goods id only and skips the avatar fetch.
            if (raw == null) {
                return "";
            }
            // Looks inside user, then seller, then the object itself, and returns the first of
            // userId, sellerUserId and id that isValidUserId accepts; if seller.userId is invalid
            // but seller.id is valid, seller.id is returned.
            val profile = gen_getObjValue_fn(raw, "user") ?: gen_getObjValue_fn(raw, "seller") ?: raw;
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
        fun gen_readSellerNameFromRaw_fn(raw: Any?): String {
            if (raw == null) {
                return "";
            }
            // Same profile choice as the id reader; keys are tried in order and the first name
            // that is not missing is returned trimmed.
            val profile = gen_getObjValue_fn(raw, "user") ?: gen_getObjValue_fn(raw, "seller") ?: raw;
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
        fun gen_refreshSupabaseAvatar_fn(avatarUrl: Ref<String>, applyCurrentAvatarCandidate: KFunction<Boolean>) {
            // Runs after every reload, successful or not, and does nothing when logged out or when
            // a real avatar already shows. A fetched URL is applied with flag true, so it is
            // cached as savedAvatar and picked up first by the next restoreAvatar.
            val userId = getLoginUserId();
            if (userId == "" || gen_isRealAvatar_fn(avatarUrl.value)) {
                return;
            }
            fetchSupabaseAvatarUrl(userId).then(fun(url: String) {
                (applyCurrentAvatarCandidate as (String, Boolean) -> Boolean)(url, true);
            }, fun(_: Any) {});
        }
        // true 时本轮第一次查这个卖家
        fun gen_rememberSellerLookup_fn(sellerDetailLookupIds: AtomicReference<UTSArray<String>?>, id: String): Boolean {
            // Creates the record on first use after a reset, so the null set by
            // setupLookupCallback starts a fresh round.
            val ids = sellerDetailLookupIds.get() ?: UTSArray<String>();
            sellerDetailLookupIds.set(ids);
            // Empty keys and keys already present return false; a new key is recorded and returns
            // true.
            if (id == "" || ids.indexOf(id) >= 0) {
                return false;
            }
            ids.push(id);
            return true;
        }
        // 重新加载第一页：ref1 商品列表，objectRef 卖家查询记录（新一轮清空），ref2 没有更多，function 查卖家资料，
        // transform 响应文本 → 卡片，action 加载后要做的事（自己的头像），ref3 加载中
        @Suppress("UNCHECKED_CAST")
        fun setupLookupCallback(ref1: Ref<*>, objectRef: AtomicReference<*>, ref2: Ref<*>, function: KFunction<*>, transform: (Any?) -> Any?, action: () -> Any?, ref3: Ref<*>): Any? {
            val goodsRef = ref1 as Ref<UTSArray<IndexGoodsItem>>;
            val lookupIds = objectRef as AtomicReference<UTSArray<String>?>;
            val noMoreRef = ref2 as Ref<Boolean>;
            val loadSellerDetail = function as (IndexGoodsItem) -> Unit;
            val loadingRef = ref3 as Ref<Boolean>;
            // Always requests page 1 with indexPageSize items, whatever page was reached before.
            loadingRef.value = true;
            return requestPublicText(goodsIndex, _uO("page" to 1, "size" to indexPageSize), "GET").then(fun(text: String) {
                loadingRef.value = false;
                // Cleared before transform runs, so every seller of the new list may be looked up
                // again, while transform still sees the old indexGoods and copies profiles from
                // it.
                lookupIds.set(null);
                val goods = transform(text) as UTSArray<IndexGoodsItem>;
                goodsRef.value = goods;
                // A short page means no more pages: 7 items with page size 10 sets noMore, while
                // exactly 10 leaves it false so one more request is allowed.
                noMoreRef.value = goods.length < indexPageSize;
                run {
                    var i: Number = 0;
                    while (i < goods.length) {
                        // Cards already complete, including those filled by the merge, start no
                        // request.
                        loadSellerDetail(goods[i]);
                        i++;
                    }
                }
                action();
            }, fun(_: Any) {
                // On failure the previous list and noMore stay, loading clears so the status line
                // updates, and the avatar action still runs.
                loadingRef.value = false;
                action();
            });
        }
        // 触底加载下一页：ref1 页码，ref2 没有更多，transform 响应文本 → 卡片，ref3 商品列表，action 追加后查卖家资料
        @Suppress("UNCHECKED_CAST")
        fun setupRefCallback(ref1: Ref<*>, ref2: Ref<*>, transform: (Any?) -> Any?, ref3: Ref<*>, action: () -> Any?): Any? {
            val pageRef = ref1 as Ref<Number>;
            val noMoreRef = ref2 as Ref<Boolean>;
            val goodsRef = ref3 as Ref<UTSArray<IndexGoodsItem>>;
            // Once noMore is set, no request is sent.
            if (noMoreRef.value) {
                return null;
            }
            // The page number advances before the request and is not rolled back on failure;
            // onShow resets it to 1.
            val pageNo = pageRef.value + 1;
            pageRef.value = pageNo;
            return requestPublicText(goodsIndex, _uO("page" to pageNo, "size" to indexPageSize), "GET").then(fun(text: String) {
                val goods = transform(text) as UTSArray<IndexGoodsItem>;
                noMoreRef.value = goods.length < indexPageSize;
                // concat gives indexGoods a new array holding the old cards followed by the new
                // ones; the action then looks up sellers across the whole list.
                goodsRef.value = goodsRef.value.concat(goods);
                action();
            }, fun(_: Any) {
                // A failed page sets noMore, which stops further bottom loads until a successful
                // reload recomputes it.
                noMoreRef.value = true;
            });
        }
        // Page size shared by both requests and by the short-page test that sets noMore.
        val indexPageSize: Number = 10;
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys = UTSArray<String>();
        var components: Map<String, CreateVueComponent> = _uM();
        // Built lazily from an empty list.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
    }
}
