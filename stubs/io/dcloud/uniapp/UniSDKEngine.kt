// Stand-in for DCloud's uni-app x runtime: the module registry; reads BuildConfig.UTSEasyCom/UTSHooksClassArray and calls each listed class.
package io.dcloud.uniapp

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.ui.component.ViewComponent
import io.dcloud.uts.UTSAndroid
import java.lang.reflect.Modifier
import org.json.JSONArray

object UniSDKEngine {
    // element classes by tag: a node of a page with that tag gets one element of it (UniPage.render)
    internal val elements = HashMap<String, Class<*>>()
    // the host Activity, while it lives
    internal var activity: android.app.Activity? = null

    fun registerUniComponent(name: String, component: Class<out ViewComponent<*>>, element: Class<out UniElement<*>>) {
        elements[name] = element
    }

    // Vue components of modules by tag (rich-text), mounted where a page renders that tag
    internal val components = HashMap<String, io.dcloud.uniapp.vue.CreateVueComponent>()

    // the framework's own <page-container>
    init {
        components["page-container"] = io.dcloud.uniapp.framework.UniPageContainerComponentClass
    }

    fun registerComponent(name: String, component: io.dcloud.uniapp.vue.CreateVueComponent) {
        components[name] = component
    }

    // pages of modules by url (uni:scanCode), opened as dialog pages by openDialogPage
    fun registerUniPage(url: String, component: io.dcloud.uniapp.vue.CreateVueComponent) {
        io.dcloud.uniapp.framework.Router.routes[url] = io.dcloud.uniapp.framework.UniPageRoute(url, component)
    }

    // calls `register` of each class the app lists; a listed class that is not in the build is skipped with a log line
    internal fun registerModules() {
        val context = UTSAndroid.getAppContext() ?: return
        val config = try {
            Class.forName(context.packageName + ".BuildConfig")
        } catch (e: ClassNotFoundException) {
            return
        }
        val easyCom = JSONArray(config.getField("UTSEasyCom").get(null) as String)
        for (i in 0 until easyCom.length()) {
            val entry = easyCom.getJSONObject(i)
            call(entry.getString("class"), entry.optString("method", "register"))
        }
        @Suppress("UNCHECKED_CAST")
        for (hook in config.getField("UTSHooksClassArray").get(null) as Array<String>) call(hook, "onCreate", context)
    }

    private fun call(name: String, method: String, vararg args: Any) {
        val cls = try {
            Class.forName(name)
        } catch (e: ClassNotFoundException) {
            System.err.println("[register] $name is not in the build: skipped")
            return
        }
        val m = cls.methods.first { it.name == method && it.parameterCount == args.size }
        val target = if (Modifier.isStatic(m.modifiers)) null else
            cls.declaredFields.firstOrNull { it.name == "INSTANCE" }?.get(null) ?: cls.getDeclaredConstructor().newInstance()
        m.invoke(target, *args)
    }
}
