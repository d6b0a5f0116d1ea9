// Stand-in for DCloud's uni-app x runtime: the screen as text and typed commands in place of the touch screen.
package io.dcloud.uniapp

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.framework.UniPickerViewChangeEventDetail
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputEventDetail
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.invokeHandler
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts._uA
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess

object UniScreen {
    const val HELP = "commands: tap <text>[ #n] | tap .<class> | press <text>[ #n] | input <n|placeholder> <text> | confirm [n|placeholder] | " +
        "modal ok|cancel | sheet <n>|cancel | scroll | back | open <url> | wait [seconds] | screen | quit"
    @JvmStatic var exited = false
        private set
    internal var loading: String? = null
    internal var modal: ShowModalOptions? = null
    internal var sheet: ShowActionSheetOptions? = null
    private var shown: String? = null
    private var lastField = 1

    internal fun reset() {
        exited = false
        loading = null
        modal = null
        sheet = null
        shown = null
    }

    // a line that happens once (toast, failed navigation ...), printed at once
    internal fun event(line: String) = println(line)

    internal fun exit() {
        if (exited) return
        exited = true
        Router.appHooks("exit")
        event("[exit]")
    }

    // prints the screen when it differs from the one printed last (always after `screen`)
    @JvmStatic fun show() {
        val text = text()
        if (text != shown) print(text)
        shown = text
    }

    @JvmStatic fun command(line: String) {
        val cmd = line.trim().substringBefore(" ")
        val arg = line.trim().substringAfter(" ", "").trim()
        val page = Router.front()
        when (cmd) {
            "tap" -> tap(arg)
            "press" -> tap(arg, "onLongpress")
            "input" -> field(arg)?.let { (n, text) -> input(n, text) } ?: event("[input] no such field: $arg")
            "confirm" -> confirm(arg)
            "modal" -> answerModal(arg == "ok")
            "sheet" -> answerSheet(arg)
            "scroll" -> scroll()
            "back" -> Router.backPress()
            "open" -> open(arg)
            "screen" -> shown = null
            else -> event("[?] $HELP")
        }
        // re-render after each event, whatever it read
        page?.invalidate()
        Router.front()?.invalidate()
    }

    private fun nodes(): List<VNode> {
        val all = ArrayList<VNode>()
        fun walk(n: VNode) {
            for (k in n.kids) {
                all.add(k)
                walk(k)
            }
        }
        Router.front()?.let { walk(it.render()) }
        return all
    }

    private fun chain(n: VNode) = generateSequence(n) { it.parent }

    private fun allText(n: VNode): String = n.text ?: n.kids.joinToString("") { allText(it) }

    private fun classes(n: VNode) = _nC(n.prop("class")).split(" ").filter { it != "" }

    // the element with that text (own text, then part of it, then the innermost element holding it), or with that class
    // (a long press: the same search, the nearest longpress handler)
    private fun tap(arg: String, handler: String = "onClick") {
        var text = arg
        var nth = 1
        Regex("(.*) #(\\d+)").matchEntire(arg)?.let {
            text = it.groupValues[1]
            nth = it.groupValues[2].toInt()
        }
        val all = nodes()
        val found = if (text.startsWith(".")) all.filter { classes(it).contains(text.substring(1)) } else {
            all.filter { it.text?.trim() == text }
                .ifEmpty { all.filter { it.text?.contains(text) == true } }
                .ifEmpty { all.filter { n -> allText(n).contains(text) && n.kids.none { allText(it).contains(text) } } }
        }
        val target = found.getOrNull(nth - 1) ?: return event("[tap] not found: $arg")
        chain(target).firstOrNull { it.tag == "picker-view-column" }?.takeIf { handler == "onClick" }?.let { return pick(it, target) }
        var handled = false
        for (n in chain(target)) {
            if (n.tag == "navigator" && handler == "onClick") {
                handled = true
                navigate(n.prop("url")?.toString() ?: "", n.prop("open-type")?.toString())
            }
            val h = n.prop(handler) ?: continue
            handled = true
            if (invokeHandler(h, UniPointerEvent(if (handler == "onClick") "click" else "longpress"))) break
        }
        if (!handled) event("[tap] nothing to tap at: $arg")
    }

    private fun navigate(url: String, openType: String?) = when (openType) {
        "switchTab" -> switchTab(SwitchTabOptions(url = url))
        "redirect" -> redirectTo(RedirectToOptions(url = url))
        "reLaunch" -> reLaunch(ReLaunchOptions(url = url))
        "navigateBack" -> navigateBack(NavigateBackOptions())
        else -> navigateTo(NavigateToOptions(url = url))
    }

    // a tap on an item of a picker-view column selects it
    private fun pick(column: VNode, target: VNode) {
        val picker = column.parent!!
        val columns = picker.kids.filter { it.tag == "picker-view-column" }
        val value = _uA<Number>()
        (picker.prop("value") as? List<*>)?.forEach { value.add(it as Number) }
        while (value.size < columns.size) value.add(0)
        value[columns.indexOf(column)] = column.kids.indexOf(chain(target).first { it.parent === column })
        invokeHandler(picker.prop("onChange"), UniPickerViewChangeEvent("change", UniPickerViewChangeEventDetail(value)))
    }

    private fun fields() = nodes().filter { it.tag == "input" || it.tag == "textarea" }

    // "<n> <text>" (1-based), "<placeholder> <text>", or a word of the placeholder then the text
    private fun field(arg: String): Pair<Int, String>? {
        val fields = fields()
        val first = arg.substringBefore(" ")
        val rest = arg.substringAfter(" ", "")
        first.toIntOrNull()?.let { return if (it in 1..fields.size) Pair(it, rest) else null }
        fun placeholder(n: VNode) = n.prop("placeholder")?.toString() ?: ""
        fields.indexOfFirst { placeholder(it) != "" && (arg == placeholder(it) || arg.startsWith(placeholder(it) + " ")) }
            .takeIf { it >= 0 }?.let { return Pair(it + 1, arg.removePrefix(placeholder(fields[it])).removePrefix(" ")) }
        fields.indexOfFirst { placeholder(it).contains(first) }.takeIf { it >= 0 }?.let { return Pair(it + 1, rest) }
        return null
    }

    private fun input(n: Int, text: String) {
        val field = fields()[n - 1]
        lastField = n
        val max = field.prop("maxlength")?.toString()?.toIntOrNull() ?: -1
        val value = if (max >= 0) text.take(max) else text
        invokeHandler(field.prop("onInput"), UniInputEvent("input", UniInputEventDetail(value)))
    }

    private fun confirm(arg: String) {
        val n = if (arg == "") lastField else field("$arg ")?.first ?: return event("[confirm] no such field: $arg")
        val field = fields().getOrNull(n - 1) ?: return event("[confirm] no such field: $arg")
        val value = _tD(field.prop("modelValue") ?: field.prop("value"))
        invokeHandler(field.prop("onConfirm"), UniInputEvent("confirm", UniInputEventDetail(value)))
    }

    private fun answerModal(ok: Boolean) {
        val m = modal ?: return event("[modal] no modal")
        modal = null
        m.success?.invoke(ShowModalSuccess(ok, !ok))
    }

    private fun answerSheet(arg: String) {
        val s = sheet ?: return event("[sheet] no action sheet")
        val n = arg.toIntOrNull()
        if (arg == "cancel") {
            sheet = null
        } else if (n == null || n < 1 || n > s.itemList.size) {
            event("[sheet] choose 1..${s.itemList.size} or cancel")
        } else {
            sheet = null
            s.success?.invoke(ShowActionSheetSuccess(n - 1))
        }
    }

    private fun scroll() {
        val page = Router.top() ?: return
        Router.reachBottom(page)
        for (n in nodes()) n.prop("onScrolltolower")?.let { invokeHandler(it, UniEvent("scrolltolower")) }
    }

    private fun open(url: String) {
        val route = Router.routes[url.substringBefore("?").removePrefix("/")]
        when {
            route?.isTabBar == true -> switchTab(SwitchTabOptions(url = url))
            Router.top() == null -> reLaunch(ReLaunchOptions(url = url))
            else -> navigateTo(NavigateToOptions(url = url))
        }
    }

    internal fun text(): String {
        val top = Router.top() ?: return "== (no page) ==\n"
        val sb = StringBuilder("== /").append(top.route)
        top.title?.let { sb.append(" \"").append(it).append('"') }
        if (Router.stack.size > 1) sb.append(" (").append(Router.stack.size).append(" pages)")
        // a dialog page is shown in place of the page under it
        val page = Router.front()!!
        if (page !== top) sb.append(" [dialog ").append(page.route).append(']')
        sb.append(" ==\n")
        for (k in page.render().kids) line(k, 0, sb)
        loading?.let { sb.append("[loading] ").append(it).append('\n') }
        modal?.let { sb.append("[modal] ").append(it.title ?: "").append(": ").append(it.content ?: "").append("  (modal ok|cancel)\n") }
        sheet?.let { s ->
            sb.append("[sheet] ").append(s.itemList.mapIndexed { i, item -> "${i + 1} $item" }.joinToString(" | ")).append("  (sheet <n>)\n")
        }
        return sb.toString()
    }

    // one element a line: tag.class [placeholder=...] value="..." src=... url=... "text"
    private fun line(n: VNode, depth: Int, sb: StringBuilder) {
        sb.append("  ".repeat(depth)).append(n.tag)
        for (c in classes(n)) sb.append('.').append(c)
        n.prop("placeholder")?.let { sb.append(" [placeholder=").append(it).append(']') }
        if (n.tag == "input" || n.tag == "textarea") sb.append(" value=\"").append(_tD(n.prop("modelValue") ?: n.prop("value"))).append('"')
        (n.element?.getAttribute("src") ?: n.prop("src"))?.let { sb.append(" src=").append(it) }
        n.prop("url")?.let { sb.append(" url=").append(it) }
        n.text?.let { sb.append(" \"").append(it.replace("\n", " ")).append('"') }
        n.element?.screenText()?.let { sb.append(' ').append(it) }
        if (n.tag == "picker-view-column") {
            // only the selected item of a wheel: (index/count) "text"
            val picker = n.parent!!
            val column = picker.kids.filter { it.tag == "picker-view-column" }.indexOf(n)
            val i = ((picker.prop("value") as? List<*>)?.getOrNull(column) as? Number)?.toInt() ?: 0
            sb.append(" (").append(i + 1).append('/').append(n.kids.size).append(") \"").append(n.kids.getOrNull(i)?.let { allText(it) } ?: "").append("\"\n")
            return
        }
        sb.append('\n')
        for (k in n.kids) line(k, depth + 1, sb)
    }
}
