/*
 * A settings page for choosing one security question from a fixed list and entering an answer,
 * both kept in local storage under the key securityQuestionData. When the page loads, onLoad calls
 * loadQuestions, which reads the stored JSON and fills the answer and the selected index. Three
 * reactive refs hold the page state: the selected index, the answer text and whether the dropdown
 * is open. The render function reads those refs to draw the select box, the option list and the
 * input. Saving checks both fields, writes the record back under the same key, shows a toast and
 * returns to the previous page half a second later.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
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
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The page's behaviour lives in the companion object: the setup closure builds the state and the
 * render function, and the static fields carry styles and component options.
 */
@Suppress("USELESS_CAST", "UNRESOLVED_REFERENCE", "RUNTIME_ANNOTATION_NOT_SUPPORTED")
open class GenPagesUcenterSecurityQuestionSecurityQuestion(__ins: ComponentInternalInstance, __renderer: String): Page(__ins, __renderer) {
    /**
     * Static members shared by every instance of this page: the setup function, the compiled style
     * sheet and the empty props, emits, inject and component tables.
     */
    companion object {
        /**
         * Runs once per page instance, with the page as its argument, and returns the render
         * closure, which is evaluated again each time a ref it reads changes.
         */
        @Suppress("USELESS_CAST")
        var setup = fun(__props: GenPagesUcenterSecurityQuestionSecurityQuestion): Any? {
            // The non-null assertion throws if setup is called while no component instance is
            // current.
            val __ins = getCurrentInstance()!!
            val __instance = __ins.proxy as GenPagesUcenterSecurityQuestionSecurityQuestion
            val _cache = __ins.renderCache
            // selectedIndex indexes into this list. Saved data keeps the question's text, not its
            // position, so rewording an entry means a previously saved question no longer matches
            // on load and shows as unselected.
            val questionOptions = _uA(
                "您的出生城市是?",
                "您的第一所学校是?",
                "您母亲的姓名是?",
                "您最喜欢的一本书是?"
            )
            // -1 means no question is chosen. Any value from 0 up to the list length minus one
            // picks an option.
            val selectedIndex = ref<Number>(-1)
            // Raw answer text, kept untrimmed while the user types. Trimming happens only on save.
            val securityAnswer = ref("")
            // Controls whether the option list is rendered below the select box.
            val questionMenuOpen = ref(false)
            // Bound to the close glyph in the header. It leaves the page without saving.
            fun goBack() {
                navigateBack(null)
            }
            // Returns the option at selectedIndex when it is in range, otherwise the placeholder
            // prompt. For example, -1 gives the prompt and 2 gives the third question.
            fun selectedQuestionText(): String {
                return if ((selectedIndex.value as Number) >= 0 && (selectedIndex.value as Number) < questionOptions.length) {
                    questionOptions[selectedIndex.value]
                } else {
                    "请选择密保问题"
                }
            }
            // Flips the dropdown open or closed on each tap of the select box.
            fun toggleQuestionMenu() {
                questionMenuOpen.value = !questionMenuOpen.value
            }
            // Choosing an option also closes the menu, so a single tap both selects and dismisses
            // it.
            fun selectQuestion(index: Number) {
                selectedIndex.value = index
                questionMenuOpen.value = false
            }
            // Returns "" when data is null, when the key is absent, or when data is not a
            // UTSJSONObject or the value is not a String, because those casts throw into the
            // catch.
            fun readText(data: Any?, key: String): String {
                if (data == null) {
                    return ""
                }
                try {
                    val value = (data as UTSJSONObject)[key]
                    if (value != null) {
                        return value as String
                    }
                    return ""
                }
                catch (e: Throwable) {
                    return ""
                }
            }
            // Any failure, such as malformed JSON or a non-string stored value, is swallowed by
            // the empty catch, and the page keeps its defaults of no selection and an empty
            // answer.
            fun loadQuestions() {
                try {
                    val raw = getStorageSync("securityQuestionData")
                    // Nothing stored yet leaves the defaults untouched.
                    if ("" == raw || null == raw) {
                        return
                    }
                    val data = JSON.parse(raw as String) as UTSJSONObject
                    val savedQuestion = readText(data, "questionOne")
                    // The answer is restored even if the saved question matches no option, which
                    // leaves an answer with the index still at -1.
                    securityAnswer.value = readText(data, "answerOne")
                    // Linear search for the first option whose text equals the saved question. For
                    // example, a saved text equal to the second entry sets the index to 1 and
                    // stops.
                    var i: Number = 0
                    while(i < questionOptions.length){
                        if (questionOptions[i] == savedQuestion) {
                            selectedIndex.value = i
                            break
                        }
                        i++
                    }
                }
                catch (e: Throwable) {
                }
            }
            // Validation runs in order: first a chosen question, then a non-blank answer. Each
            // failure shows its own toast and returns before anything is written.
            fun saveQuestion() {
                if ((selectedIndex.value as Number) < 0) {
                    showToast(ShowToastOptions(title = "请选择密保问题", icon = "none"))
                    return
                }
                // Trimming first means an answer made only of spaces counts as empty.
                if ("" == securityAnswer.value.trim()) {
                    showToast(ShowToastOptions(title = "请输入密保答案", icon = "none"))
                    return
                }
                // The record holds the selected question's text and the trimmed answer, followed
                // by four empty strings.
                val data = SecurityQuestionData(
                    selectedQuestionText(),
                    securityAnswer.value.trim(),
                    "",
                    "",
                    "",
                    ""
                )
                // This uses the same storage key loadQuestions reads, so it overwrites any earlier
                // record in full.
                setStorageSync("securityQuestionData", JSON.stringify(data))
                showToast(ShowToastOptions(title = "密保问题已保存", icon = "success"))
                // The 500 ms delay keeps the success toast on screen briefly before the page is
                // popped.
                setTimeout({
                    navigateBack(null)
                }, 500)
            }
            // Prefills the form from storage each time the page is loaded.
            onLoad(fun(options: OnLoadOptions){
                loadQuestions()
            })
            // The select box picks its class from selectedIndex, so the value style applies only
            // once a question is chosen. The option list is built only while questionMenuOpen is
            // true.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("view", _uM("class" to "modal-head"), _uA(
                        _cE("text", _uM("class" to "modal-title"), "密保问题设置"),
                        _cE("text", _uM(
                            "class" to "close-text",
                            "onClick" to ::goBack
                        ), "×")
                    )),
                    _cE("view", _uM("class" to "form-body"), _uA(
                        _cE("view", _uM("class" to "form-field"), _uA(
                            _cE("text", _uM("class" to "field-label"), "密保问题"),
                            _cE("view", _uM(
                                "class" to _nC(_uA(
                                    "select-box",
                                    if (questionMenuOpen.value) {
                                        "select-active"
                                    } else {
                                        ""
                                    }
                                )),
                                "onClick" to ::toggleQuestionMenu
                            ), _uA(
                                _cE("text", _uM("class" to _nC(if ((selectedIndex.value as Number) >= 0) {
                                    "select-value"
                                } else {
                                    "select-placeholder"
                                })), _tD(selectedQuestionText()), 3),
                                _cE("text", _uM("class" to "select-arrow"), "⌄")
                            ), 2),
                            if (isTrue(questionMenuOpen.value)) {
                                // The dropdown panel exists only while the menu is open.
                                _cE("view", _uM(
                                    "key" to 0,
                                    "class" to "question-menu"
                                ), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(questionOptions, fun(question, index, __index, _cached): Any {
                                        return _cE("view", _uM(
                                            "class" to _nC(_uA(
                                                "question-option",
                                                if (numberEquals(selectedIndex.value, index)) {
                                                    "question-selected"
                                                } else {
                                                    ""
                                                }
                                            )),
                                            "key" to index,
                                            "onClick" to fun(){
                                                // Each row's handler keeps its own index, so tapping
                                                // row 3 stores 2 and closes the menu.
                                                selectQuestion(index)
                                            }
                                        ), _uA(
                                            _cE("text", _uM("class" to "question-text"), _tD(question), 1)
                                        ), 10, _uA(
                                            "onClick"
                                        ))
                                    }), 64)
                                ))
                            } else {
                                // When the menu is closed, a placeholder node takes the menu's
                                // place in the children list.
                                _cC("v-if", true)
                            }
                        )),
                        _cE("view", _uM("class" to "form-field"), _uA(
                            _cE("text", _uM("class" to "field-label"), "密保答案"),
                            _cE("input", _uM(
                                "class" to "field-input",
                                "modelValue" to securityAnswer.value,
                                "onInput" to fun(evt: UniInputEvent){
                                    // Copies every keystroke into securityAnswer, and the input's
                                    // modelValue reads it back. The maxlength attribute caps
                                    // typing at 30 characters.
                                    trySetRefValue(securityAnswer, evt.detail.value)
                                },
                                "placeholder" to "请输入密保答案",
                                "maxlength" to "30"
                            ), null, 40, _uA(
                                "modelValue"
                            ))
                        )),
                        _cE("view", _uM(
                            "class" to "save-btn",
                            "onClick" to ::saveQuestion
                        ), _uA(
                            _cE("text", _uM("class" to "save-text"), "保存密保设置")
                        ))
                    ))
                ))
            }
        }
        ;
        /**
         * Built from styles0 on first access and then cached for all instances of the page.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Each read builds a fresh map, which is why styles caches the normalized result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // question-text holds a nested selector entry that turns the text white inside a
                // question-selected row, against that row's blue background. select-value and
                // select-placeholder are both listed here and differ only by class name.
                return _uM("page" to _pS(_uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "display" to "flex", "flexDirection" to "column")), "modal-head" to _pS(_uM("height" to "116rpx", "paddingTop" to "24rpx", "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "boxSizing" to "border-box")), "modal-title" to _pS(_uM("color" to "#2b2b2b", "fontSize" to "36rpx", "lineHeight" to "56rpx", "fontWeight" to 900)), "close-text" to _pS(_uM("width" to "64rpx", "height" to "64rpx", "color" to "#999999", "fontSize" to "48rpx", "lineHeight" to "64rpx", "textAlign" to "center", "fontWeight" to 700)), "form-body" to _pS(_uM("paddingTop" to "42rpx", "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "display" to "flex", "flexDirection" to "column")), "form-field" to _pS(_uM("marginBottom" to "28rpx", "display" to "flex", "flexDirection" to "column")), "field-label" to _pS(_uM("color" to "#333333", "fontSize" to "30rpx", "lineHeight" to "44rpx", "fontWeight" to 900, "marginBottom" to "10rpx")), "field-input" to _pS(_uM("height" to "76rpx", "paddingTop" to 0, "paddingRight" to "18rpx", "paddingBottom" to 0, "paddingLeft" to "18rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#d9d9d9", "borderRightColor" to "#d9d9d9", "borderBottomColor" to "#d9d9d9", "borderLeftColor" to "#d9d9d9", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxSizing" to "border-box", "color" to "#222222", "fontSize" to "30rpx")), "select-box" to _pS(_uM("height" to "76rpx", "paddingTop" to 0, "paddingRight" to "18rpx", "paddingBottom" to 0, "paddingLeft" to "18rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#d9d9d9", "borderRightColor" to "#d9d9d9", "borderBottomColor" to "#d9d9d9", "borderLeftColor" to "#d9d9d9", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxSizing" to "border-box", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "select-active" to _pS(_uM("borderTopColor" to "#f04b50", "borderRightColor" to "#f04b50", "borderBottomColor" to "#f04b50", "borderLeftColor" to "#f04b50")), "select-value" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "fontSize" to "30rpx", "lineHeight" to "76rpx", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap", "color" to "#111111")), "select-placeholder" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0, "fontSize" to "30rpx", "lineHeight" to "76rpx", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap", "color" to "#111111")), "select-arrow" to _pS(_uM("width" to "38rpx", "color" to "#111111", "fontSize" to "34rpx", "lineHeight" to "76rpx", "textAlign" to "right")), "question-menu" to _pS(_uM("borderLeftWidth" to "1rpx", "borderLeftStyle" to "solid", "borderLeftColor" to "#8f8f8f", "borderRightWidth" to "1rpx", "borderRightStyle" to "solid", "borderRightColor" to "#8f8f8f", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#8f8f8f", "backgroundImage" to "none", "backgroundColor" to "#ffffff")), "question-option" to _pS(_uM("height" to "52rpx", "paddingTop" to 0, "paddingRight" to "26rpx", "paddingBottom" to 0, "paddingLeft" to "26rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "boxSizing" to "border-box")), "question-selected" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#236fd2")), "question-text" to _uM("" to _uM("color" to "#111111", "fontSize" to "29rpx", "lineHeight" to "52rpx"), ".question-selected " to _uM("color" to "#ffffff")), "save-btn" to _pS(_uM("height" to "78rpx", "marginTop" to "8rpx", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx", "backgroundImage" to "none", "backgroundColor" to "#d9292f", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "save-text" to _pS(_uM("color" to "#ffffff", "fontSize" to "31rpx", "lineHeight" to "78rpx", "fontWeight" to 900, "textAlign" to "center")))
            }
        /**
         * The page declares no props, emits, injections or child components, and it inherits
         * attributes.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
