/*
 * Shows one of three fixed agreement texts as a scrolling page, picked by the "type" route
 * parameter. setup holds the page title and the list of sections in reactive refs, next to three
 * constant section lists: a service agreement, a privacy policy and a software license. When the
 * page loads, the route value goes through setAgreementContent, which swaps the title, the section
 * list and the native navigation bar title together. The render function reads both refs through
 * unref, so each new assignment shows up in the view. Style rules are keyed by the same class
 * names the render function uses.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.extapi.setNavigationBarTitle
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Page component whose behaviour lives entirely in the companion object: the setup closure, the
 * style tables and empty component options.
 */
open class GenPagesAuthAgreementAgreement : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesAuthAgreementAgreement) -> Any? = fun(__props: GenPagesAuthAgreementAgreement): Any? {
            // The non-null assertion throws if setup runs with no current component instance, so
            // it must only be invoked by the framework during component setup.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesAuthAgreementAgreement
            val __renderCache = __ins.renderCache
            // Starts as "service" and is overwritten in onLoad. After load it holds the raw route
            // value, even an unknown one.
            val type = ref("service")
            val title = ref("示例集市用户服务协议")
            // Starts empty, so until onLoad assigns a section list, the render function draws only
            // the title and the update line.
            val sections = ref(UTSArray<AgreementSection>())
            // Five sections with two paragraphs each. Each AgreementSection pairs a heading with
            // its paragraphs, which the render function reads back as section.title and
            // section.items.
            val serviceSections = _uA(
                                AgreementSection(
                                    "一、协议范围",
                                    _uA(
                                            "欢迎使用示例集市。您注册、登录或使用平台服务，即表示您已阅读、理解并同意本协议。",
                                            "平台提供二手商品信息发布、浏览、沟通和交易辅助服务，用户应遵守法律法规和平台规则。"
                                        )
                                ),
                                AgreementSection(
                                    "二、账号使用",
                                    _uA(
                                            "您应使用真实、准确、有效的信息完成登录，并妥善保管账号、验证码和设备信息。",
                                            "因您主动泄露账号、验证码或设备信息造成的损失，由您自行承担。"
                                        )
                                ),
                                AgreementSection(
                                    "三、信息发布与交易",
                                    _uA(
                                            "您发布的商品、图片、价格和描述应真实、合法，不得侵犯他人权益。",
                                            "用户交易应遵循诚实信用原则，平台可对违规内容进行下架、限制展示或账号处理。"
                                        )
                                ),
                                AgreementSection(
                                    "四、平台规则与处理",
                                    _uA(
                                            "为维护平台秩序，平台可根据违规情节采取提醒、删除内容、限制功能、暂停或终止服务等措施。",
                                            "如您对处理结果有异议，可通过平台客服或官方联系方式提交申诉材料。"
                                        )
                                ),
                                AgreementSection(
                                    "五、免责声明",
                                    _uA(
                                            "平台会努力保障服务稳定，但因网络、设备、第三方服务或不可抗力导致的问题，平台将在合理范围内协助处理。",
                                            "用户应自行判断交易风险，涉及线下交付、支付、验货等事项时请谨慎确认。"
                                        )
                                )
                            )
            // Five sections. The last one holds a single paragraph, so the inner list loop must
            // handle sections with differing paragraph counts.
            val privacySections = _uA(
                                AgreementSection(
                                    "一、信息收集",
                                    _uA(
                                            "为完成登录、账号识别、交易沟通、安全风控和客服处理，我们可能收集手机号、昵称、头像、发布内容、设备信息和操作日志。",
                                            "我们仅在实现产品功能、履行法律义务或获得授权的范围内处理个人信息。"
                                        )
                                ),
                                AgreementSection(
                                    "二、信息使用",
                                    _uA(
                                            "我们会将信息用于账号登录、身份校验、商品展示、消息通知、交易安全、问题排查和服务优化。",
                                            "未经授权，我们不会将个人信息用于与平台服务无关的用途。"
                                        )
                                ),
                                AgreementSection(
                                    "三、信息共享",
                                    _uA(
                                            "我们不会向无关第三方出售个人信息。因支付、地图、消息推送、数据存储等必要服务需要共享时，将要求合作方依法保护信息安全。",
                                            "根据法律法规、监管要求或司法行政机关要求，我们可能依法提供相关信息。"
                                        )
                                ),
                                AgreementSection(
                                    "四、信息保护",
                                    _uA(
                                            "我们会采用合理的安全措施保护个人信息，防止未经授权访问、披露、篡改或丢失。",
                                            "您可通过平台设置或联系客服查询、更正、删除相关信息，法律法规另有规定的除外。"
                                        )
                                ),
                                AgreementSection(
                                    "五、未成年人保护",
                                    _uA(
                                        "未成年人使用平台服务应取得监护人同意。监护人发现未成年人信息被不当处理时，可联系我们处理。"
                                    )
                                )
                            )
            // Four sections of two paragraphs each, shown when the route type is "license".
            val licenseSections = _uA(
                                AgreementSection(
                                    "一、软件许可",
                                    _uA(
                                            "平台授予您一项个人的、非独占的、不可转让的有限许可，用于在合法设备上安装和使用本软件。",
                                            "软件及相关界面、代码、图标、文案、商标等权益归平台或相关权利人所有。"
                                        )
                                ),
                                AgreementSection(
                                    "二、使用限制",
                                    _uA(
                                            "您不得对软件进行反向工程、反向编译、破解、篡改、恶意调用接口或绕过安全机制。",
                                            "您不得利用本软件从事违法违规、侵害他人权益、破坏平台秩序或影响服务安全的行为。"
                                        )
                                ),
                                AgreementSection(
                                    "三、更新与变更",
                                    _uA(
                                            "为提升体验和安全性，平台可能对软件进行更新、升级或功能调整。",
                                            "部分功能可能因系统版本、设备能力、网络环境或平台政策不同而存在差异。"
                                        )
                                ),
                                AgreementSection(
                                    "四、终止",
                                    _uA(
                                            "如您违反本协议或相关法律法规，平台有权限制、暂停或终止向您提供软件及相关服务。",
                                            "服务终止后，您应停止使用本软件，并按平台要求处理相关账号或数据事项。"
                                        )
                                )
                            )
            // Only the exact strings "privacy" and "license" select those texts. Any other value,
            // such as "service", "abc" or a differently cased "Privacy", falls through to the
            // service agreement. Each branch sets the title ref, the section ref and the bar
            // title, so the three never mix texts.
            fun gen_setAgreementContent_fn(value: String) {
                if (value == "privacy") {
                    title.value = "隐私政策";
                    sections.value = privacySections;
                    // The native bar title is set separately from the title ref. In the service
                    // branch the two differ, with a shorter bar title than the page heading.
                    setNavigationBarTitle(SetNavigationBarTitleOptions(title = "隐私政策"));
                    return;
                }
                // Returning early from each branch stops the service defaults below from
                // overwriting the chosen text.
                if (value == "license") {
                    title.value = "软件许可协议";
                    sections.value = licenseSections;
                    setNavigationBarTitle(SetNavigationBarTitleOptions(title = "软件许可协议"));
                    return;
                }
                title.value = "示例集市用户服务协议";
                sections.value = serviceSections;
                setNavigationBarTitle(SetNavigationBarTitleOptions(title = "用户服务协议"));
            }
            // A function reference, so the onLoad callback calls the same local function under a
            // plain name.
            val setAgreementContent = ::gen_setAgreementContent_fn
            // The content is chosen here, not during setup, because the route options are only
            // available in the load callback.
            onLoad(fun(options: OnLoadOptions){
                val routeType = routeParam(options, "type")
                // an empty route parameter falls back to the service agreement
                type.value = if (routeType == "") "service" else routeType;
                // For example, type "abc" stays as "abc" in type.value, yet setAgreementContent
                // shows the service agreement, because only "privacy" and "license" are matched.
                setAgreementContent(type.value);
            }
            )
            // Re-reads title and sections on every call. Replacing sections.value with another
            // list therefore redraws every section card.
            return fun(): Any? {
                return _cE("scroll-view", _uM("class" to "container", "scroll-y" to "true"), _uA(
                        _cE("view", _uM("class" to "content"), _uA(
                                _cE("view", _uM("class" to "title"), _tD(unref(title)), 1),
                                _cE("view", _uM("class" to "updated"), "更新日期：2026年6月22日"),
                                _cE(Fragment, null, RenderHelpers.renderList(unref(sections), fun(section, sectionIndex, __index, _cached): Any {
                                    // Each section becomes one card keyed by its position. When
                                    // the whole list is swapped, cards at the same index are
                                    // reused with the new content.
                                    return _cE("view", _uM("class" to "section", "key" to sectionIndex), _uA(
                                            _cE("view", _uM("class" to "section-title"), _tD(section.title), 1),
                                            _cE(Fragment, null, RenderHelpers.renderList(section.items, fun(item, itemIndex, __index, _cached): Any {
                                                // One text block per paragraph, keyed by its
                                                // position within its own section.
                                                return _cE("view", _uM("class" to "section-text", "key" to itemIndex), _tD(item), 1);
                                            }
                                            ), 128)
                                        ));
                                }
                                ), 128)
                            ))
                    ));
            }
            ;
        }
        ;
        /**
         * Built once, on first access, from styles0, and then reused for every later read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                        styles0
                    ))
        }
        /**
         * A getter, so every read of styles0 rebuilds the map. The lazy styles above reads it only
         * once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The keys match the class names used in the render function: container, content,
                // title, updated, section, section-title and section-text. A class renamed on one
                // side loses its style.
                return _uM("container" to _pS(_uM("height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#f7f7f7")), "content" to _pS(_uM("paddingTop" to "36rpx", "paddingRight" to "30rpx", "paddingBottom" to "60rpx", "paddingLeft" to "30rpx", "boxSizing" to "border-box")), "title" to _pS(_uM("color" to "#111827", "fontSize" to "40rpx", "fontWeight" to 700, "lineHeight" to "56rpx", "marginBottom" to "10rpx")), "updated" to _pS(_uM("color" to "#8f949b", "fontSize" to "24rpx", "lineHeight" to "36rpx", "marginBottom" to "34rpx")), "section" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "paddingTop" to "28rpx", "paddingRight" to "24rpx", "paddingBottom" to "28rpx", "paddingLeft" to "24rpx", "marginBottom" to "18rpx")), "section-title" to _pS(_uM("color" to "#111827", "fontSize" to "30rpx", "fontWeight" to 700, "lineHeight" to "44rpx", "marginBottom" to "14rpx")), "section-text" to _pS(_uM("color" to "#374151", "fontSize" to "27rpx", "lineHeight" to "44rpx", "marginBottom" to "12rpx")));
            }
        /**
         * The page takes no props, emits no events, injects nothing and registers no child
         * components. The empty maps below keep that configuration explicit.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
