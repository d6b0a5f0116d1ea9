/*
 * Two-number callback that binds a source Ref, four Number Refs, a fixed amount, two handlers and
 * an action. It then forwards all of them, with both incoming numbers, to
 * GenPagesCategoryListList.handleNumberChange.
 */
package uni.UNI1D3A2D5

import io.dcloud.uniapp.vue.Ref

/**
 * The incoming value and data are appended after the nine captured values, which keep their
 * constructor order.
 */
class GenPagesCategoryListListLambda25(private val sourceRef: Ref<Any>, private val firstNumberRef: Ref<Number>, private val secondNumberRef: Ref<Number>, private val amount: Number, private val thirdNumberRef: Ref<Number>, private val firstHandler: ((Any?) -> Any?), private val secondHandler: ((Any?) -> Any?), private val fourthNumberRef: Ref<Number>, private val action: (() -> Any?)) : ((Number, Number) -> Any?) {
    override fun invoke(value: Number, data: Number): Any? = GenPagesCategoryListList.handleNumberChange(sourceRef, firstNumberRef, secondNumberRef, amount, thirdNumberRef, firstHandler, secondHandler, fourthNumberRef, action, value, data);
}
