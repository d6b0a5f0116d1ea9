// Stand-in for DCloud's uni-app x runtime: vnodes and the render helpers; a render builds a plain element tree.
package io.dcloud.uniapp.vue

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

val Fragment: Any = "#fragment"
internal const val Comment = "#comment"

open class VNode(val type: Any?, val props: Map<String, Any?>?, val children: Any?) {
    var parent: VNode? = null
    // the element of a registered tag (UniSDKEngine), set by the page
    var element: io.dcloud.uniapp.runtime.UniElement<*>? = null
    // children as shown: fragments and blocks flattened, v-if placeholders dropped
    val kids = ArrayList<VNode>()
    val tag: String get() = type.toString()
    val text: String? get() = children as? String
    fun prop(name: String): Any? = props?.get(name)

    internal fun mount(child: Any?) {
        when (child) {
            is VNode -> when (child.type) {
                Comment -> {}
                Fragment -> mount(child.children)
                else -> {
                    child.parent = this
                    child.kids.clear()
                    child.mount(child.children)
                    kids.add(child)
                }
            }
            // a string among children is a text node
            is List<*> -> for (c in child) if (c is String) mount(VNode("#text", null, c)) else mount(c)
        }
    }
}

fun _cE(type: Any, props: Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode =
    VNode(type, props, children)

fun _cV(type: Any?, props: Map<String, Any?>? = null, slots: Map<String, Any?>? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode =
    VNode(type, props, (slots?.get("default") as? Function0<*>)?.invoke())

fun _cC(text: String, block: Boolean = false): VNode = VNode(Comment, null, text)

// a module's component (UniSDKEngine.registerComponent) is mounted where the page renders it
fun resolveComponent(name: String): Any = if (name == "block") Fragment else io.dcloud.uniapp.UniSDKEngine.components[name] ?: name

fun withSlotCtx(fn: () -> Any?): Any = fn

class ModifiedHandler(val handler: Any, val modifiers: UTSArray<String>)

fun withModifiers(handler: Function<*>, modifiers: UTSArray<String>): Any = ModifiedHandler(handler, modifiers)

// v-show: a hidden node is left out of the screen
val vShow: Any = "v-show"

fun withDirectives(vnode: VNode, directives: UTSArray<UTSArray<Any?>>): VNode {
    for (d in directives) if (d[0] === vShow && !io.dcloud.uniapp.vue.shared.isTrue(d[1])) return VNode(Comment, null, "v-show")
    return vnode
}

object RenderHelpers {
    fun <T> renderList(source: UTSArray<T>?, render: (T, Number, Number, Any?) -> Any?): UTSArray<Any?> {
        val out = _uA<Any?>()
        if (source == null) return out
        var i = 0
        while (i < source.length.toInt()) {
            out.add(render(source.get(i as Number), i, i, null))
            i++
        }
        return out
    }

    fun renderList(count: Number, render: (Number, Number, Number, Any?) -> Any?): UTSArray<Any?> {
        val out = _uA<Any?>()
        for (i in 0 until count.toInt()) out.add(render(i + 1, i, i, null))
        return out
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> _nCS(list: UTSArray<T>): T = (if (list.size > 0) list[0] else _uM<String, Any?>()) as T

fun <V> _pS(decls: Map<String, V>): Map<String, Map<String, V>> = _uM("" to decls)

// the declared props (name to {type, default}), read by the runtime when it mounts the component
@Suppress("UNCHECKED_CAST")
fun _nP(props: Map<String, Any?>): Map<String, Map<String, Any?>> = props as Map<String, Map<String, Any?>>
