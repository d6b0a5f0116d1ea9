/*
 * Shows the user's saved shipping addresses and lets the user pick, edit, delete or add one. On
 * load and on every show it requests the list from the server and parses the response in two ways:
 * first as objects matched through field-name alias lists, then by scanning the raw text for JSON
 * objects. If no usable remote list arrives, it falls back to lists cached in global data and in
 * several storage key families. Every displayed list passes through applyDefaultAndStore, which
 * moves the first default entry to the front and clears the loading flag. Remote hits are then
 * written back to storage under plain and per-account keys.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.getStorageInfoSync as uni_getStorageInfoSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.isNaN
import io.dcloud.uts.indexOf
import io.dcloud.uts.lastIndexOf
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Page component whose behaviour lives in the companion's setup closure; the constructor only
 * passes the instance and renderer on to Page.
 */
open class GenPagesUcenterAddressAddress : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance and declares every helper and reactive ref as a local. The
         * lifecycle hooks and the render function returned at the end share that state through the
         * closure, so nothing is kept on the class itself.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesUcenterAddressAddress) -> Any? = fun(__props): Any? {
            // The !! assumes setup runs while the component is being created, when a current
            // instance exists; outside that it would throw.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesUcenterAddressAddress;
            val _cache = __ins.renderCache;
            // An entry counts as broken when any of six text fields fails isBrokenText. Phone and
            // id are not checked, so an entry whose only odd value is its phone is kept.
            fun gen_isBrokenAddressItem_fn(item: AddressItem): Boolean {
                return (isBrokenText(item.name) || isBrokenText(item.province) || isBrokenText(item.city) || isBrokenText(item.district) || isBrokenText(item.street) || isBrokenText(item.detail));
            }
            val isBrokenAddressItem = ::gen_isBrokenAddressItem_fn;
            fun gen_hasGoodAddressList_fn(list: UTSArray<AddressItem>): Boolean {
                if (numberEquals(list.length, 0)) {
                    return false;
                }
                for(i in 0 until list.length.toInt()) {
                    val item = list[i] as AddressItem;
                    if (isBrokenAddressItem(item)) {
                        return false;
                    }
                }
                return true;
            }
            val hasGoodAddressList = ::gen_hasGoodAddressList_fn;
            // Builds a new array in the original order and leaves the input untouched, so callers
            // must use the return value.
            fun gen_removeBrokenAddresses_fn(list: UTSArray<AddressItem>): UTSArray<AddressItem> {
                val result = UTSArray<AddressItem>();
                for(i in 0 until list.length.toInt()) {
                    val item = list[i] as AddressItem;
                    if (!isBrokenAddressItem(item)) {
                        result.push(item);
                    }
                }
                return result;
            }
            val removeBrokenAddresses = ::gen_removeBrokenAddresses_fn;
            // The list the render function shows. loadAddresses, applyDefaultAndStore and onDelete
            // always assign it a whole array.
            val addresses: Ref<UTSArray<AddressItem>> = ref(UTSArray<AddressItem>());
            // Starts true so the empty-state block stays hidden until the first load settles. The
            // render shows that block only when addresses is empty and loading is false.
            val loading: Ref<Boolean> = ref(true);
            // True only when the route parameter select equals "1"; it decides whether taps return
            // an address or whether edit and delete links appear.
            val isSelectMode: Ref<Boolean> = ref(false);
            // Route parameter read by onSelect; only the value "ship" takes a separate branch.
            val source: Ref<String> = ref("");
            // True when neither stored candidates nor the global userId gave an id; it switches
            // the empty-state text and shows the login button.
            val noUserIds: Ref<Boolean> = ref(false);
            // Set to the login user id at the moment a remote list is accepted by tryApplyRemote.
            val matchedSource: Ref<String> = ref("");
            // Returns the first candidate exactly as stored, even an empty string, else the global
            // userId when isValidUserId accepts it, else "". syncLocalAddressesToCloud skips
            // uploading when this is empty.
            val loginUserId = fun(): String {
                val value = getLoginUserIdCandidates();
                if (value.length > 0) {
                    return value[0];
                }
                if (isValidUserId(getGlobalData().userInfo.userId)) {
                    return getGlobalData().userInfo.userId;
                }
                return "";
            };
            // Same lookup as loginUserId, except that an empty first candidate is passed over, so
            // the global userId is tried instead.
            val firstValidUserId = fun(): String {
                val value = getLoginUserIdCandidates();
                if (value.length > 0 && value[0] != "") {
                    return value[0];
                }
                if (isValidUserId(getGlobalData().userInfo.userId)) {
                    return getGlobalData().userInfo.userId;
                }
                return "";
            };
            // Appends the trimmed value unless it is blank or already present, compared exactly.
            // Example: pushing " 42 " into ["42"] trims to "42", finds it and leaves the list
            // unchanged.
            fun gen_pushUniqueText_fn(list: UTSArray<String>, value: String) {
                val text = value.trim();
                if (text == "") {
                    return;
                }
                for(i in 0 until list.length.toInt()) {
                    if (list[i] == text) {
                        return;
                    }
                }
                list.push(text);
            }
            val pushUniqueText = ::gen_pushUniqueText_fn;
            // Collects every account id under which this user's addresses may be stored, in
            // priority order: all candidates, then a valid global userId, then firstValidUserId.
            // pushUniqueText removes repeats, so a later step adds nothing when its id is already
            // there. An empty result makes loadFromAll use the unsuffixed keys.
            fun gen_addressAccountKeys_fn(): UTSArray<String> {
                val keys = UTSArray<String>();
                val candidates = getLoginUserIdCandidates();
                for(i in 0 until candidates.length.toInt()) {
                    pushUniqueText(keys, candidates[i]);
                }
                if (isValidUserId(getGlobalData().userInfo.userId)) {
                    pushUniqueText(keys, getGlobalData().userInfo.userId);
                }
                val userId = firstValidUserId();
                if (userId != "") {
                    pushUniqueText(keys, userId);
                }
                return keys;
            }
            val addressAccountKeys = ::gen_addressAccountKeys_fn;
            // Writes the same JSON under three key families per account. Example: account 42 gives
            // addressesJson_42, addresses_42 and addressesBackup_42. With no account keys nothing
            // is written.
            fun gen_writeAddressAliases_fn(json: String) {
                val keys = addressAccountKeys();
                for(i in 0 until keys.length.toInt()) {
                    val suffix = "_" + keys[i];
                    uni_setStorageSync("addressesJson" + suffix, json);
                    uni_setStorageSync("addresses" + suffix, json);
                    uni_setStorageSync("addressesBackup" + suffix, json);
                }
            }
            val writeAddressAliases = ::gen_writeAddressAliases_fn;
            // Rebuilds an item with empty strings for missing text fields and, when the id is
            // missing, a 1-based id from its position. Example: index 0 without an id gets id 1.
            // isDefault is copied unchanged.
            val normalizeItem = fun(item: AddressItem, index: Number): AddressItem {
                return AddressItem(id = item.id ?: (index + 1), name = item.name ?: "", phone = item.phone ?: "", province = item.province ?: "", city = item.city ?: "", district = item.district ?: "", street = item.street ?: "", detail = item.detail ?: "", isDefault = item.isDefault);
            };
            // Accepts either a JSON string or an already decoded array from storage. Null or ""
            // yields an empty list, and any parse or cast failure also yields an empty list, never
            // a partial one. Broken entries are removed after every item has been normalized.
            val parseStorageValue = fun(raw: Any?): UTSArray<AddressItem> {
                val value = UTSArray<AddressItem>();
                try {
                    if (raw == null || raw == "") {
                        return value;
                    }
                    var list: UTSArray<AddressItem> = UTSArray<AddressItem>();
                    // typeof tells a stored JSON string from a stored array; any other stored type
                    // fails the cast and ends in the catch.
                    list = if (UTSAndroid.`typeof`(raw) == "string") {
                                JSON.parse(raw as String) as UTSArray<AddressItem>;
                            } else {
                                raw as UTSArray<AddressItem>;
                            };
                    for(i in 0 until list.length.toInt()) {
                        val normalized = normalizeItem(list[i] as AddressItem, i);
                        value.push(normalized);
                    }
                }
                catch (err: Throwable) {
                    return UTSArray<AddressItem>();
                }
                return removeBrokenAddresses(value);
            };
            // Also guards the storage read itself, so a failing getStorageSync yields an empty
            // list. Callers treat an empty list as a signal to try the next key.
            val readStorage = fun(key: String): UTSArray<AddressItem> {
                try {
                    return parseStorageValue(uni_getStorageSync(key));
                }
                catch (err: Throwable) {
                    return UTSArray<AddressItem>();
                }
            };
            // True only when the key starts with one of the three per-account prefixes, because an
            // indexOf result of 0 means a prefix match. Unsuffixed keys such as addressesJson fail
            // the test because they lack the underscore.
            fun gen_isAddressStorageKey_fn(key: String): Boolean {
                return (numberEquals(indexOf(key, "addressesJson_"), 0) || numberEquals(indexOf(key, "addresses_"), 0) || numberEquals(indexOf(key, "addressesBackup_"), 0));
            }
            val isAddressStorageKey = ::gen_isAddressStorageKey_fn;
            // Trims only; phone and account comparisons are otherwise exact.
            fun gen_accountPhoneText_fn(value: String): String {
                return value.trim();
            }
            val accountPhoneText = ::gen_accountPhoneText_fn;
            // True when any non-empty account text appears anywhere inside the key, tested with
            // indexOf. Empty accounts are skipped because an empty string would be found in every
            // key.
            fun gen_storageKeyMatchesAccounts_fn(key: String, accounts: UTSArray<String>): Boolean {
                for(i in 0 until accounts.length.toInt()) {
                    val account = accounts[i];
                    if (account != "" && indexOf(key, account) >= 0) {
                        return true;
                    }
                }
                return false;
            }
            val storageKeyMatchesAccounts = ::gen_storageKeyMatchesAccounts_fn;
            // A second way for a list to count as this user's: some entry's trimmed phone equals
            // an account text exactly. Entries without a phone are skipped, so a list with no
            // phones never matches here.
            fun gen_addressListMatchesAccounts_fn(list: UTSArray<AddressItem>, accounts: UTSArray<String>): Boolean {
                for(i in 0 until list.length.toInt()) {
                    val phone = accountPhoneText(list[i].phone);
                    if (phone == "") {
                        continue;
                    }
                    for(j in 0 until accounts.length.toInt()) {
                        val account = accountPhoneText(accounts[j]);
                        if (account != "" && phone == account) {
                            return true;
                        }
                    }
                }
                return false;
            }
            val addressListMatchesAccounts = ::gen_addressListMatchesAccounts_fn;
            // Scans every storage key in the order getStorageInfoSync lists them and returns the
            // first non-empty address list whose key or phones match the accounts. loadFromAll
            // calls it after the exact keys gave nothing. No accounts, no match or any storage
            // error all give an empty list.
            fun gen_readAddressListFromAnyAlias_fn(accounts: UTSArray<String>): UTSArray<AddressItem> {
                if (numberEquals(accounts.length, 0)) {
                    return UTSArray<AddressItem>();
                }
                try {
                    val keys = uni_getStorageInfoSync().keys as UTSArray<String>;
                    for(i in 0 until keys.length.toInt()) {
                        val key = keys[i];
                        if (!isAddressStorageKey(key)) {
                            continue;
                        }
                        val list = readStorage(key);
                        if (list.length > 0) {
                            if (storageKeyMatchesAccounts(key, accounts) || addressListMatchesAccounts(list, accounts)) {
                                return list;
                            }
                        }
                    }
                }
                catch (err: Throwable) {
                }
                return UTSArray<AddressItem>();
            }
            val readAddressListFromAnyAlias = ::gen_readAddressListFromAnyAlias_fn;
            // Tries each alias in order, first as a string field and then as a number field, and
            // returns the first non-empty value. Example: with keys [name, receiverName] and an
            // object holding only receiverName, the second key supplies the result. No hit gives
            // "".
            fun gen_objectAddressTextMany_fn(raw: Any?, keys: UTSArray<String>): String {
                for(i in 0 until keys.length.toInt()) {
                    var value = objectStringField(raw, keys[i]);
                    if (value == "") {
                        value = objectNumberStringField(raw, keys[i]);
                    }
                    if (value != "") {
                        return value;
                    }
                }
                return "";
            }
            val objectAddressTextMany = ::gen_objectAddressTextMany_fn;
            // Maps one backend object onto AddressItem through alias lists; within each list,
            // earlier names win. The default flag is set only for the exact texts "true" or "1",
            // so any other text counts as not default.
            fun gen_makeAddressFromObject_fn(raw: Any?, fallbackIndex: Number): AddressItem {
                // A missing or non-numeric id makes parseInt return NaN, which the check further
                // down replaces.
                var rawId = parseInt(objectAddressTextMany(raw, _uA(
                    "id",
                    "addressId",
                    "addrId"
                )));
                val defaultText = objectAddressTextMany(raw, _uA(
                    "isDefault",
                    "defaultFlag",
                    "defaultAddress",
                    "is_default"
                ));
                // The generic name address comes last, so any of the more specific detail fields
                // takes precedence over it.
                val detail = objectAddressTextMany(raw, _uA(
                    "detail",
                    "addressDetail",
                    "detailAddress",
                    "detailedAddress",
                    "detailInfo",
                    "fullAddress",
                    "address"
                ));
                // NaN, zero or negative ids fall back to the 1-based array position. Example: the
                // third element without an id, fallbackIndex 2, gets id 3.
                rawId = if (isNaN(rawId) || rawId <= 0) {
                    fallbackIndex + 1;
                } else {
                    rawId;
                };
                return AddressItem(id = rawId, name = objectAddressTextMany(raw, _uA(
                    "name",
                    "receiverName",
                    "consignee",
                    "contactName",
                    "recipientName",
                    "receiver",
                    "realName",
                    "userName"
                )), phone = objectAddressTextMany(raw, _uA(
                    "phone",
                    "mobile",
                    "tel",
                    "mobilePhone",
                    "telNumber",
                    "telephone",
                    "receiverPhone"
                )), province = objectAddressTextMany(raw, _uA(
                    "province",
                    "provinceName",
                    "province_name"
                )), city = objectAddressTextMany(raw, _uA(
                    "city",
                    "cityName",
                    "city_name"
                )), district = objectAddressTextMany(raw, _uA(
                    "district",
                    "county",
                    "area",
                    "areaName",
                    "region"
                )), street = objectAddressTextMany(raw, _uA(
                    "street",
                    "streetName",
                    "town",
                    "townName"
                )), detail = detail, isDefault = (defaultText == "true" || defaultText == "1"));
            }
            val makeAddressFromObject = ::gen_makeAddressFromObject_fn;
            fun gen_readAddressTextAny_fn(text: String, phoneKey: String, detailKey: String, detailAlias: String): String {
                var value = readJsonStringAt(text, phoneKey, 0);
                if (value == "" && detailKey != "") {
                    value = readJsonStringAt(text, detailKey, 0);
                }
                if (value == "" && detailAlias != "") {
                    value = readJsonStringAt(text, detailAlias, 0);
                }
                if (value == "") {
                    value = readJsonNumberAt(text, phoneKey, 0);
                }
                if (value == "" && detailKey != "") {
                    value = readJsonNumberAt(text, detailKey, 0);
                }
                if (value == "" && detailAlias != "") {
                    value = readJsonNumberAt(text, detailAlias, 0);
                }
                return value;
            }
            val readAddressTextAny = ::gen_readAddressTextAny_fn;
            // Text counterpart of objectAddressTextMany: for each key it tries a string value,
            // then a numeric value, always searching from offset 0 of the given text.
            fun gen_readAddressTextMany_fn(text: String, keys: UTSArray<String>): String {
                for(i in 0 until keys.length.toInt()) {
                    var value = readJsonStringAt(text, keys[i], 0);
                    if (value == "") {
                        value = readJsonNumberAt(text, keys[i], 0);
                    }
                    if (value != "") {
                        return value;
                    }
                }
                return "";
            }
            val readAddressTextMany = ::gen_readAddressTextMany_fn;
            // Same mapping and alias lists as makeAddressFromObject, but fields are read straight
            // out of one JSON object's text. Keep both alias lists in step so that the two parse
            // paths yield the same fields.
            fun gen_makeAddressFromTextObject_fn(raw: String, fallbackIndex: Number): AddressItem {
                var rawId = parseInt(readAddressTextMany(raw, _uA(
                    "id",
                    "addressId",
                    "addrId"
                )));
                val defaultText = readAddressTextMany(raw, _uA(
                    "isDefault",
                    "defaultFlag",
                    "defaultAddress",
                    "is_default"
                ));
                val detail = readAddressTextMany(raw, _uA(
                    "detail",
                    "addressDetail",
                    "detailAddress",
                    "detailedAddress",
                    "detailInfo",
                    "fullAddress",
                    "address"
                ));
                // Here fallbackIndex is the number of items parseRemoteAddressList has accepted so
                // far, so fallback ids count accepted objects, not scanned ones.
                rawId = if (isNaN(rawId) || rawId <= 0) {
                    fallbackIndex + 1;
                } else {
                    rawId;
                };
                return AddressItem(id = rawId, name = readAddressTextMany(raw, _uA(
                    "name",
                    "receiverName",
                    "consignee",
                    "contactName",
                    "recipientName",
                    "receiver",
                    "realName",
                    "userName"
                )), phone = readAddressTextMany(raw, _uA(
                    "phone",
                    "mobile",
                    "tel",
                    "mobilePhone",
                    "telNumber",
                    "telephone",
                    "receiverPhone"
                )), province = readAddressTextMany(raw, _uA(
                    "province",
                    "provinceName",
                    "province_name"
                )), city = readAddressTextMany(raw, _uA(
                    "city",
                    "cityName",
                    "city_name"
                )), district = readAddressTextMany(raw, _uA(
                    "district",
                    "county",
                    "area",
                    "areaName",
                    "region"
                )), street = readAddressTextMany(raw, _uA(
                    "street",
                    "streetName",
                    "town",
                    "townName"
                )), detail = detail, isDefault = (defaultText == "true" || defaultText == "1"));
            }
            val makeAddressFromTextObject = ::gen_makeAddressFromTextObject_fn;
            // Rejects an entry when name, phone, province, city, district and detail are all
            // empty; street alone does not make it usable. Then it rejects entries that
            // isBrokenAddressItem flags.
            fun gen_isAddressUsable_fn(item: AddressItem): Boolean {
                if (item.name == "" && item.phone == "" && item.province == "" && item.city == "" && item.district == "" && item.detail == "") {
                    return false;
                }
                if (isBrokenAddressItem(item)) {
                    return false;
                }
                return true;
            }
            val isAddressUsable = ::gen_isAddressUsable_fn;
            // First parse path. Each element that backendArray extracts is mapped and kept if
            // usable. Because array positions feed the fallback ids, skipped elements leave gaps:
            // if only elements 0 and 2 survive without ids, they get ids 1 and 3.
            fun gen_parseRemoteAddressData_fn(data: Any?): UTSArray<AddressItem> {
                val list = UTSArray<AddressItem>();
                val rawList = backendArray(data);
                for(i in 0 until rawList.length.toInt()) {
                    val item = makeAddressFromObject(rawList[i], i);
                    if (isAddressUsable(item)) {
                        list.push(item);
                    }
                }
                // When no element survives, the whole response is tried as one address object,
                // which covers a response carrying a single address.
                if (list.length <= 0) {
                    val item = makeAddressFromObject(data, 0);
                    if (isAddressUsable(item)) {
                        list.push(item);
                    }
                }
                return list;
            }
            val parseRemoteAddressData = ::gen_parseRemoteAddressData_fn;
            // Second parse path, working on text. It narrows the text to the first array found
            // under data, list, rows, records or addressList, in that order. It then repeatedly
            // finds a known field name, steps back to the closest preceding brace, cuts out that
            // object and maps it.
            fun gen_parseRemoteAddressList_fn(data: Any?): UTSArray<AddressItem> {
                val list = UTSArray<AddressItem>();
                var text = responseToText(data);
                var arrayText = extractJsonArrayText(text, "data");
                if (arrayText == "") {
                    arrayText = extractJsonArrayText(text, "list");
                }
                if (arrayText == "") {
                    arrayText = extractJsonArrayText(text, "rows");
                }
                if (arrayText == "") {
                    arrayText = extractJsonArrayText(text, "records");
                }
                if (arrayText == "") {
                    arrayText = extractJsonArrayText(text, "addressList");
                }
                // If none of those arrays is found, the whole response text is scanned.
                if (arrayText != "") {
                    text = arrayText;
                }
                // 按字段名定位所在对象的起点，逐个截取 JSON 对象文本
                var pos: Number = 0;
                // The loop ends when no known field name occurs after pos, when no brace precedes
                // the match, or when the object text cannot be extracted.
                while(pos >= 0 && pos < text.length){
                    // phone is looked up first; the fallback names are tried in list order only
                    // while nothing has been found. So the first name in the list that occurs
                    // after pos wins, even when another name occurs earlier in the text.
                    var phonePos = indexOf(text, "\"phone\"", pos);
                    val fallbackKeys = UTSArray<String>();
                    fallbackKeys.push("\"mobile\"");
                    fallbackKeys.push("\"receiverName\"");
                    fallbackKeys.push("\"consignee\"");
                    fallbackKeys.push("\"contactName\"");
                    fallbackKeys.push("\"recipientName\"");
                    fallbackKeys.push("\"receiver\"");
                    fallbackKeys.push("\"realName\"");
                    fallbackKeys.push("\"telNumber\"");
                    fallbackKeys.push("\"mobilePhone\"");
                    fallbackKeys.push("\"fullAddress\"");
                    fallbackKeys.push("\"addressDetail\"");
                    fallbackKeys.push("\"detailInfo\"");
                    fallbackKeys.push("\"address\"");
                    for(i in 0 until fallbackKeys.length.toInt()) {
                        if (phonePos < 0) {
                            phonePos = indexOf(text, fallbackKeys[i], pos);
                        }
                    }
                    if (phonePos < 0) {
                        break;
                    }
                    // lastIndexOf, searching backwards from the field position, gives the closest
                    // opening brace before it, which is taken as the object start.
                    val start = lastIndexOf(text, "{", phonePos);
                    if (start < 0) {
                        break;
                    }
                    val objectText = extractJsonObjectAt(text, start);
                    if (objectText == "") {
                        break;
                    }
                    // Passing list.length gives each accepted item the next fallback id, e.g. the
                    // first object without an id gets 1 and the second gets 2.
                    val item = makeAddressFromTextObject(objectText, list.length);
                    if (isAddressUsable(item)) {
                        list.push(item);
                    }
                    // Scanning resumes after the extracted object. The guard below forces progress
                    // past the matched field when the object ends at or before it, so the same
                    // match is never revisited. Example: start 10 and object length 50 give pos
                    // 60.
                    pos = start + objectText.length;
                    if (pos <= phonePos) {
                        pos = phonePos + 1;
                    }
                }
                return list;
            }
            val parseRemoteAddressList = ::gen_parseRemoteAddressList_fn;
            // Local fallback chain where the first hit wins. With accounts, it tries the exact
            // keys (Json, plain, Backup for each account in turn), then
            // readAddressListFromAnyAlias, then the global in-memory list. With no accounts, a
            // non-empty global list is returned first; otherwise the three unsuffixed keys are
            // read.
            val loadFromAll = fun(): UTSArray<AddressItem> {
                val accounts = addressAccountKeys();
                val keys = UTSArray<String>();
                for(i in 0 until accounts.length.toInt()) {
                    keys.push("addressesJson_" + accounts[i]);
                    keys.push("addresses_" + accounts[i]);
                    keys.push("addressesBackup_" + accounts[i]);
                }
                // With no account, the in-memory list is normalized and filtered and returned
                // before storage is read; nothing is written back.
                if (numberEquals(accounts.length, 0) && getGlobalData().addresses.length > 0) {
                    val cached = getGlobalData().addresses as UTSArray<AddressItem>;
                    val normalized = UTSArray<AddressItem>();
                    for(i in 0 until cached.length.toInt()) {
                        normalized.push(normalizeItem(cached[i] as AddressItem, i));
                    }
                    return removeBrokenAddresses(normalized);
                }
                // Unsuffixed keys are added only when no account is known, so they are never read
                // for a logged-in user.
                if (numberEquals(accounts.length, 0)) {
                    keys.push("addressesJson");
                    keys.push("addresses");
                    keys.push("addressesBackup");
                }
                for(i in 0 until keys.length.toInt()) {
                    val fromKey = readStorage(keys[i]);
                    if (fromKey.length > 0) {
                        // A storage hit becomes the in-memory list. When accounts exist it is also
                        // copied to every account's alias keys, so the exact-key lookup finds it
                        // on the next load.
                        getGlobalData().addresses = fromKey;
                        if (accounts.length > 0) {
                            writeAddressAliases(JSON.stringify(fromKey) as String);
                        }
                        return fromKey;
                    }
                }
                val fromAlias = readAddressListFromAnyAlias(accounts);
                if (fromAlias.length > 0) {
                    getGlobalData().addresses = fromAlias;
                    writeAddressAliases(JSON.stringify(fromAlias) as String);
                    return fromAlias;
                }
                // Last resort when no storage key held a list; the cached items are normalized and
                // filtered but not written to storage.
                if (getGlobalData().addresses.length > 0) {
                    val cached = getGlobalData().addresses as UTSArray<AddressItem>;
                    val normalized = UTSArray<AddressItem>();
                    for(i in 0 until cached.length.toInt()) {
                        normalized.push(normalizeItem(cached[i] as AddressItem, i));
                    }
                    return removeBrokenAddresses(normalized);
                }
                return UTSArray<AddressItem>();
            };
            // Swaps the first default entry into position 0 by mutating the list in place, then
            // publishes it and clears loading. Example: [A, B*, C] becomes [B*, A, C]. A default
            // already at index 0, or none (defIdx -1), keeps the order. It does not write storage;
            // tryApplyRemote calls saveLocal separately.
            val applyDefaultAndStore = fun(list: UTSArray<AddressItem>) {
                var defIdx: Number = -1;
                for(i in 0 until list.length.toInt()) {
                    if (list[i].isDefault) {
                        defIdx = i;
                        break;
                    }
                }
                // The index 0 case is excluded as well as -1, since a first-place default needs no
                // swap.
                if (defIdx > 0) {
                    val tmp = list[0];
                    list.set(0, list[defIdx]);
                    list.set(defIdx, tmp);
                }
                addresses.value = list;
                loading.value = false;
            };
            // Copies the on-screen list to global data, to the three unsuffixed keys and to every
            // account's alias keys, all as the same JSON text.
            val saveLocal = fun() {
                getGlobalData().addresses = addresses.value;
                val json = JSON.stringify(addresses.value) as String;
                uni_setStorageSync("addressesJson", json);
                uni_setStorageSync("addresses", json);
                uni_setStorageSync("addressesBackup", json);
                writeAddressAliases(json);
            };
            // Sends each value under several alias names, so the request carries the backend field
            // names that the parsers above accept. With toBackend true the id is sent as 0 instead
            // of the local id. fullAddress joins the parts without separators, e.g. province A,
            // city B, district C, empty street and detail D give ABCD.
            fun gen_buildAddressPayload_fn(item: AddressItem, toBackend: Boolean): Any {
                return _uO("id" to if (toBackend) {
                    0;
                } else {
                    item.id;
                }, "name" to item.name, "phone" to item.phone, "province" to item.province, "city" to item.city, "district" to item.district, "street" to item.street, "detail" to item.detail, "isDefault" to item.isDefault, "receiverName" to item.name, "consignee" to item.name, "contactName" to item.name, "mobile" to item.phone, "tel" to item.phone, "mobilePhone" to item.phone, "addressDetail" to item.detail, "detailedAddress" to item.detail, "fullAddress" to (item.province + item.city + item.district + item.street + item.detail));
            }
            val buildAddressPayload = ::gen_buildAddressPayload_fn;
            // Uploads each locally found address as a separate POST to the address endpoint.
            // Results and errors are ignored and nothing waits for them. It is skipped for an
            // empty list or when loginUserId is empty.
            fun gen_syncLocalAddressesToCloud_fn(list: UTSArray<AddressItem>) {
                if (numberEquals(list.length, 0) || loginUserId() == "") {
                    return;
                }
                for(i in 0 until list.length.toInt()) {
                    val item = list[i];
                    request(getUserAddress(), buildAddressPayload(item, true), "POST").then(fun(res: Any?){}, fun(err: Any?){});
                }
            }
            val syncLocalAddressesToCloud = ::gen_syncLocalAddressesToCloud_fn;
            // Runs on load and on every show. It clears the list, checks for a user id or token,
            // and then sends one request per endpoint. Each endpoint path ends in exactly one
            // finishOne call, and the first non-empty remote list wins through tryApplyRemote.
            // When every endpoint finishes without a match, loadFromAll supplies the list and it
            // is uploaded.
            val loadAddresses = fun(): Unit {
                addresses.value = UTSArray<AddressItem>();
                val storedUserIds = getLoginUserIdCandidates();
                // The global userId is pushed without isValidUserId, so any non-empty value counts
                // as a user here.
                if (numberEquals(storedUserIds.length, 0) && getGlobalData().userInfo.userId != "") {
                    storedUserIds.push(getGlobalData().userInfo.userId);
                }
                var token = "";
                try {
                    // A missing value or a failed read leaves the token as "".
                    token = ((uni_getStorageSync("token")) as String?) ?: "";
                }
                catch (err: Throwable) {
                }
                noUserIds.value = numberEquals(storedUserIds.length, 0);
                // The network is skipped only when there is neither an id nor a token; a token
                // alone still triggers the request, while noUserIds stays true.
                if (numberEquals(storedUserIds.length, 0) && token == "") {
                    loading.value = false;
                    return;
                }
                loading.value = true;
                val endpoints = UTSArray<String>();
                endpoints.push(getUserAddress());
                // Counts endpoints that have not finished; with the single endpoint pushed above
                // it starts at 1, so the first finishOne call decides the fallback.
                var pending: Number = endpoints.length;
                // Shared by all callbacks, so only the first non-empty remote list is applied and
                // the local fallback is skipped after a match.
                var matched = false;
                // 所有请求结束且未命中远端数据时，回退到本地缓存
                val finishOne = fun() {
                    pending = pending - 1;
                    if (pending <= 0 && !matched) {
                        val local = loadFromAll();
                        applyDefaultAndStore(local);
                        if (local.length > 0) {
                            syncLocalAddressesToCloud(local);
                        }
                        loading.value = false;
                    }
                };
                // Accepts a non-empty list only once: it marks matched, shows the list through
                // applyDefaultAndStore and persists it with saveLocal. It returns false for an
                // empty list or after an earlier match, and the caller then tries the text
                // request.
                val tryApplyRemote = fun(list: UTSArray<AddressItem>, index: Number, userId: String, mode: String): Boolean {
                    if (list.length > 0 && !matched) {
                        matched = true;
                        matchedSource.value = userId;
                        applyDefaultAndStore(list);
                        saveLocal();
                        loading.value = false;
                        return true;
                    }
                    return false;
                };
                for(i in 0 until endpoints.length.toInt()) {
                    val url = endpoints[i];
                    // The object parse runs first, then the text parse of the same response if
                    // that gave nothing. Only when both are empty is the URL fetched again as text
                    // with requestTextWithAuth.
                    request(url).then(fun(res: Any?){
                        val parsed = parseRemoteAddressData(res);
                        if (!tryApplyRemote(if (numberEquals(parsed.length, 0)) {
                            parseRemoteAddressList(res);
                        } else {
                            parsed;
                        }, i, loginUserId(), "=json")) {
                            requestTextWithAuth(url, _uO(), "GET").then(fun(text: String){
                                tryApplyRemote(parseRemoteAddressList(text), i, loginUserId(), "=text");
                                finishOne();
                            }
                            , fun(err: Any?){
                                finishOne();
                            }
                            );
                        } else {
                            finishOne();
                        }
                    }
                    , fun(err: Any?){
                        // A failed first request also gets the authenticated text retry, and
                        // finishOne runs whichever way that retry ends.
                        requestTextWithAuth(url, _uO(), "GET").then(fun(text: String){
                            tryApplyRemote(parseRemoteAddressList(text), i, loginUserId(), "=text");
                            finishOne();
                        }
                        , fun(err2: Any?){
                            finishOne();
                        }
                        );
                    }
                    );
                }
            };
            // Passes the id as a decimal query parameter to the form page; navigateToAdd opens the
            // same form without an id.
            val navigateToEdit = fun(id: Number) {
                uni_navigateTo(NavigateToOptions(url = "/pages/ucenter/address/form/form?id=" + id.toString(10)));
            };
            val navigateToAdd = fun() {
                uni_navigateTo(NavigateToOptions(url = "/pages/ucenter/address/form/form"));
            };
            // Target of the login button shown in the empty state when no user id was found.
            val navigateToLogin = fun() {
                uni_navigateTo(NavigateToOptions(url = "/pages/auth/auth"));
            };
            // Ignores taps outside select mode. With source ship it writes the address JSON and a
            // one-line summary under their own keys. Any other source sets checkoutAddress in
            // global data and in checkoutAddressJson. Either way the page then navigates back.
            val onSelect = fun(item: AddressItem) {
                if (isSelectMode.value) {
                    if (source.value == "ship") {
                        // 来自寄件页，写入独立存储，不影响下单
                        val addrJson = JSON.stringify(item) as String;
                        uni_setStorageSync("shipSenderAddressJson", addrJson);
                        // Format: name, space, phone, space, then province, city, district, street
                        // and detail run together. Example: name N, phone 1, province A, city B,
                        // district C, empty street, detail D give "N 1 ABCD".
                        uni_setStorageSync("selectedAddressText", (((((((item.name + " ") + item.phone) + " ") + item.province) + item.city) + item.district) + item.street) + item.detail);
                    } else {
                        // Every non-ship source, including an empty one, takes this branch.
                        getGlobalData().checkoutAddress = item;
                        uni_setStorageSync("checkoutAddressJson", JSON.stringify(item) as String);
                    }
                    uni_navigateBack(null);
                }
            };
            // Asks for confirmation, then sends DELETE to the address endpoint with the id
            // appended as a path segment. Only after the server succeeds is the entry removed
            // locally and the shorter list saved everywhere through saveLocal. On failure the list
            // stays as it was and an error toast is shown.
            val onDelete = fun(id: Number) {
                uni_showModal(ShowModalOptions(title = "提示", content = "确定删除该地址吗？", success = fun(res: Any?){
                    if ((res as ShowModalSuccess).confirm) {
                        val url = getUserAddress() + "/" + id.toString(10);
                        uni_showLoading(ShowLoadingOptions(title = "删除中..."));
                        request(url, _uO(), "DELETE").then(fun(result: Any?){
                            val filtered = UTSArray<AddressItem>();
                            for(i in 0 until addresses.value.length.toInt()) {
                                // Every entry with this id is removed, so duplicates of it
                                // disappear together.
                                if (!numberEquals(addresses.value[i].id, id)) {
                                    filtered.push(addresses.value[i]);
                                }
                            }
                            addresses.value = filtered;
                            saveLocal();
                            uni_hideLoading(null);
                            showSuccessToast("已删除");
                        }
                        , fun(err: Any?){
                            uni_hideLoading(null);
                            showErrorToast("删除失败，请稍后重试");
                        }
                        );
                    }
                }));
            };
            // The route parameters are read before the first load, so select mode and source are
            // in place before items render.
            onLoad(fun(options: OnLoadOptions){
                isSelectMode.value = routeParam(options, "select") == "1";
                source.value = routeParam(options, "source");
                loadAddresses();
            }
            );
            // Reloads each time the page is shown, e.g. on returning from the form page, so
            // additions and edits appear.
            onShow(fun(){
                loadAddresses();
            }
            );
            // Three states: the list when addresses is non-empty, the empty block when it is empty
            // and loading is false, and nothing while loading. The add button sits outside the
            // scroll view.
            return fun(): Any? {
                return _cE("view", _uM("class" to "container"), _uA(
                    _cE("scroll-view", _uM("class" to "addr-scroll", "scroll-y" to "true"), _uA(
                        if (unref(addresses).length > 0) {
                            _cE("view", _uM("key" to 0, "class" to "address-list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(addresses), fun(item, index, __index, _cached): Any {
                                    // A tap anywhere on the item calls onSelect, which ignores it
                                    // outside select mode. The detail line shows province, city,
                                    // district and street run together, with a space before
                                    // detail.
                                    return _cE("view", _uM("class" to "address-item", "key" to item.id, "onClick" to fun(){
                                        onSelect(item);
                                    }
                                    ), _uA(
                                        _cE("view", _uM("class" to "address-info"), _uA(
                                            _cE("view", _uM("class" to "address-contact"), _uA(
                                                _cE("text", _uM("class" to "contact-name"), _tD(item.name), 1),
                                                _cE("text", _uM("class" to "contact-phone"), _tD(item.phone), 1)
                                            )),
                                            _cE("view", _uM("class" to "address-detail"), _tD(item.province) + _tD(item.city) + _tD(item.district) + _tD(if (item.street != null && item.street != "") {
                                                item.street;
                                            } else {
                                                "";
                                            }) + " " + _tD(item.detail), 1)
                                        )),
                                        if (isTrue(!unref(isSelectMode))) {
                                            // Edit and delete links appear only outside select
                                            // mode; in select mode a static label takes their
                                            // place instead.
                                            _cE("view", _uM("key" to 0, "class" to "address-actions"), _uA(
                                                _cE("text", _uM("class" to "action-link", "onClick" to fun(){
                                                    navigateToEdit(item.id);
                                                }
                                                ), "编辑", 8, _uA(
                                                    "onClick"
                                                )),
                                                _cE("text", _uM("class" to "action-link del", "onClick" to fun(){
                                                    onDelete(item.id);
                                                }
                                                ), "删除", 8, _uA(
                                                    "onClick"
                                                ))
                                            ));
                                        } else {
                                            _cC("v-if", true);
                                        }
                                        ,
                                        if (isTrue(unref(isSelectMode))) {
                                            _cE("view", _uM("key" to 1, "class" to "address-actions"), _uA(
                                                _cE("text", _uM("class" to "action-link select"), "选择")
                                            ));
                                        } else {
                                            _cC("v-if", true);
                                        }
                                    ), 8, _uA(
                                        "onClick"
                                    ));
                                }
                                ), 128)
                            ));
                        } else if (isTrue(!unref(loading))) {
                            // noUserIds chooses between a sign-in hint with a login button and a
                            // plain no-address message.
                            _cE("view", _uM("key" to 1, "class" to "empty-wrap"), _uA(
                                _cE("text", _uM("class" to "empty-text"), _tD(if (unref(noUserIds)) {
                                    "登录后可同步收货地址";
                                } else {
                                    "暂无收货地址";
                                }), 1),
                                if (isTrue(unref(noUserIds))) {
                                    _cE("view", _uM("key" to 0, "class" to "login-btn", "onClick" to navigateToLogin), "去登录");
                                } else {
                                    _cC("v-if", true);
                                }
                            ));
                        } else {
                            _cC("v-if", true);
                        }
                        ,
                        _cE("view", _uM("style" to _nS(_uM("height" to "120rpx"))), null, 4)
                    )),
                    _cE("view", _uM("class" to "add-btn", "onClick" to navigateToAdd), "＋ 添加新地址")
                ));
            };
        };
        /**
         * Normalized once, on first access, from styles0; styles0 itself builds a fresh map on
         * every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ));
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // action-link has a base rule plus .del and .select variants that recolor the
                // delete and select labels.
                return _uM("container" to _pS(_uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#f6f6f6", "display" to "flex", "flexDirection" to "column")), "addr-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "address-list" to _pS(_uM("paddingTop" to "18rpx", "paddingRight" to "18rpx", "paddingBottom" to "18rpx", "paddingLeft" to "18rpx")), "address-item" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to "24rpx", "paddingRight" to "30rpx", "paddingBottom" to "24rpx", "paddingLeft" to "30rpx", "marginBottom" to "18rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx")), "address-contact" to _pS(_uM("display" to "flex", "marginBottom" to "12rpx")), "contact-name" to _pS(_uM("fontSize" to "30rpx", "color" to "#222222", "fontWeight" to "bold", "marginRight" to "20rpx")), "contact-phone" to _pS(_uM("fontSize" to "26rpx", "color" to "#666666")), "address-detail" to _pS(_uM("fontSize" to "26rpx", "color" to "#666666", "lineHeight" to 1.5, "marginBottom" to "12rpx")), "address-actions" to _pS(_uM("display" to "flex", "justifyContent" to "flex-end")), "action-link" to _uM("" to _uM("fontSize" to "24rpx", "color" to "#666666", "marginLeft" to "30rpx", "fontWeight" to "bold"), ".del" to _uM("color" to "#FF5A00"), ".select" to _uM("color" to "#d68b00")), "empty-wrap" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "paddingTop" to "200rpx")), "empty-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#999999")), "login-btn" to _pS(_uM("marginTop" to "30rpx", "width" to "220rpx", "height" to "72rpx", "lineHeight" to "72rpx", "textAlign" to "center", "borderTopLeftRadius" to "36rpx", "borderTopRightRadius" to "36rpx", "borderBottomRightRadius" to "36rpx", "borderBottomLeftRadius" to "36rpx", "backgroundImage" to "none", "backgroundColor" to "#FFE14D", "color" to "#222222", "fontSize" to "28rpx", "fontWeight" to "bold")), "add-btn" to _pS(_uM("position" to "fixed", "left" to "30rpx", "right" to "30rpx", "bottom" to "30rpx", "height" to "88rpx", "backgroundImage" to "none", "backgroundColor" to "#FFE14D", "color" to "#222222", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "textAlign" to "center", "lineHeight" to "88rpx", "fontSize" to "30rpx", "fontWeight" to "bold")));
            }
        /**
         * Component options: no props, emits, injections or child components are declared.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
