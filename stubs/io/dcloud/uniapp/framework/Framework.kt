// Stand-in for DCloud's uni-app x runtime: app and page components, lifecycle hooks, route table and page stack.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.UniScreen
import io.dcloud.uniapp.runtime.UniCustomEvent
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.addHook
import io.dcloud.uniapp.vue.fireHooks
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

// marks the elements of the built-in components
interface UniBuiltInComponent

open class BaseApp(__ins: ComponentInternalInstance) : VueComponent(__ins)

open class Page(__ins: ComponentInternalInstance, __renderer: String?) : VueComponent(__ins) {
    open fun `$render`(): Any? = `$`.render?.invoke()
}

// query parameters of the page url, as written (not decoded)
typealias OnLoadOptions = Map<String, String?>

open class OnLaunchOptions(var path: String)

open class UniPickerViewChangeEventDetail(var value: UTSArray<Number>)

open class UniPickerViewChangeEvent(type: String, detail: UniPickerViewChangeEventDetail) :
    UniCustomEvent<UniPickerViewChangeEventDetail>(type, detail)

fun onLaunch(hook: (OnLaunchOptions) -> Unit) = addHook("launch", hook)
fun onAppShow(hook: (OnLaunchOptions) -> Unit) = addHook("appShow", hook)
fun onAppHide(hook: () -> Unit) = addHook("appHide", hook)
fun onExit(hook: () -> Unit) = addHook("exit", hook)
fun onLastPageBackPress(hook: () -> Unit) = addHook("lastPageBackPress", hook)
fun onLoad(hook: (OnLoadOptions) -> Unit) = addHook("load", hook)
fun onShow(hook: () -> Unit) = addHook("show", hook)
fun onHide(hook: () -> Unit) = addHook("hide", hook)
fun onReady(hook: () -> Unit) = addHook("ready", hook)
fun onUnload(hook: () -> Unit) = addHook("unload", hook)
fun onReachBottom(hook: () -> Unit) = addHook("reachBottom", hook)
fun onPageShow(hook: () -> Unit) = onShow(hook)
fun onPageHide(hook: () -> Unit) = onHide(hook)

fun getCurrentPages(): UTSArray<UniPage> {
    val pages = _uA<UniPage>()
    pages.addAll(Router.stack)
    return pages
}

open class UniPageRoute(val path: String, val component: CreateVueComponent, val isTabBar: Boolean = false)

open class UniApp(val app: CreateVueComponent, val pages: UTSArray<UniPageRoute>)

// The page stack behind navigateTo & co. Navigation runs at once, inside the caller's handler.
internal object Router {
    val routes = LinkedHashMap<String, UniPageRoute>()
    val stack = ArrayList<UniPage>()
    private val tabs = HashMap<String, UniPage>()
    var app: VueComponent? = null

    fun reset() {
        routes.clear()
        stack.clear()
        tabs.clear()
        app = null
    }

    fun start(uniApp: UniApp) {
        for (r in uniApp.pages) routes[r.path] = r
        val entry = uniApp.pages[0].path
        val vm = uniApp.app.mount()
        app = vm
        fireHooks(vm.`$`, "launch", OnLaunchOptions(entry))
        fireHooks(vm.`$`, "appShow", OnLaunchOptions(entry))
        reLaunch("/$entry") {}
    }

    fun appHooks(name: String) {
        app?.let { fireHooks(it.`$`, name) }
    }

    fun top(): UniPage? = stack.lastOrNull()

    // what the screen shows: the last dialog page over the top page, else the top page
    fun front(): UniPage? = top()?.let { it.dialogPages.lastOrNull() ?: it }

    // the page whose component is vm (a page of the stack or one of its dialog pages)
    fun pageOf(vm: Any?): UniPage? = stack.flatMap { listOf(it) + it.dialogPages }.firstOrNull { it.vm === vm }

    // a dialog page over the top page: it gets the url's query in onLoad; triggerParentHide hides the page under it meanwhile
    fun openDialog(url: String, triggerParentHide: Boolean, fail: (String) -> Unit): UniPage? {
        val parent = top() ?: return null.also { fail("no page to open a dialog page over") }
        val (route, query) = find(url, fail) ?: return null
        val page = UniPage(route.path, query)
        page.parentPage = parent
        page.triggerParentHide = triggerParentHide
        page.vm = route.component.mount() as Page
        parent.dialogPages.add(page)
        page.fire("load", query)
        if (triggerParentHide) hide(parent)
        show(page)
        page.fire("ready")
        return page
    }

    fun closeDialog(page: UniPage) {
        val parent = page.parentPage ?: return
        if (!parent.dialogPages.remove(page)) return
        hide(page)
        page.fire("unload")
        page.fire("unmounted")
        page.stop()
        if (page.triggerParentHide && parent === top()) show(parent)
    }

    // url "/pages/a/b?k=v" -> route, query; null (after fail) when no page has that path
    private fun find(url: String, fail: (String) -> Unit): Pair<UniPageRoute, OnLoadOptions>? {
        val path = url.substringBefore("?").removePrefix("/")
        val route = routes[path]
        if (route == null) {
            fail("page `/$path` is not found")
            return null
        }
        val query: OnLoadOptions = _uM()
        if (url.contains("?")) {
            for (kv in url.substringAfter("?").split("&")) {
                if (kv != "") query[kv.substringBefore("=")] = kv.substringAfter("=", "")
            }
        }
        return Pair(route, query)
    }

    private fun open(route: UniPageRoute, query: OnLoadOptions): UniPage {
        val page = UniPage(route.path, query)
        page.vm = route.component.mount() as Page
        stack.add(page)
        if (route.isTabBar) tabs[route.path] = page
        page.fire("load", query)
        show(page)
        page.fire("ready")
        return page
    }

    private fun show(page: UniPage) {
        if (!page.shown) {
            page.shown = true
            page.fire("show")
        }
    }

    private fun hide(page: UniPage) {
        if (page.shown) {
            page.shown = false
            page.fire("hide")
        }
    }

    private fun unload(page: UniPage) {
        for (d in page.dialogPages.reversed()) closeDialog(d)
        hide(page)
        stack.remove(page)
        tabs.remove(page.route)
        page.fire("unload")
        page.fire("unmounted")
        page.stop()
    }

    fun navigateTo(url: String, fail: (String) -> Unit) {
        val (route, query) = find(url, fail) ?: return
        if (route.isTabBar) return fail("can not navigateTo a tabbar page")
        top()?.let { hide(it) }
        open(route, query)
    }

    fun redirectTo(url: String, fail: (String) -> Unit) {
        val (route, query) = find(url, fail) ?: return
        if (route.isTabBar) return fail("can not redirectTo a tabbar page")
        top()?.let { unload(it) }
        open(route, query)
    }

    fun reLaunch(url: String, fail: (String) -> Unit) {
        val (route, query) = find(url, fail) ?: return
        for (p in (stack.reversed() + tabs.values).distinct()) unload(p)
        open(route, query)
    }

    fun switchTab(url: String, fail: (String) -> Unit) {
        val (route, _) = find(url, fail) ?: return
        if (!route.isTabBar) return fail("can not switch to no-tabBar page")
        for (p in stack.reversed()) if (!tabs.containsValue(p)) unload(p) else hide(p)
        stack.clear()
        val page = tabs[route.path]
        if (page == null) {
            open(route, _uM())
        } else {
            stack.add(page)
            show(page)
        }
    }

    fun navigateBack(delta: Number?, fail: (String) -> Unit) {
        if (stack.size <= 1) return fail("cannot navigate back at first page.")
        var n = maxOf(1, delta?.toInt() ?: 1)
        while (n-- > 0 && stack.size > 1) unload(stack.last())
        show(stack.last())
    }

    // the hardware back key
    fun backPress() {
        val app = app ?: return
        when {
            front() !== top() -> closeDialog(front()!!)
            stack.size > 1 -> navigateBack(1) {}
            app.`$`.hooks.containsKey("lastPageBackPress") -> fireHooks(app.`$`, "lastPageBackPress")
            else -> UniScreen.exit()
        }
    }

    fun reachBottom(page: UniPage) = page.fire("reachBottom")
}
