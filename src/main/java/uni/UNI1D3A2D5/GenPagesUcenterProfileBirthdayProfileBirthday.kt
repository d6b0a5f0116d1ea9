/*
 * Builds a birthday picker page with three scrolling columns for year (1940–2026), month and day.
 * The selection lives in reactive year, month and day values and is mirrored as zero-based column
 * indices in pickerValue. On load the option lists are filled and a saved date is parsed into
 * those values. The date comes from the profile form or, if that is empty, from the
 * "savedBirthday" storage key. Every picker change clamps the indices, rebuilds the day list for
 * the chosen month and writes the corrected indices back. Saving formats the date as yyyy-MM-dd,
 * stores it in two places, shows a toast, goes back after 300 ms and starts a background sync
 * whose outcome is only logged.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.rem
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.minus
import io.dcloud.uts.substring
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page whose state and rendering are defined by the companion's setup closure; the constructor
 * only passes the component instance and renderer on to Page.
 */
open class GenPagesUcenterProfileBirthdayProfileBirthday : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
    }
    companion object {
        /**
         * Runs per page instance: it creates the reactive state and helper closures, registers the
         * onLoad hook and returns the render function, so every helper below works on the same
         * refs.
         */
        var setup: (__props: GenPagesUcenterProfileBirthdayProfileBirthday) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUcenterProfileBirthdayProfileBirthday
            val _cache = __ins.renderCache
            // Inclusive bounds of the year column: index 0 is 1940 and the last index is 2026 -
            // 1940 = 86, so the column has 87 entries.
            val BIRTHDAY_MIN_YEAR: Number = 1940
            val BIRTHDAY_MAX_YEAR: Number = 2026
            // The default date 2026-06-25 stays in effect when no saved birthday is found or the
            // saved string is shorter than 10 characters.
            val yearValue = ref<Number>(BIRTHDAY_MAX_YEAR)
            val monthValue = ref<Number>(6)
            val dayValue = ref<Number>(25)
            val yearOptions = ref(UTSArray<Number>())
            val monthOptions = ref(UTSArray<Number>())
            val dayOptions = ref(UTSArray<Number>())
            // Zero-based indices matching the defaults: 2026 - 1940 = 86, 6 - 1 = 5 and 25 - 1 =
            // 24. The picker-view reads this as its value, so applyPickerValue must keep it in
            // step with the three values.
            val pickerValue = ref(_uA<Number>(
                86,
                5,
                24
            ))
            // Pads single-digit numbers for the yyyy-MM-dd string: 5 gives "05", while 12 stays
            // "12".
            fun twoDigit(value: Number): String {
                return if (value < 10) {
                    "0" + value.toString(10)
                } else {
                    value.toString(10)
                }
            }
            // Gregorian rule, checked from the largest divisor down: 2000 is leap (divisible by
            // 400), 1900 is not (divisible by 100 but not 400), and 2024 is (divisible by 4).
            fun isLeapYear(year: Number): Boolean {
                if (numberEquals(year % 400, 0)) {
                    return true
                }
                if (numberEquals(year % 100, 0)) {
                    return false
                }
                return numberEquals(year % 4, 0)
            }
            // Month is 1-based. For example (2023, 2) gives 28, (2024, 2) gives 29, (2024, 4)
            // gives 30 and (2024, 1) gives 31.
            fun getDaysInMonth(year: Number, month: Number): Number {
                if (numberEquals(month, 2)) {
                    return if (isLeapYear(year)) {
                        29
                    } else {
                        28
                    }
                }
                if (numberEquals(month, 4) || numberEquals(month, 6) || numberEquals(month, 9) || numberEquals(month, 11)) {
                    return 30
                }
                return 31
            }
            // Builds a fresh array and assigns it whole so the ref notifies the year column; the
            // year list is not changed again after load.
            fun fillYearOptions() {
                val items = UTSArray<Number>()
                var year: Number = BIRTHDAY_MIN_YEAR
                while(year <= BIRTHDAY_MAX_YEAR){
                    items.push(year)
                    year++
                }
                yearOptions.value = items
            }
            fun fillMonthOptions() {
                val items = UTSArray<Number>()
                var month: Number = 1
                while(month <= 12){
                    items.push(month)
                    month++
                }
                monthOptions.value = items
            }
            // Rebuilds the day column for the current year and month and keeps dayValue inside it.
            // Callers must therefore set the year and month before calling it, as onPickerChange
            // and parseBirthday do.
            fun updateDayOptions() {
                val totalDays = getDaysInMonth(yearValue.value, monthValue.value)
                // Clamps a day the month lacks: 31 becomes 30 after switching to April, and 29
                // becomes 28 in February 2023.
                if (dayValue.value > totalDays) {
                    dayValue.value = totalDays
                }
                val items = UTSArray<Number>()
                var day: Number = 1
                while(day <= totalDays){
                    items.push(day)
                    day++
                }
                dayOptions.value = items
            }
            // Converts the selected values back to column indices; for 1995-03-08 this gives [55,
            // 2, 7]. It runs after every change so the picker shows any clamped value rather than
            // the raw scroll position.
            fun applyPickerValue() {
                pickerValue.value = _uA(
                    yearValue.value - BIRTHDAY_MIN_YEAR,
                    monthValue.value - 1,
                    dayValue.value - 1
                )
            }
            // Picker indices are clamped to the current option ranges before being applied
            fun onPickerChange(e: UniPickerViewChangeEvent) {
                val detail = e.detail
                val value = detail.value
                // The event value holds one index per column, in year, month, day order.
                var yearIndex: Number = value[0]
                var monthIndex: Number = value[1]
                var dayIndex: Number = value[2]
                if (yearIndex < 0) {
                    yearIndex = 0
                }
                // The upper bound comes from the year list length (87), so yearIndex ends up
                // within 0..86.
                if (yearIndex >= yearOptions.value.length) {
                    yearIndex = yearOptions.value.length - 1
                }
                if (monthIndex < 0) {
                    monthIndex = 0
                }
                if (monthIndex > 11) {
                    monthIndex = 11
                }
                // Index 55 maps to 1940 + 55 = 1995.
                yearValue.value = BIRTHDAY_MIN_YEAR + yearIndex
                monthValue.value = monthIndex + 1
                // This must run before the day index is clamped, so that dayOptions already has
                // the length for the newly chosen month. Clamping against the old list could keep
                // a day the new month does not have.
                updateDayOptions()
                if (dayIndex < 0) {
                    dayIndex = 0
                }
                // Example: day index 30 (the 31st) while moving to April, whose list has 30
                // entries, becomes 29, so dayValue becomes 30.
                if (dayIndex >= dayOptions.value.length) {
                    dayIndex = dayOptions.value.length - 1
                }
                dayValue.value = dayIndex + 1
                // Writes the corrected indices back; without this the picker could keep showing a
                // position outside the valid range.
                applyPickerValue()
            }
            // Formats as yyyy-MM-dd: year 1995, month 3 and day 8 give "1995-03-08". The year
            // itself is not padded, and every year from 1940 to 2026 already has four digits.
            fun getBirthdayString(): String {
                return yearValue.value.toString(10) + "-" + twoDigit(monthValue.value) + "-" + twoDigit(dayValue.value)
            }
            // Expects "yyyy-MM-dd"; the year is clamped to the selectable range either way
            fun parseBirthday(dateStr: String) {
                // Reads the fixed character ranges [0,4), [5,7) and [8,10). A string shorter than
                // 10 characters skips parsing and keeps the current values.
                if (dateStr.length >= 10) {
                    yearValue.value = parseInt(dateStr.substring(0, 4))
                    monthValue.value = parseInt(dateStr.substring(5, 7))
                    dayValue.value = parseInt(dateStr.substring(8, 10))
                }
                if (yearValue.value < BIRTHDAY_MIN_YEAR) {
                    yearValue.value = BIRTHDAY_MIN_YEAR
                }
                if (yearValue.value > BIRTHDAY_MAX_YEAR) {
                    yearValue.value = BIRTHDAY_MAX_YEAR
                }
                // Rebuilding the day list also lowers a parsed day that exceeds the month length;
                // for example "2023-02-30" ends as 2023-02-28.
                updateDayOptions()
                applyPickerValue()
            }
            // Saves locally first and only then starts the remote sync, so the page can close
            // without waiting for the network.
            fun saveBirthday() {
                val value = getBirthdayString()
                val old = readProfileForm()
                // Copies the other profile values from the stored form, replacing nulls with empty
                // strings, and passes the new date as the last argument.
                val nextForm = ProfileFormData(old.nickName ?: "", old.avatarUrl ?: "", old.phone ?: "", old.intro ?: "", old.gender ?: "", value)
                // The date is written both under its own storage key and inside the profile form.
                // onLoad reads the form first and uses this key only as a fallback.
                uni_setStorageSync("savedBirthday", value)
                writeProfileForm(nextForm)
                uni_showToast(ShowToastOptions(title = "设置成功", icon = "success"))
                // Going back is delayed 300 ms so the success toast has time to appear; it does
                // not wait for the sync below.
                setTimeout(fun(){
                    uni_navigateBack(null)
                }, 300)
                // Both outcomes are only logged. Success logs that the birthday is synced; failure
                // logs that it is saved locally and the backend sync comes later. The toast and
                // navigation have already been scheduled either way.
                syncProfileForm(nextForm).then(fun(res: Any?){
                    console.log("出生年月已同步")
                }, fun(err: Any?){
                    console.log("出生年月已本地保存，后端同步稍后重试")
                })
            }
            // Order matters: the year and month lists are filled first. updateDayOptions then
            // builds an initial day list from the defaults (June 2026, 30 days) before any saved
            // date replaces them.
            onLoad(fun(options: OnLoadOptions){
                fillYearOptions()
                fillMonthOptions()
                updateDayOptions()
                val localForm = readProfileForm()
                var savedBirthday: String = localForm.birthday ?: ""
                // An empty or missing birthday in the form falls back to the separate storage key;
                // a non-empty stored value is cast to String.
                if (savedBirthday == "") {
                    val storedBirthday = uni_getStorageSync("savedBirthday")
                    if (storedBirthday != null && storedBirthday != "") {
                        savedBirthday = storedBirthday as String
                    }
                }
                // Parsing recomputes the day list and the picker indices. Otherwise
                // applyPickerValue alone sets the indices for the defaults, giving [86, 5, 24].
                if (savedBirthday != "") {
                    parseBirthday(savedBirthday)
                } else {
                    applyPickerValue()
                }
            })
            // Render function: a card with a title and subtitle, three column labels, the picker
            // inside a shell with a highlight band, and a save button.
            return fun(): Any? {
                val _component_picker_view_column = resolveComponent("picker-view-column")
                val _component_picker_view = resolveComponent("picker-view")
                // The save button's view and its inner text both call saveBirthday. The text's
                // handler uses the stop modifier so a tap on the text does not also reach the view
                // and save twice.
                return _cE("view", _uM("class" to "container"), _uA(
                    _cE("view", _uM("class" to "birthday-card"), _uA(
                        _cE("view", _uM("class" to "card-head"), _uA(
                            _cE("text", _uM("class" to "head-title"), "选择出生年月"),
                            _cE("text", _uM("class" to "head-subtitle"), "用于完善个人资料，可随时重新设置")
                        )),
                        _cE("view", _uM("class" to "column-labels"), _uA(
                            _cE("text", _uM("class" to "column-label"), "年"),
                            _cE("text", _uM("class" to "column-label"), "月"),
                            _cE("text", _uM("class" to "column-label"), "日")
                        )),
                        _cE("view", _uM("class" to "picker-shell"), _uA(
                            _cE("view", _uM("class" to "selected-band")),
                            _cV(_component_picker_view, _uM(
                                "class" to "birthday-picker",
                                "value" to unref(pickerValue),
                                "onChange" to ::onPickerChange,
                                "indicator-style" to "height: 92rpx;"
                            ), _uM(
                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // Three columns in year, month, day order, matching the index
                                    // order read by onPickerChange and written by
                                    // applyPickerValue. Each item shows its number followed by the
                                    // unit character for year, month or day.
                                    return _uA(
                                        _cV(_component_picker_view_column, null, _uM(
                                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(unref(yearOptions), fun(item, __key, __index, _cached): VNode {
                                                        return _cE("view", _uM("class" to "picker-item", "key" to __key), _tD(item) + "年", 1)
                                                    }
                                                    ), 128)
                                                )
                                            }),
                                            "_" to 1
                                        )),
                                        _cV(_component_picker_view_column, null, _uM(
                                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(unref(monthOptions), fun(item, __key, __index, _cached): VNode {
                                                        return _cE("view", _uM("class" to "picker-item", "key" to __key), _tD(item) + "月", 1)
                                                    }
                                                    ), 128)
                                                )
                                            }),
                                            "_" to 1
                                        )),
                                        _cV(_component_picker_view_column, null, _uM(
                                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(unref(dayOptions), fun(item, __key, __index, _cached): VNode {
                                                        return _cE("view", _uM("class" to "picker-item", "key" to __key), _tD(item) + "日", 1)
                                                    }
                                                    ), 128)
                                                )
                                            }),
                                            "_" to 1
                                        ))
                                    )
                                }),
                                "_" to 1
                            ), 8, _uA(
                                "value"
                            ))
                        )),
                        _cE("view", _uM(
                            "class" to "save-btn",
                            "onClick" to ::saveBirthday
                        ), _uA(
                            _cE("text", _uM(
                                "class" to "save-text",
                                "onClick" to withModifiers(::saveBirthday, _uA(
                                    "stop"
                                ))
                            ), "保存日期")
                        ))
                    ))
                ))
            }
        }
        /**
         * Component options with no props, emits, injections or child components registered.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built once on first access from styles0 and then reused for the life of the class.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The picker-shell and birthday-picker are 330rpx tall, and each picker-item is
                // 92rpx, matching the picker's indicator-style height. selected-band sits at top
                // (330 - 92) / 2 = 119rpx, so the highlight is centred vertically in the shell.
                return _uM("container" to _pS(_uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#f7f7f7", "paddingTop" to "28rpx", "paddingRight" to "30rpx", "paddingBottom" to "28rpx", "paddingLeft" to "30rpx")), "birthday-card" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "overflow" to "hidden", "paddingTop" to "34rpx", "paddingRight" to "26rpx", "paddingBottom" to "38rpx", "paddingLeft" to "26rpx")), "card-head" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "paddingTop" to "12rpx", "paddingRight" to 0, "paddingBottom" to "28rpx", "paddingLeft" to 0)), "head-title" to _pS(_uM("color" to "#222222", "fontSize" to "38rpx", "lineHeight" to "54rpx")), "head-subtitle" to _pS(_uM("color" to "#8d8d8d", "fontSize" to "26rpx", "lineHeight" to "38rpx", "marginTop" to "6rpx")), "column-labels" to _pS(_uM("height" to "52rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "borderTopLeftRadius" to "26rpx", "borderTopRightRadius" to "26rpx", "borderBottomRightRadius" to "26rpx", "borderBottomLeftRadius" to "26rpx", "backgroundImage" to "none", "backgroundColor" to "#fff8d7")), "column-label" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "color" to "#7d6a16", "fontSize" to "26rpx", "lineHeight" to "52rpx", "textAlign" to "center")), "picker-shell" to _pS(_uM("marginTop" to "18rpx", "height" to "330rpx", "position" to "relative", "overflow" to "hidden", "borderTopLeftRadius" to "22rpx", "borderTopRightRadius" to "22rpx", "borderBottomRightRadius" to "22rpx", "borderBottomLeftRadius" to "22rpx", "backgroundImage" to "none", "backgroundColor" to "#fbfbfb")), "selected-band" to _pS(_uM("position" to "absolute", "left" to "18rpx", "right" to "18rpx", "top" to "119rpx", "height" to "92rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "backgroundImage" to "none", "backgroundColor" to "#fff3b8")), "birthday-picker" to _pS(_uM("width" to "100%", "height" to "330rpx", "position" to "relative")), "picker-item" to _pS(_uM("height" to "92rpx", "lineHeight" to "92rpx", "textAlign" to "center", "color" to "#222222", "fontSize" to "42rpx", "fontWeight" to 600)), "save-btn" to _pS(_uM("height" to "92rpx", "marginTop" to "34rpx", "borderTopLeftRadius" to "46rpx", "borderTopRightRadius" to "46rpx", "borderBottomRightRadius" to "46rpx", "borderBottomLeftRadius" to "46rpx", "backgroundImage" to "none", "backgroundColor" to "#ffdf35", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "save-text" to _pS(_uM("color" to "#222222", "fontSize" to "34rpx", "fontWeight" to 600, "lineHeight" to "92rpx", "textAlign" to "center")))
            }
    }
}
