/*
 * Runs an add-or-edit page for a delivery address. Setup builds the reactive form and picker
 * state, drives a four-level region picker from a small built-in province, city, district and
 * street table, and returns a render function for the form, the save bar and the bottom sheet. On
 * load, a route id above zero switches to edit mode and fills the form from the saved list;
 * otherwise each picker level defaults to its first entry. Saving checks the fields and posts a
 * payload. On success, or when the request fails, the item is merged into a local list written to
 * global data and to several storage keys, including per-account aliases. Reading walks the same
 * keys back in a fixed order and rewrites all of them when it finds data.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniLocation.GetLocationOptions
import uts.sdk.modules.DCloudUniLocation.GetLocationSuccess
import uts.sdk.modules.DCloudUniLocation.IGetLocationFail
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Page component whose behavior lives in the companion's setup closure and in its static style and
 * option fields; instances add no fields of their own.
 */
open class GenPagesUcenterAddressFormForm : Page {
    /**
     * Passes the framework's internal instance and renderer straight to Page; nothing else runs at
     * construction.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
    }
    /**
     * Holds the setup function, the computed style sheet and the component options that the
     * framework reads from the class.
     */
    companion object {
        /**
         * Runs once per page instance. It declares the reactive state and the helper closures that
         * share it, registers the onLoad hook, and returns the render function, which re-reads the
         * refs on each render. Each helper is declared before any closure that calls it, so the
         * declaration order below must be kept when moving code.
         */
        var setup: (__props: GenPagesUcenterAddressFormForm) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _cache = __ins.renderCache
            val _ctx = __ins.proxy as GenPagesUcenterAddressFormForm
            // Holds the name, phone and detail text bound to the inputs. The region parts live in
            // separate refs. Saving trims these three values before checking them, building the
            // payload or storing them.
            val addrForm = ref(AddrForm("", "", ""))
            // Zero means new-address mode. onLoad stores a positive route id here, and the title,
            // the payload id, the local id and the merge in finishSaveLocally all branch on this
            // value being above zero.
            val editAddressId = ref<Number>(0)
            // Changed only by toggleCountrySheet and shown as the phone prefix; it is not part of
            // the save payload or the stored item.
            val countryCode = ref("86")
            // Starts true, so a new address is marked default unless the user toggles it; edit
            // mode overwrites it with the stored flag.
            val isDefault = ref(true)
            // pickerVisible controls whether the mask and sheet are rendered at all; pickerLevel
            // selects which of the four lists, 0 for province up to 3 for street, the sheet shows.
            val pickerVisible = ref(false)
            val pickerLevel = ref<Number>(0)
            // Re-entry guards: locateAndFill and saveAddress return at once while their flag is
            // true, so a second tap during a pending call does nothing.
            val locating = ref(false)
            val saving = ref(false)
            // Current selections per region level; an empty string means nothing is chosen at that
            // level. reloadPickerLists derives the child lists from these values, and regionText
            // holds their non-empty parts joined by spaces for display.
            val provinceText = ref("")
            val cityText = ref("")
            val districtText = ref("")
            val streetText = ref("")
            val regionText = ref("")
            // Options shown at each picker level, replaced wholesale by reloadPickerLists from the
            // selections above them.
            val provinceList = ref<UTSArray<String>>(UTSArray<String>())
            val cityList = ref<UTSArray<String>>(UTSArray<String>())
            val districtList = ref<UTSArray<String>>(UTSArray<String>())
            val streetList = ref<UTSArray<String>>(UTSArray<String>())
            // Built-in province to city to district to street tree. Every picker list and every
            // default selection comes from this table, so a stored name that is not in it yields
            // empty child lists in the picker.
            val regionData = _uA(
                RegionItem("山西省", _uA(
                    CityItem("运城市", _uA(
                        DistrictItem("盐湖区", _uA("东城街道", "西城街道", "中城街道")),
                        DistrictItem("临猗县", _uA("猗氏镇", "嵋阳镇"))
                    )),
                    CityItem("太原市", _uA(
                        DistrictItem("小店区", _uA("坞城街道", "平阳路街道")),
                        DistrictItem("迎泽区", _uA("迎泽街道", "柳巷街道"))
                    ))
                )),
                RegionItem("北京市", _uA(
                    CityItem("北京市", _uA(
                        DistrictItem("朝阳区", _uA("望京街道", "建外街道")),
                        DistrictItem("海淀区", _uA("中关村街道", "学院路街道"))
                    ))
                )),
                RegionItem("广东省", _uA(
                    CityItem("深圳市", _uA(
                        DistrictItem("福田区", _uA("福田街道", "华强北街道")),
                        DistrictItem("南山区", _uA("粤海街道", "桃源街道"))
                    )),
                    CityItem("广州市", _uA(
                        DistrictItem("天河区", _uA("猎德街道", "石牌街道")),
                        DistrictItem("海珠区", _uA("昌岗街道", "赤岗街道"))
                    ))
                )),
                RegionItem("上海市", _uA(
                    CityItem("上海市", _uA(
                        DistrictItem("黄浦区", _uA("南京东路街道", "外滩街道")),
                        DistrictItem("徐汇区", _uA("天平路街道", "湖南路街道"))
                    ))
                ))
            ) as UTSArray<RegionItem>
            __uts_large_suggestionCities_build_0()
            // Resolves an account id for the login check before saving. It tries the first entry
            // from getLoginUserIdCandidates, returned without further checks, then the global
            // userInfo.userId if isValidUserId accepts it, then the userId field of the JSON
            // stored under "userInfo". A missing, unparsable or rejected stored value falls
            // through to an empty string, which saveAddress treats as not logged in.
            val loginUserIdFirst = fun(): String {
                val candidates = getLoginUserIdCandidates()
                if (candidates.length > 0) {
                    return candidates[0]
                }
                if (isValidUserId(globalData.userInfo.userId)) {
                    return globalData.userInfo.userId
                }
                try {
                    val stored = getStorageSync("userInfo")
                    if (stored != null && stored != "") {
                        // JSON.parse throws on malformed text, and a non-string userId fails the
                        // cast below; the empty catch turns both into the empty-string result.
                        val parsedUser = JSON.parse(stored as String) as UTSJSONObject
                        val userId = parsedUser["userId"]
                        if (userId != null && isValidUserId(userId as String)) {
                            return userId
                        }
                    }
                }
                catch (e: Throwable) {}
                return ""
            }
            // Same order as loginUserIdFirst, except that an empty first candidate falls through
            // to the global id and storage is never read, so an id found only in stored userInfo
            // is not returned here.
            val loginUserIdStrict = fun(): String {
                val candidates = getLoginUserIdCandidates()
                if (candidates.length > 0) {
                    if (candidates[0] != "") {
                        return candidates[0]
                    }
                }
                if (isValidUserId(globalData.userInfo.userId)) {
                    return globalData.userInfo.userId
                }
                return ""
            }
            // Appends the trimmed value unless it is empty or already present, found by a linear
            // scan; for example list ["42"] with value " 42 " stays unchanged, while "43" is
            // appended.
            fun gen_pushUniqueText_fn(list: UTSArray<String>, value: String) {
                val text = value.trim()
                if (text == "") {
                    return
                }
                var exists = false
                var i: Number = 0
                while(i < list.length){
                    if (list[i] == text) {
                        exists = true
                        break
                    }
                    i++
                }
                if (!exists) {
                    list.push(text)
                }
            }
            val pushUniqueText = ::gen_pushUniqueText_fn
            // Collects distinct account ids in priority order: login candidates, then the global
            // userId, then the strict id. Each id becomes a storage key suffix for reading and
            // writing the address list, and an empty result means no per-account keys are used at
            // all.
            fun gen_addressAccountKeys_fn(): UTSArray<String> {
                val keys = UTSArray<String>()
                val candidates = getLoginUserIdCandidates()
                var i: Number = 0
                while(i < candidates.length){
                    pushUniqueText(keys, candidates[i])
                    i++
                }
                // The global id is added only when isValidUserId accepts it, the same check
                // loginUserIdFirst applies.
                if (isValidUserId(globalData.userInfo.userId)) {
                    pushUniqueText(keys, globalData.userInfo.userId)
                }
                val strictAccountId = loginUserIdStrict()
                if (strictAccountId != "") {
                    pushUniqueText(keys, strictAccountId)
                }
                return keys
            }
            val addressAccountKeys = ::gen_addressAccountKeys_fn
            // Writes the same serialized list under three per-account keys; for account key "42"
            // these are addressesJson_42, addresses_42 and addressesBackup_42.
            fun gen_writeAddressAliases_fn(value: String) {
                val keys = addressAccountKeys()
                var i: Number = 0
                while(i < keys.length){
                    val suffix = "_" + keys[i]
                    setStorageSync("addressesJson" + suffix, value)
                    setStorageSync("addresses" + suffix, value)
                    setStorageSync("addressesBackup" + suffix, value)
                    i++
                }
            }
            val writeAddressAliases = ::gen_writeAddressAliases_fn
            // Copies an item with null fields replaced by defaults. A missing id becomes index +
            // 1, so an item at index 0 without an id gets id 1, and one at index 4 gets 5;
            // existing ids are kept even if they repeat. isDefault is copied as is.
            val withId = fun(item: AddressItem, index: Number): AddressItem {
                return AddressItem(item.id ?: index + 1, item.name ?: "", item.phone ?: "", item.province ?: "", item.city ?: "", item.district ?: "", item.street ?: "", item.detail ?: "", item.isDefault)
            }
            // Accepts either JSON text or an already parsed array. Null or empty input gives an
            // empty list, and any parse or cast failure discards the whole list instead of keeping
            // the items read before the failure.
            val parseAddressList = fun(addressJson: Any?): UTSArray<AddressItem> {
                val parsed = UTSArray<AddressItem>()
                if (addressJson == null || addressJson == "") {
                    return parsed
                }
                try {
                    // The typeof check separates raw JSON text from a value that storage already
                    // returned as an array, so both shapes pass through withId.
                    val sourceList = if (UTSAndroid.`typeof`(addressJson) == "string") {
                        JSON.parse(addressJson as String) as UTSArray<AddressItem>
                    } else {
                        addressJson as UTSArray<AddressItem>
                    }
                    var i: Number = 0
                    while(i < sourceList.length){
                        parsed.push(withId(sourceList[i], i))
                        i++
                    }
                }
                catch (e: Throwable) {
                    return UTSArray<AddressItem>()
                }
                return parsed
            }
            // Wraps the storage read as well as the parse, so a throwing getStorageSync also
            // yields an empty list and the callers simply move on to the next key.
            val readStorageList = fun(key: String): UTSArray<AddressItem> {
                try {
                    return parseAddressList(getStorageSync(key))
                }
                catch (e: Throwable) {
                    return UTSArray<AddressItem>()
                }
            }
            // Recognizes per-account alias keys by prefix only. The unsuffixed shared keys do not
            // match because they lack the trailing underscore, and "addressesJson_" does not match
            // "addresses_" because the character after "addresses" differs.
            fun gen_isAddressStorageKey_fn(key: String): Boolean {
                return key.indexOf("addressesJson_") == 0 || key.indexOf("addresses_") == 0 || key.indexOf("addressesBackup_") == 0
            }
            val isAddressStorageKey = ::gen_isAddressStorageKey_fn
            // Only trims, so the phone comparison below treats " 42 " and "42" as equal but
            // applies no other normalization.
            fun gen_accountPhoneText_fn(value: String): String {
                val text = value.trim()
                return text
            }
            val accountPhoneText = ::gen_accountPhoneText_fn
            // Substring match, not equality: key "addresses_1234" matches account key "123" as
            // well as "1234". Empty account keys are skipped, and the first match returns true.
            fun gen_storageKeyMatchesAccounts_fn(key: String, accountKeys: UTSArray<String>): Boolean {
                var i: Number = 0
                while(i < accountKeys.length){
                    val accountKey = accountKeys[i]
                    if (accountKey != "" && key.indexOf(accountKey) >= 0) {
                        return true
                    }
                    i++
                }
                return false
            }
            val storageKeyMatchesAccounts = ::gen_storageKeyMatchesAccounts_fn
            // Returns true as soon as any item's trimmed phone equals any trimmed account key;
            // items without a phone are skipped. This lets a list stored under an unrelated alias
            // key be claimed when one of its phone numbers equals an account id.
            fun gen_addressListMatchesAccounts_fn(list: UTSArray<AddressItem>, accountKeys: UTSArray<String>): Boolean {
                var i: Number = 0
                while(i < list.length){
                    val itemPhone = accountPhoneText(list[i].phone ?: "")
                    if (itemPhone != "") {
                        var j: Number = 0
                        while(j < accountKeys.length){
                            val accountPhone = accountPhoneText(accountKeys[j])
                            if (accountPhone != "" && itemPhone == accountPhone) {
                                return true
                            }
                            j++
                        }
                    }
                    i++
                }
                return false
            }
            val addressListMatchesAccounts = ::gen_addressListMatchesAccounts_fn
            // Last-resort lookup across all of storage. Only address alias keys are read, and the
            // first non-empty list whose key contains an account id or whose phones match one is
            // returned, in the order getStorageInfoSync lists keys. No account keys, no match or
            // any thrown error give an empty list.
            fun gen_readAddressListFromAnyAlias_fn(accountKeys: UTSArray<String>): UTSArray<AddressItem> {
                if (accountKeys.length == 0) {
                    return UTSArray<AddressItem>()
                }
                try {
                    val keys = getStorageInfoSync().keys as UTSArray<String>
                    var i: Number = 0
                    while(i < keys.length){
                        val key = keys[i]
                        if (!isAddressStorageKey(key)) {
                            i++
                            continue
                        }
                        val item = readStorageList(key)
                        // A key that matches an account but holds an empty list is passed over and
                        // the scan continues with the next key.
                        if (item.length > 0 && (storageKeyMatchesAccounts(key, accountKeys) || addressListMatchesAccounts(item, accountKeys))) {
                            return item
                        }
                        i++
                    }
                }
                catch (e: Throwable) {}
                return UTSArray<AddressItem>()
            }
            val readAddressListFromAnyAlias = ::gen_readAddressListFromAnyAlias_fn
            // Updates the in-memory copy first, then serializes once and writes the same text to
            // the three shared keys and to every per-account alias, so all later reads see one
            // version regardless of which key they hit.
            val persistAddresses = fun(list: UTSArray<AddressItem>) {
                globalData.addresses = list
                val nextValue = JSON.stringify(list) as String
                setStorageSync("addressesJson", nextValue)
                setStorageSync("addresses", nextValue)
                setStorageSync("addressesBackup", nextValue)
                writeAddressAliases(nextValue)
            }
            // findRegion, findCity and findDistrict are exact-name linear lookups down regionData.
            // Each returns null as soon as a level on the path is missing; for example
            // findDistrict with an unknown city returns null without looking at the district name.
            val findRegion = fun(province: String): RegionItem? {
                var i: Number = 0
                while(i < regionData.length){
                    val region = regionData[i]
                    if (region.province == province) {
                        return region
                    }
                    i++
                }
                return null
            }
            val findCity = fun(province: String, city: String): CityItem? {
                val region = findRegion(province)
                if (region == null) {
                    return null
                }
                var i: Number = 0
                while(i < region.cities.length){
                    val itemCity = region.cities[i]
                    if (itemCity.name == city) {
                        return itemCity
                    }
                    i++
                }
                return null
            }
            val findDistrict = fun(province: String, city: String, district: String): DistrictItem? {
                val selectedCity = findCity(province, city)
                if (selectedCity == null) {
                    return null
                }
                var i: Number = 0
                while(i < selectedCity.districts.length){
                    val itemDistrict = selectedCity.districts[i]
                    if (itemDistrict.name == district) {
                        return itemDistrict
                    }
                    i++
                }
                return null
            }
            // Joins only non-empty parts with single spaces: with province and city set and
            // district and street empty the result is "province city" with no trailing space. If
            // every part is empty the result is empty, and the template then shows its
            // placeholder.
            val refreshRegionText = fun() {
                val parts = UTSArray<String>()
                if (provinceText.value != "") {
                    parts.push(provinceText.value)
                }
                if (cityText.value != "") {
                    parts.push(cityText.value)
                }
                if (districtText.value != "") {
                    parts.push(districtText.value)
                }
                if (streetText.value != "") {
                    parts.push(streetText.value)
                }
                regionText.value = parts.join(" ")
            }
            // Account-specific keys first, then the shared keys, then any matching alias, then the in-memory list.
            val readSavedAddresses = fun(): UTSArray<AddressItem> {
                // Collects three keys per account id, in account priority order, ahead of the
                // shared keys added further down.
                val storageKeys = UTSArray<String>()
                val accountKeys = addressAccountKeys()
                var i: Number = 0
                while(i < accountKeys.length){
                    storageKeys.push("addressesJson_" + accountKeys[i])
                    storageKeys.push("addresses_" + accountKeys[i])
                    storageKeys.push("addressesBackup_" + accountKeys[i])
                    i++
                }
                // With no account ids and a non-empty in-memory list, storage is not read at all;
                // the global list is returned with ids filled in by withId and is not written
                // back.
                if (accountKeys.length == 0 && globalData.addresses.length > 0) {
                    val addresses = globalData.addresses as UTSArray<AddressItem>
                    val result = UTSArray<AddressItem>()
                    var j: Number = 0
                    while(j < addresses.length){
                        result.push(withId(addresses[j], j))
                        j++
                    }
                    return result
                }
                storageKeys.push("addressesJson")
                storageKeys.push("addresses")
                storageKeys.push("addressesBackup")
                // The first key holding a non-empty list wins. That list is written back through
                // persistAddresses, which copies it into the shared keys and every alias, and no
                // later key is read.
                var k: Number = 0
                while(k < storageKeys.length){
                    val list = readStorageList(storageKeys[k])
                    if (list.length > 0) {
                        persistAddresses(list)
                        return list
                    }
                    k++
                }
                // Reached only when none of the listed keys held data; the alias scan result is
                // persisted the same way.
                val aliasList = readAddressListFromAnyAlias(accountKeys)
                if (aliasList.length > 0) {
                    persistAddresses(aliasList)
                    return aliasList
                }
                // Final fallback to the in-memory list, returned with filled ids but without being
                // persisted; an empty result means nothing was found anywhere.
                if (globalData.addresses.length > 0) {
                    val addresses = globalData.addresses as UTSArray<AddressItem>
                    val result = UTSArray<AddressItem>()
                    var j: Number = 0
                    while(j < addresses.length){
                        result.push(withId(addresses[j], j))
                        j++
                    }
                    return result
                }
                return UTSArray<AddressItem>()
            }
            // Returns one more than the largest id, ignoring gaps: ids 3 and 7 give 8, and an
            // empty list gives 1. Ids at or below zero never raise the maximum, which starts at 0.
            val nextAddressId = fun(list: UTSArray<AddressItem>): Number {
                var maxId: Number = 0
                var i: Number = 0
                while(i < list.length){
                    if (list[i].id > maxId) {
                        maxId = list[i].id
                    }
                    i++
                }
                return maxId + 1
            }
            // Recomputes all four option lists top-down from the current selections. A selection
            // missing from regionData empties that level and every level below it. Any code that
            // changes a parent selection must call this before reading the child list, or it reads
            // options for the old parent.
            val reloadPickerLists = fun() {
                provinceList.value = UTSArray<String>().also(fun(__v: UTSArray<String>) {
                    var i: Number = 0
                    while(i < regionData.length){
                        __v.push(regionData[i].province)
                        i++
                    }
                }
                )
                // Each lookup below takes the parent selections, so a city left over from another
                // province finds no match and produces an empty district list.
                val currentRegion = findRegion(provinceText.value)
                cityList.value = UTSArray<String>().also(fun(__v: UTSArray<String>) {
                    if (currentRegion != null) {
                        var i: Number = 0
                        while(i < currentRegion.cities.length){
                            __v.push(currentRegion.cities[i].name)
                            i++
                        }
                    }
                }
                )
                val currentCity = findCity(provinceText.value, cityText.value)
                districtList.value = UTSArray<String>().also(fun(__v: UTSArray<String>) {
                    if (currentCity != null) {
                        var i: Number = 0
                        while(i < currentCity.districts.length){
                            __v.push(currentCity.districts[i].name)
                            i++
                        }
                    }
                }
                )
                val currentDistrict = findDistrict(provinceText.value, cityText.value, districtText.value)
                // Street options are the found district's street list, or an empty list when no
                // district matches.
                streetList.value = currentDistrict?.streets ?: UTSArray<String>()
            }
            // Opens the sheet on the province tab and refreshes all lists so they match the
            // selections already held in the refs.
            val openRegionPicker = fun() {
                pickerVisible.value = true
                pickerLevel.value = 0
                reloadPickerLists()
            }
            val closeRegionPicker = fun() {
                pickerVisible.value = false
            }
            // Lets the tab row jump to any level; the lists are not rebuilt here because they
            // already track the selections.
            val onPickerLevelChange = fun(index: Number) {
                pickerLevel.value = index
            }
            // Picking a province clears the lower levels, then fills each one from the first
            // option of its freshly rebuilt list. reloadPickerLists runs between the steps because
            // each child list depends on the level set just before it. Picking the first province
            // in the table, for example, selects its first city, that city's first district and
            // that district's first street, and moves the sheet to the city tab.
            val onSelectProvince = fun(province: String) {
                provinceText.value = province
                cityText.value = ""
                districtText.value = ""
                streetText.value = ""
                reloadPickerLists()
                if (cityList.value.length > 0) {
                    cityText.value = cityList.value[0]
                }
                reloadPickerLists()
                if (districtList.value.length > 0) {
                    districtText.value = districtList.value[0]
                }
                reloadPickerLists()
                if (streetList.value.length > 0) {
                    streetText.value = streetList.value[0]
                }
                pickerLevel.value = 1
                refreshRegionText()
            }
            // Same cascade one level lower: district and street default to the first options under
            // the chosen city, and the sheet moves to the district tab.
            val onSelectCity = fun(city: String) {
                cityText.value = city
                districtText.value = ""
                streetText.value = ""
                reloadPickerLists()
                if (districtList.value.length > 0) {
                    districtText.value = districtList.value[0]
                }
                reloadPickerLists()
                if (streetList.value.length > 0) {
                    streetText.value = streetList.value[0]
                }
                pickerLevel.value = 2
                refreshRegionText()
            }
            // Defaults the street to the chosen district's first street and moves the sheet to the
            // street tab.
            val onSelectDistrict = fun(district: String) {
                districtText.value = district
                streetText.value = ""
                reloadPickerLists()
                if (streetList.value.length > 0) {
                    streetText.value = streetList.value[0]
                }
                pickerLevel.value = 3
                refreshRegionText()
            }
            // Street is the last level, so the tab stays at 3 and the sheet stays open until the
            // user closes it.
            val onSelectStreet = fun(street: String) {
                streetText.value = street
                pickerLevel.value = 3
                refreshRegionText()
            }
            // Maps the tapped index back to the item list order: 1 gives 852, 2 gives 853, and 0
            // or any other index gives 86.
            val toggleCountrySheet = fun() {
                showActionSheet(ShowActionSheetOptions(itemList = _uA("86", "852", "853"), success = fun(res: ShowActionSheetSuccess) {
                    if (numberEquals(res.tapIndex, 1)) {
                        countryCode.value = "852"
                    } else {
                        if (numberEquals(res.tapIndex, 2)) {
                            countryCode.value = "853"
                        } else {
                            countryCode.value = "86"
                        }
                    }
                }
                ))
            }
            // Flips the flag shown by the switch dot; the value takes effect only when saving.
            val toggleDefault = fun() {
                isDefault.value = !isDefault.value
            }
            // Finds the saved item whose id equals editAddressId, copies it into the form and
            // region refs, then rebuilds the region text and picker lists. If no item matches, the
            // form keeps its initial values. Errors are swallowed. readSavedAddresses may rewrite
            // storage as a side effect when it finds a list.
            val loadAddressFromList = fun() {
                try {
                    val address = readSavedAddresses()
                    var i: Number = 0
                    while(i < address.length){
                        val item = address[i]
                        if (numberEquals(item.id, editAddressId.value)) {
                            addrForm.value.name = item.name ?: ""
                            addrForm.value.phone = item.phone ?: ""
                            provinceText.value = item.province ?: ""
                            cityText.value = item.city ?: ""
                            districtText.value = item.district ?: ""
                            streetText.value = item.street ?: ""
                            addrForm.value.detail = item.detail ?: ""
                            // The stored flag replaces the initial true, so an edited non-default
                            // address stays non-default unless toggled.
                            isDefault.value = item.isDefault
                            refreshRegionText()
                            reloadPickerLists()
                            break
                        }
                        i++
                    }
                }
                catch (e: Throwable) {}
            }
            // Guarded by locating, so overlapping requests are ignored. Both callbacks clear the
            // flag and hide the loading indicator. On success the region refs are set to fixed
            // entries from the table with a fixed street text, the detail field gets the returned
            // latitude and longitude as base-10 text, the lists are rebuilt and the picker is
            // closed.
            val locateAndFill = fun() {
                if (locating.value) {
                    return
                }
                locating.value = true
                showLoading(ShowLoadingOptions(title = "定位中..."))
                // Requests WGS84 coordinates with high accuracy enabled and a high-accuracy expire
                // time of 5000 ms.
                getLocation(GetLocationOptions(type = "wgs84", highAccuracyExpireTime = 5000, isHighAccuracy = true, success = fun(res: GetLocationSuccess) {
                    locating.value = false
                    hideLoading(null)
                    provinceText.value = "山西省"
                    cityText.value = "运城市"
                    districtText.value = "盐湖区"
                    streetText.value = "附近"
                    addrForm.value.detail = "定位坐标：" + res.latitude.toString(10) + "," + res.longitude.toString(10)
                    reloadPickerLists()
                    refreshRegionText()
                    closeRegionPicker()
                    showToast(ShowToastOptions(title = "已填充定位地址", icon = "none"))
                }
                , fail = fun(err: IGetLocationFail) {
                    locating.value = false
                    hideLoading(null)
                    showToast(ShowToastOptions(title = if (err.errMsg != "") {
                        err.errMsg
                    } else {
                        "定位失败，请手动选择地区"
                    }
                    , icon = "none"))
                }
                ))
            }
            // Reads errno from a typed BackendRes when the cast succeeds; otherwise it looks up an
            // errno number in the response text. An absent or unparsable value yields 0, which the
            // save flow treats as success.
            fun gen_backendErrno_fn(response: Any?): Number {
                try {
                    return (response as BackendRes).errno
                }
                catch (e: Throwable) {
                    val errnoText = readJsonNumberAt(responseToText(response), "errno", 0)
                    if (errnoText != "") {
                        val parsed = parseInt(errnoText)
                        if (!isNaN(parsed)) {
                            return parsed
                        }
                    }
                    return 0
                }
            }
            val backendErrno = ::gen_backendErrno_fn
            // Prefers a non-empty typed errmsg. When the cast fails or errmsg is null or empty, it
            // reads errmsg from the response text instead, so the result may still be empty.
            fun gen_backendErrmsg_fn(response: Any?): String {
                try {
                    val res = response as BackendRes
                    if (res.errmsg != null && res.errmsg != "") {
                        return res.errmsg!!
                    }
                }
                catch (e: Throwable) {}
                return readJsonStringAt(responseToText(response), "errmsg", 0)
            }
            val backendErrmsg = ::gen_backendErrmsg_fn
            // Sends each form value under several field names: the name also as receiverName,
            // consignee and contactName; the phone also as mobile, tel and mobilePhone; the detail
            // also as addressDetail and detailedAddress. Name, phone and detail are trimmed,
            // region parts go as stored, and fullAddress joins the region parts and detail with no
            // separators.
            fun gen_buildSaveAddressPayload_fn(id: Number): Any {
                return _uO("id" to id, "name" to addrForm.value.name.trim(), "phone" to addrForm.value.phone.trim(), "province" to provinceText.value, "city" to cityText.value, "district" to districtText.value, "street" to streetText.value, "detail" to addrForm.value.detail.trim(), "isDefault" to isDefault.value, "receiverName" to addrForm.value.name.trim(), "consignee" to addrForm.value.name.trim(), "contactName" to addrForm.value.name.trim(), "mobile" to addrForm.value.phone.trim(), "tel" to addrForm.value.phone.trim(), "mobilePhone" to addrForm.value.phone.trim(), "addressDetail" to addrForm.value.detail.trim(), "detailedAddress" to addrForm.value.detail.trim(), "fullAddress" to provinceText.value + cityText.value + districtText.value + streetText.value + addrForm.value.detail.trim())
            }
            val buildSaveAddressPayload = ::gen_buildSaveAddressPayload_fn
            // Validates in a fixed order, name, phone, the first three region levels, detail, then
            // login, stopping at the first failure with a toast. The street may stay empty. It
            // then posts through request with getUserAddress() and method POST, and merges the
            // item into the local list on success or when the request fails.
            val saveAddress = fun() {
                if (saving.value) {
                    return
                }
                if (addrForm.value.name.trim() == "") {
                    showErrorToast("请输入联系人")
                    return
                }
                if (addrForm.value.phone.trim() == "") {
                    showErrorToast("请输入手机号")
                    return
                }
                if (provinceText.value == "" || cityText.value == "" || districtText.value == "") {
                    showErrorToast("请选择所在地区")
                    return
                }
                if (addrForm.value.detail.trim() == "") {
                    showErrorToast("请输入详细地址")
                    return
                }
                if (loginUserIdFirst() == "") {
                    showErrorToast("请先登录后再保存地址")
                    return
                }
                try {
                    // saving is set before any asynchronous work. Every ending path below, an
                    // error toast, finishSaveLocally or the catch, sets it back to false; a path
                    // that skipped this would leave the button blocked by the guard.
                    saving.value = true
                    showLoading(ShowLoadingOptions(title = "保存中..."))
                    // A new address sends id 0 so the backend can assign one; an edit sends its
                    // existing id.
                    val payload = buildSaveAddressPayload(if (editAddressId.value > 0) {
                        editAddressId.value
                    } else {
                        0
                    }
                    )
                    // Local id used when the server returns none: the edit id, or one past the
                    // largest saved id. Calling readSavedAddresses here may rewrite storage when
                    // it finds a list.
                    val nextId: Number = if (editAddressId.value > 0) editAddressId.value else nextAddressId(readSavedAddresses())
                    val fallbackSavedItem = AddressItem(nextId, addrForm.value.name.trim(), addrForm.value.phone.trim(), provinceText.value, cityText.value, districtText.value, streetText.value, addrForm.value.detail.trim(), isDefault.value)
                    // Merges the item into a freshly read list. An entry whose id equals the saved
                    // id or the edit id is replaced; when the saved item is default, every other
                    // entry has isDefault cleared. If nothing was replaced the item is appended.
                    // It then persists the list, resets saving, hides the loading indicator, shows
                    // the message and navigates back 300 ms later.
                    val finishSaveLocally = fun(serverId: Number, successMessage: String) {
                        // savedItem is the same object as fallbackSavedItem, so setting its id
                        // here also changes that object.
                        val savedItem = fallbackSavedItem
                        // Only a positive server id replaces the local one; 0, negative and
                        // non-numeric values keep nextId.
                        if (serverId > 0) {
                            savedItem.id = serverId
                        }
                        val source = readSavedAddresses()
                        val nextList = UTSArray<AddressItem>()
                        var replaced = false
                        var i: Number = 0
                        while(i < source.length){
                            // Also matching the edit id replaces the original entry even when the
                            // server returned a different id, so the edited address does not
                            // appear twice.
                            if (numberEquals(source[i].id, savedItem.id) || editAddressId.value > 0 && numberEquals(source[i].id, editAddressId.value)) {
                                nextList.push(savedItem)
                                replaced = true
                            } else {
                                val item = source[i]
                                if (savedItem.isDefault) {
                                    // This changes the item read from storage before it is written
                                    // back as part of nextList.
                                    item.isDefault = false
                                }
                                nextList.push(item)
                            }
                            i++
                        }
                        if (!replaced) {
                            nextList.push(savedItem)
                        }
                        persistAddresses(nextList)
                        saving.value = false
                        hideLoading(null)
                        showSuccessToast(successMessage)
                        setTimeout(fun() {
                            navigateBack(null)
                        }, 300)
                    }
                    // Handles the response of either the first request or the retry. A non-zero
                    // errno resets state and shows the server message or a generic one, returning
                    // false. Otherwise it extracts the new id and finishes the save locally.
                    val applySaveResult = fun(response: Any?): Boolean {
                        val errno = backendErrno(response)
                        if (!numberEquals(errno, 0)) {
                            val msg = backendErrmsg(response)
                            saving.value = false
                            hideLoading(null)
                            showErrorToast(if (msg == "") {
                                "保存失败，请稍后重试"
                            } else {
                                msg
                            }
                            )
                            return false
                        }
                        // The new id comes from the response text, or from data.id as a fallback.
                        var savedId: Number = 0
                        // An exception here leaves savedId at its last value; a value not above
                        // zero makes finishSaveLocally keep the local id.
                        try {
                            savedId = parseInt(readJsonNumberAt(responseToText(response), "id", 0))
                            // Falls back to data.id when the response text gives no positive id; a
                            // data value that is not an object throws and is caught below.
                            if (isNaN(savedId) || savedId <= 0) {
                                val data = (response as BackendRes).data as UTSJSONObject
                                val dataId = data["id"]
                                if (dataId != null) {
                                    savedId = dataId as Number
                                }
                            }
                        }
                        catch (e: Throwable) {}
                        finishSaveLocally(savedId, "保存成功")
                        return true
                    }
                    // Success responses and backend errors are handled in the first callback; a
                    // rejected request goes to the second and saves locally only, with a message
                    // that syncing will follow once online.
                    request(getUserAddress(), payload, "POST").then(fun(response: Any?) {
                        val errno = backendErrno(response)
                        if (!numberEquals(errno, 0)) {
                            val msg = backendErrmsg(response)
                            // An edited address missing on the server is saved again as a new one.
                            if (editAddressId.value > 0 && msg.indexOf("地址不存在") >= 0) {
                                // The retry sends id 0 so a new record is created. Its response
                                // goes through applySaveResult, and a rejected retry also falls
                                // back to a local-only save.
                                val retryPayload = buildSaveAddressPayload(0)
                                request(getUserAddress(), retryPayload, "POST").then(fun(retryResponse: Any?) {
                                    applySaveResult(retryResponse)
                                }
                                , fun(err: Any?) {
                                    finishSaveLocally(0, "已本地保存，联网后再同步")
                                }
                                )
                                return
                            }
                            // Any other backend error stops here without touching local storage or
                            // the saved list.
                            saving.value = false
                            hideLoading(null)
                            showErrorToast(if (msg == "") {
                                "保存失败，请稍后重试"
                            } else {
                                msg
                            }
                            )
                            return
                        }
                        // applySaveResult checks errno again, which is 0 on this path, and goes on
                        // to the id extraction.
                        applySaveResult(response)
                    }
                    , fun(err: Any?) {
                        finishSaveLocally(0, "已本地保存，联网后再同步")
                    }
                    )
                }
                catch (e: Throwable) {
                    // Catches only failures thrown synchronously while building the payload or
                    // starting the request; it clears saving and the loading indicator so the user
                    // can try again.
                    saving.value = false
                    hideLoading(null)
                    showErrorToast("保存失败")
                }
            }
            val goBack = fun() {
                navigateBack(null)
            }
            // Runs once when the page loads. A route id above zero enters edit mode. The province
            // list is filled before either branch so the new-address defaults below can read it.
            onLoad(fun(options: OnLoadOptions){
                val idText = routeParam(options, "id")
                // An empty param becomes "0". parseInt of other non-numeric text gives NaN, which
                // fails the check below, so the page stays in new-address mode.
                val id = parseInt(if (idText == "") "0" else idText)
                if (id > 0) {
                    editAddressId.value = id
                }
                provinceList.value = UTSArray<String>().also(fun(__v: UTSArray<String>) {
                    var i: Number = 0
                    while(i < regionData.length){
                        __v.push(regionData[i].province)
                        i++
                    }
                }
                )
                if (editAddressId.value > 0) {
                    // Edit mode takes every field, including the region parts, from the saved
                    // item.
                    loadAddressFromList()
                } else {
                    // New-address mode cascades the defaults the same way onSelectProvince does:
                    // first province, then first city, district and street, rebuilding the lists
                    // between steps.
                    if (provinceList.value.length > 0) {
                        provinceText.value = provinceList.value[0]
                    }
                    reloadPickerLists()
                    if (cityList.value.length > 0) {
                        cityText.value = cityList.value[0]
                    }
                    reloadPickerLists()
                    if (districtList.value.length > 0) {
                        districtText.value = districtList.value[0]
                    }
                    reloadPickerLists()
                    if (streetList.value.length > 0) {
                        streetText.value = streetList.value[0]
                    }
                    refreshRegionText()
                }
            }
            )
            // The framework calls this render function again when the refs it reads through unref
            // change. It lays out a top bar, the scrollable form, a fixed save bar and, only while
            // pickerVisible is true, a mask and the picker sheet.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("view", _uM("class" to "topbar"), _uA(
                        _cE("view", _uM("class" to "topbar-btn", "onClick" to goBack), _uA(
                            _cE("text", _uM("class" to "topbar-icon"), "<")
                        )),
                        _cE("text", _uM("class" to "topbar-title"), _tD(if (unref(editAddressId) > 0) {
                            "编辑地址"
                        } else {
                            "新增地址"
                        }), 1),
                        _cE("view", _uM("class" to "topbar-btn"))
                    )),
                    _cE("scroll-view", _uM("class" to "content", "scroll-y" to "true"), _uA(
                        _cE("view", _uM("class" to "hero"), _uA(
                            _cE("text", _uM("class" to "hero-title"), "收货地址"),
                            _cE("view", _uM("class" to "default-switch", "onClick" to toggleDefault), _uA(
                                _cE("view", _uM("class" to _nC(_uA(
                                    "switch-dot",
                                    if (unref(isDefault)) "on" else ""
                                ))), null, 2),
                                _cE("text", _uM("class" to "switch-text"), "设为默认")
                            ))
                        )),
                        _cE("view", _uM("class" to "card"), _uA(
                            _cE("view", _uM("class" to "field"), _uA(
                                _cE("text", _uM("class" to "label"), _uA(
                                    "联系人",
                                    _cE("text", _uM("class" to "req"), "*")
                                )),
                                _cE("input", _uM("class" to "input", "modelValue" to unref(addrForm).name, "onInput" to fun(`$event`: UniInputEvent){unref(addrForm).name = `$event`.detail.value}, "placeholder" to "请输入联系人"), null, 40, _uA(
                                    "modelValue",
                                    "onInput"
                                ))
                            )),
                            _cE("view", _uM("class" to "field"), _uA(
                                _cE("text", _uM("class" to "label"), _uA(
                                    "手机号",
                                    _cE("text", _uM("class" to "req"), "*")
                                )),
                                _cE("view", _uM("class" to "phone-row"), _uA(
                                    _cE("text", _uM("class" to "prefix", "onClick" to toggleCountrySheet), "+" + _tD(unref(countryCode)), 1),
                                    _cE("view", _uM("class" to "phone-sep")),
                                    _cE("input", _uM("class" to "phone-input", "modelValue" to unref(addrForm).phone, "onInput" to fun(`$event`: UniInputEvent){unref(addrForm).phone = `$event`.detail.value}, "placeholder" to "请输入手机号", "type" to "number", "maxlength" to "11"), null, 40, _uA(
                                        "modelValue",
                                        "onInput"
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to "field"), _uA(
                                _cE("text", _uM("class" to "label"), _uA(
                                    "所在地区",
                                    _cE("text", _uM("class" to "req"), "*")
                                )),
                                _cE("view", _uM("class" to "picker", "onClick" to openRegionPicker), _uA(
                                    _cE("text", _uM("class" to _nC(if (unref(regionText) != "") "picker-value" else "picker-placeholder")), _tD(if (unref(regionText) != "") {
                                        // Shows the joined region text once any part is chosen,
                                        // otherwise a placeholder naming all four levels.
                                        unref(regionText)
                                    } else {
                                        "请选择省 / 市 / 区 / 街道"
                                    }), 3),
                                    _cE("text", _uM("class" to "picker-arrow"), ">")
                                ))
                            )),
                            _cE("view", _uM("class" to "field"), _uA(
                                _cE("text", _uM("class" to "label"), _uA(
                                    "详细地址",
                                    _cE("text", _uM("class" to "req"), "*")
                                )),
                                _cE("view", _uM("class" to "detail-box"), _uA(
                                    _cE("textarea", _uM("class" to "detail-input", "modelValue" to unref(addrForm).detail, "onInput" to fun(`$event`: UniInputEvent){unref(addrForm).detail = `$event`.detail.value}, "placeholder" to "街道、楼牌号、门牌号等"), null, 40, _uA(
                                        "modelValue",
                                        "onInput"
                                    )),
                                    _cE("view", _uM("class" to "locate-btn", "onClick" to locateAndFill), _uA(
                                        _cE("text", _uM("class" to "locate-icon"), "⌖"),
                                        _cE("text", _uM("class" to "locate-text"), _tD(if (unref(locating)) {
                                            "定位中"
                                        } else {
                                            "定位填充"
                                        }), 1)
                                    ))
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "page-spacer"))
                    )),
                    _cE("view", _uM("class" to "save-bar"), _uA(
                        _cE("view", _uM("class" to "save-btn", "onClick" to saveAddress), _uA(
                            _cE("text", _uM("class" to "save-text", "onClick" to withModifiers(saveAddress, _uA(
                                "stop"
                            ))), _tD(if (unref(saving)) {
                                "保存中..."
                            } else {
                                "保存地址"
                            }), 1)
                        ))
                    )),
                    if (isTrue(unref(pickerVisible))) {
                        // Tapping the dimmed mask closes the picker, just like the close button in
                        // the sheet header.
                        _cE("view", _uM("key" to 0, "class" to "mask", "onClick" to closeRegionPicker))
                    } else {
                        // When the picker is hidden, comment placeholders take the place of the
                        // mask and the sheet.
                        _cC("v-if", true)
                    }
                    ,
                    if (isTrue(unref(pickerVisible))) {
                        // The sheet is styled above the mask. Its tab row lets the user jump to
                        // any level, and only the list for the current pickerLevel is rendered.
                        _cE("view", _uM("key" to 1, "class" to "sheet"), _uA(
                            _cE("view", _uM("class" to "sheet-head"), _uA(
                                _cE("view", _uM("class" to "sheet-handle")),
                                _cE("text", _uM("class" to "sheet-title"), "选择地区"),
                                _cE("text", _uM("class" to "sheet-close", "onClick" to closeRegionPicker), "×")
                            )),
                            _cE("view", _uM("class" to "level-row"), _uA(
                                _cE("text", _uM("class" to _nC(_uA(
                                    "level-item",
                                    if (numberEquals(unref(pickerLevel), 0)) "active" else ""
                                )), "onClick" to fun(){onPickerLevelChange(0)}), _tD(if (unref(provinceText) != "") {
                                    // Each tab shows the current selection for its level, or a
                                    // level label when that selection is empty.
                                    unref(provinceText)
                                } else {
                                    "省份"
                                }), 11, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to _nC(_uA(
                                    "level-item",
                                    if (numberEquals(unref(pickerLevel), 1)) "active" else ""
                                )), "onClick" to fun(){onPickerLevelChange(1)}), _tD(if (unref(cityText) != "") {
                                    unref(cityText)
                                } else {
                                    "城市"
                                }), 11, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to _nC(_uA(
                                    "level-item",
                                    if (numberEquals(unref(pickerLevel), 2)) "active" else ""
                                )), "onClick" to fun(){onPickerLevelChange(2)}), _tD(if (unref(districtText) != "") {
                                    unref(districtText)
                                } else {
                                    "区县"
                                }), 11, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to _nC(_uA(
                                    "level-item",
                                    if (numberEquals(unref(pickerLevel), 3)) "active" else ""
                                )), "onClick" to fun(){onPickerLevelChange(3)}), _tD(if (unref(streetText) != "") {
                                    unref(streetText)
                                } else {
                                    "街道"
                                }), 11, _uA(
                                    "onClick"
                                ))
                            )),
                            if (numberEquals(unref(pickerLevel), 0)) {
                                // One scroll list per level, keyed 0 to 3 so the framework swaps
                                // them when the level changes; list items are keyed by their
                                // names.
                                _cE("scroll-view", _uM("key" to 0, "class" to "sheet-list", "scroll-y" to "true"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(provinceList), fun(item: String, __key: Number, __index: Number, _cached: Any?): Any {
                                        // The item matching the current selection gets the
                                        // selected class and a check mark; tapping any item runs
                                        // the cascade for that level.
                                        return _cE("view", _uM("class" to _nC(_uA(
                                            "area-item",
                                            if (unref(provinceText) == item) "selected" else ""
                                        )), "key" to item, "onClick" to fun(){onSelectProvince(item)}), _uA(
                                            _cE("text", _uM("class" to "area-text"), _tD(item), 1),
                                            if (unref(provinceText) == item) {
                                                _cE("text", _uM("key" to 0, "class" to "area-check"), "√")
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ), 10, _uA(
                                            "onClick"
                                        ))
                                    }), 128)
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            if (numberEquals(unref(pickerLevel), 1)) {
                                // City list; choosing a city resets district and street to the
                                // first options under it.
                                _cE("scroll-view", _uM("key" to 1, "class" to "sheet-list", "scroll-y" to "true"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(cityList), fun(item: String, __key: Number, __index: Number, _cached: Any?): Any {
                                        return _cE("view", _uM("class" to _nC(_uA(
                                            "area-item",
                                            if (unref(cityText) == item) "selected" else ""
                                        )), "key" to item, "onClick" to fun(){onSelectCity(item)}), _uA(
                                            _cE("text", _uM("class" to "area-text"), _tD(item), 1),
                                            if (unref(cityText) == item) {
                                                _cE("text", _uM("key" to 0, "class" to "area-check"), "√")
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ), 10, _uA(
                                            "onClick"
                                        ))
                                    }), 128)
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            if (numberEquals(unref(pickerLevel), 2)) {
                                // District list; choosing a district resets the street to its
                                // first option.
                                _cE("scroll-view", _uM("key" to 2, "class" to "sheet-list", "scroll-y" to "true"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(districtList), fun(item: String, __key: Number, __index: Number, _cached: Any?): Any {
                                        return _cE("view", _uM("class" to _nC(_uA(
                                            "area-item",
                                            if (unref(districtText) == item) "selected" else ""
                                        )), "key" to item, "onClick" to fun(){onSelectDistrict(item)}), _uA(
                                            _cE("text", _uM("class" to "area-text"), _tD(item), 1),
                                            if (unref(districtText) == item) {
                                                _cE("text", _uM("key" to 0, "class" to "area-check"), "√")
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ), 10, _uA(
                                            "onClick"
                                        ))
                                    }), 128)
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            if (numberEquals(unref(pickerLevel), 3)) {
                                // Street list; choosing a street only updates the selection and
                                // the region text.
                                _cE("scroll-view", _uM("key" to 3, "class" to "sheet-list", "scroll-y" to "true"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(streetList), fun(item: String, __key: Number, __index: Number, _cached: Any?): Any {
                                        return _cE("view", _uM("class" to _nC(_uA(
                                            "area-item",
                                            if (unref(streetText) == item) "selected" else ""
                                        )), "key" to item, "onClick" to fun(){onSelectStreet(item)}), _uA(
                                            _cE("text", _uM("class" to "area-text"), _tD(item), 1),
                                            if (unref(streetText) == item) {
                                                _cE("text", _uM("key" to 0, "class" to "area-check"), "√")
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ), 10, _uA(
                                            "onClick"
                                        ))
                                    }), 128)
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * Normalized style sheet, built from styles0 on first access and reused afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Raw class rules. A few entries hold variants that match classes set in the render
         * function: switch-dot with ".on", level-item with ".active", and area-text under
         * ".area-item.selected". The mask sits at zIndex 30 and the sheet at 31, which keeps the
         * sheet above the mask.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#f7f7f7")), "topbar" to _pS(_uM("height" to "88rpx", "paddingTop" to "58rpx", "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "display" to "flex", "alignItems" to "center", "justifyContent" to "space-between")), "topbar-btn" to _pS(_uM("width" to "88rpx", "height" to "88rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "topbar-icon" to _pS(_uM("fontSize" to "66rpx", "lineHeight" to "88rpx", "color" to "#111111")), "topbar-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "center", "fontSize" to "36rpx", "lineHeight" to "88rpx", "color" to "#111111", "fontWeight" to 700)), "content" to _pS(_uM("height" to "auto", "paddingBottom" to "180rpx")), "hero" to _pS(_uM("display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx")), "hero-title" to _pS(_uM("fontSize" to "38rpx", "fontWeight" to 700, "color" to "#111111")), "default-switch" to _pS(_uM("display" to "flex", "alignItems" to "center", "paddingTop" to "10rpx", "paddingRight" to "16rpx", "paddingBottom" to "10rpx", "paddingLeft" to "16rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx")), "switch-dot" to _uM("" to _uM("width" to "22rpx", "height" to "22rpx", "borderTopLeftRadius" to "11rpx", "borderTopRightRadius" to "11rpx", "borderBottomRightRadius" to "11rpx", "borderBottomLeftRadius" to "11rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#d5d5d5", "borderRightColor" to "#d5d5d5", "borderBottomColor" to "#d5d5d5", "borderLeftColor" to "#d5d5d5", "marginRight" to "10rpx"), ".on" to _uM("backgroundImage" to "none", "backgroundColor" to "#ffcf2b", "borderTopColor" to "#ffcf2b", "borderRightColor" to "#ffcf2b", "borderBottomColor" to "#ffcf2b", "borderLeftColor" to "#ffcf2b")), "switch-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#333333")), "card" to _pS(_uM("marginTop" to "18rpx", "marginRight" to "20rpx", "marginBottom" to 0, "marginLeft" to "20rpx", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "field" to _pS(_uM("marginBottom" to "18rpx")), "label" to _pS(_uM("fontSize" to "28rpx", "color" to "#222222", "lineHeight" to "40rpx", "marginBottom" to "12rpx", "fontWeight" to 600)), "req" to _pS(_uM("color" to "#ff7b00", "marginLeft" to "4rpx")), "input" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#f8f8f8", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "minHeight" to "92rpx", "display" to "flex", "alignItems" to "center", "width" to "100%", "paddingTop" to 0, "paddingRight" to "22rpx", "paddingBottom" to 0, "paddingLeft" to "22rpx", "fontSize" to "28rpx", "color" to "#222222")), "phone-row" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#f8f8f8", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "minHeight" to "92rpx", "display" to "flex", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to "18rpx", "paddingBottom" to 0, "paddingLeft" to "18rpx")), "picker" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#f8f8f8", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "minHeight" to "92rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 0, "paddingRight" to "18rpx", "paddingBottom" to 0, "paddingLeft" to "18rpx")), "detail-box" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#f8f8f8", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "minHeight" to "92rpx", "display" to "flex", "alignItems" to "flex-start", "paddingTop" to "18rpx", "paddingRight" to "18rpx", "paddingBottom" to "18rpx", "paddingLeft" to "18rpx")), "prefix" to _pS(_uM("width" to "76rpx", "fontSize" to "28rpx", "color" to "#222222", "textAlign" to "center")), "phone-sep" to _pS(_uM("width" to "1rpx", "height" to "34rpx", "backgroundImage" to "none", "backgroundColor" to "#e5e5e5", "marginTop" to 0, "marginRight" to "14rpx", "marginBottom" to 0, "marginLeft" to "14rpx")), "phone-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "92rpx", "fontSize" to "28rpx", "color" to "#222222")), "picker-value" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "38rpx", "color" to "#222222")), "picker-placeholder" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "38rpx", "color" to "#aaaaaa")), "picker-arrow" to _pS(_uM("fontSize" to "40rpx", "color" to "#c8c8c8")), "detail-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to "136rpx", "fontSize" to "28rpx", "color" to "#222222", "lineHeight" to "40rpx")), "locate-btn" to _pS(_uM("width" to "84rpx", "marginLeft" to "12rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "locate-icon" to _pS(_uM("fontSize" to "36rpx", "color" to "#111111", "lineHeight" to "40rpx")), "locate-text" to _pS(_uM("marginTop" to "6rpx", "fontSize" to "22rpx", "color" to "#555555")), "page-spacer" to _pS(_uM("height" to "28rpx")), "save-bar" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "bottom" to 0, "paddingTop" to "16rpx", "paddingRight" to "24rpx", "paddingBottom" to "34rpx", "paddingLeft" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxShadow" to "0 -1rpx 0 rgba(0,0,0,0.05)")), "save-btn" to _pS(_uM("height" to "88rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "backgroundImage" to "none", "backgroundColor" to "#ffe04b", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "save-text" to _pS(_uM("fontSize" to "32rpx", "color" to "#111111", "fontWeight" to 700, "lineHeight" to "88rpx", "textAlign" to "center")), "mask" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.34)", "zIndex" to 30)), "sheet" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 31, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "paddingTop" to "16rpx", "paddingRight" to "20rpx", "paddingBottom" to "28rpx", "paddingLeft" to "20rpx")), "sheet-head" to _pS(_uM("position" to "relative", "paddingTop" to "10rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "sheet-handle" to _pS(_uM("position" to "absolute", "top" to 0, "left" to "50%", "width" to "60rpx", "height" to "8rpx", "marginLeft" to "-30rpx", "borderTopLeftRadius" to "4rpx", "borderTopRightRadius" to "4rpx", "borderBottomRightRadius" to "4rpx", "borderBottomLeftRadius" to "4rpx", "backgroundImage" to "none", "backgroundColor" to "#ececec")), "sheet-title" to _pS(_uM("fontSize" to "34rpx", "color" to "#111111", "fontWeight" to 700)), "sheet-close" to _pS(_uM("position" to "absolute", "right" to 0, "top" to 0, "fontSize" to "54rpx", "lineHeight" to "54rpx", "color" to "#111111")), "level-row" to _pS(_uM("display" to "flex", "flexWrap" to "wrap", "paddingTop" to "14rpx", "paddingRight" to 0, "paddingBottom" to "10rpx", "paddingLeft" to 0)), "level-item" to _uM("" to _uM("paddingTop" to "10rpx", "paddingRight" to "16rpx", "paddingBottom" to "10rpx", "paddingLeft" to "16rpx", "marginRight" to "12rpx", "marginBottom" to "12rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundImage" to "none", "backgroundColor" to "#f4f4f4", "fontSize" to "24rpx", "color" to "#666666"), ".active" to _uM("backgroundImage" to "none", "backgroundColor" to "#fff2be", "color" to "#8a5a00")), "sheet-list" to _pS(_uM("maxHeight" to "420rpx", "borderTopWidth" to "1rpx", "borderTopStyle" to "solid", "borderTopColor" to "#f1f1f1", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f1f1f1")), "area-item" to _pS(_uM("minHeight" to "84rpx", "paddingTop" to 0, "paddingRight" to "8rpx", "paddingBottom" to 0, "paddingLeft" to "8rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "space-between")), "area-text" to _uM(".area-item.selected " to _uM("color" to "#d68b00"), "" to _uM("fontSize" to "28rpx", "color" to "#222222")), "area-check" to _pS(_uM("fontSize" to "26rpx", "color" to "#111111")))
            }
        /**
         * Component options read by the framework: attributes are inherited, and no props, emits,
         * injections or child components are declared.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
