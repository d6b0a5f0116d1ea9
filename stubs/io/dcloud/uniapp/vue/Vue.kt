// Stand-in for DCloud's uni-app x runtime: refs, computed, watchers, component instances and factories.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.framework.BaseApp
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

internal fun hasChanged(old: Any?, new: Any?): Boolean {
    if (old === new) return false
    return !((old is Number || old is String || old is Boolean) && old == new)
}

open class Ref<T>(value: T) {
    private var raw: T = toReactive(value)
    open var value: T
        get() {
            track(this, "value")
            return raw
        }
        set(v) {
            if (hasChanged(raw, v)) {
                raw = toReactive(v)
                trigger(this, "value")
            }
        }
}

@Suppress("UNCHECKED_CAST")
open class ComputedRef<T>(getter: () -> T) : Ref<T>(null as T) {
    private var dirty = true
    private var cached: Any? = null
    private val effect = ReactiveEffect({ getter() }, {
        if (!dirty) {
            dirty = true
            trigger(this, "value")
        }
    })
    override var value: T
        get() {
            if (dirty) {
                dirty = false
                cached = effect.run()
            }
            track(this, "value")
            return cached as T
        }
        set(v) {}
}

fun <T> ref(value: T): Ref<T> = Ref(value)

fun <T> computed(getter: () -> T): ComputedRef<T> = ComputedRef(getter)

fun <T> reactive(target: T): T = toReactive(target)

fun <T> unref(ref: Ref<T>): T = ref.value

fun <T> unref(value: T): T = value

@Suppress("UNCHECKED_CAST")
fun trySetRefValue(ref: Any?, value: Any?) {
    if (ref is Ref<*>) (ref as Ref<Any?>).value = value
}

fun watchEffect(effect: () -> Unit): () -> Unit {
    val e = ReactiveEffect({ effect() })
    e.run()
    return { e.stop() }
}

@Suppress("UNCHECKED_CAST")
fun <T> watch(source: () -> T, cb: (T, T) -> Unit): () -> Unit {
    var old: Any? = null
    lateinit var e: ReactiveEffect
    e = ReactiveEffect({ source() }, {
        val v = e.run()
        if (hasChanged(old, v)) {
            val o = old
            old = v
            cb(v as T, o as T)
        }
    })
    old = e.run()
    return { e.stop() }
}

fun <T> watch(source: Ref<T>, cb: (T, T) -> Unit): () -> Unit = watch({ source.value }, cb)

open class GenericComponentInstance

open class ComponentInternalInstance : GenericComponentInstance() {
    var proxy: Any? = null
    val renderCache: UTSArray<Any?> = _uA()
    // the render function that the component's setup returned
    internal var render: (() -> Any?)? = null
    internal val hooks = HashMap<String, ArrayList<Any>>()

    // calls the parent's on<Event> handler given in the component's props, as Vue's emit
    fun emit(event: String, vararg args: Any?) {
        val name = "on" + event.substring(0, 1).uppercase() + event.substring(1)
        invokeHandler((proxy as? VueComponent)?.`$props`?.get(name), args.firstOrNull())
    }
}

private var currentInstance: ComponentInternalInstance? = null

fun getCurrentInstance(): ComponentInternalInstance? = currentInstance

fun setCurrentInstance(instance: GenericComponentInstance?) {
    currentInstance = instance as ComponentInternalInstance?
}

internal fun <R> withInstance(ins: ComponentInternalInstance, block: () -> R): R {
    val prev = currentInstance
    currentInstance = ins
    try {
        return block()
    } finally {
        currentInstance = prev
    }
}

internal fun addHook(name: String, hook: Any) {
    getCurrentInstance()!!.hooks.getOrPut(name) { ArrayList() }.add(hook)
}

internal fun fireHooks(ins: ComponentInternalInstance, name: String, arg: Any? = null) {
    for (h in ins.hooks[name]?.toList() ?: return) withInstance(ins) { invokeHandler(h, arg) }
}

// Calls a handler by its arity: Function0 with no argument, Function1 with the event. True when it stops propagation.
@Suppress("UNCHECKED_CAST")
internal fun invokeHandler(handler: Any?, event: Any?): Boolean {
    when (handler) {
        is ModifiedHandler -> {
            invokeHandler(handler.handler, event)
            return handler.modifiers.contains("stop")
        }
        is Function0<*> -> handler()
        is Function1<*, *> -> (handler as (Any?) -> Any?)(event)
    }
    return false
}

fun onUnmounted(hook: () -> Unit) = addHook("unmounted", hook)

// props read in an effect are tracked; a changed prop (a parent's re-render) triggers them
private class PropsMap : Map<String, Any?>() {
    override fun get(key: String): Any? {
        track(this, key)
        return super.get(key)
    }

    override fun put(key: String, value: Any?): Any? {
        val changed = !containsKey(key) || hasChanged(super.get(key), value)
        val old = super.put(key, value)
        if (changed) trigger(this, key)
        return old
    }
}

open class VueComponent(__ins: ComponentInternalInstance) {
    constructor(__ins: GenericComponentInstance) : this(__ins as ComponentInternalInstance)

    val `$`: ComponentInternalInstance = __ins
    // the props the component was given (the class's `by $props` properties read and write them)
    val `$props`: Map<String, Any?> = PropsMap()
    // the page (or dialog page) the component belongs to
    val `$page`: io.dcloud.uniapp.runtime.UniPage
        get() = io.dcloud.uniapp.framework.Router.pageOf(this)!!
}

// the style of the component's root as computed for the listed properties: no style sheet is applied here, so it stays empty
fun useComputedStyle(options: UseComputedStyleOptions): Map<String, Any?> {
    val interceptor = ComputedStyleInterceptor(options.properties, Map(), options.filterProperties ?: true)
    val style = Map<String, Any?>()
    for ((k, v) in interceptor.reactiveComputedStyle) if (!interceptor.filterProperties || interceptor.properties.contains(k)) style[k] = v
    return style
}

open class VueComponentOptions(
    var name: String = "",
    var inheritAttrs: Boolean = true,
    var type: String = "",
    var inject: Any? = null,
    var props: Any? = null,
    var propsNeedCastKeys: Any? = null,
    var emits: Any? = null,
    var components: Any? = null,
    var styles: Any? = null,
    var setup: ((VueComponent) -> Any?)? = null
)

open class CreateVueComponent(
    val type: Class<out VueComponent>,
    val options: () -> VueComponentOptions,
    val create: (ComponentInternalInstance, String?) -> VueComponent
) {
    // creates the component with its instance current; runs options().setup, except for the app, whose init runs its own
    @Suppress("UNCHECKED_CAST")
    internal fun mount(props: Map<String, Any?>? = null): VueComponent {
        val ins = ComponentInternalInstance()
        return withInstance(ins) {
            val vm = create(ins, null)
            ins.proxy = vm
            // the declared props with their defaults (_nP), then those given
            (options().props as? Map<*, *>)?.forEach { (k, decl) ->
                val d = (decl as? Map<*, *>)?.get("default")
                vm.`$props`[k as String] = if (d is Function0<*>) d() else d
            }
            props?.let { vm.`$props`.putAll(it) }
            if (vm !is BaseApp) {
                val r = options().setup?.invoke(vm)
                if (r is Function0<*>) ins.render = r as () -> Any?
            }
            vm
        }
    }

    // the tag a component node is shown with
    override fun toString(): String = options().name.ifEmpty { type.simpleName }
}
