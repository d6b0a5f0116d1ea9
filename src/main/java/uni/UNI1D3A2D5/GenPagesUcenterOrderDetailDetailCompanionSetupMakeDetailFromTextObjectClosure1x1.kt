/*
 * Wraps gen_makeDetailFromTextObject_fn as a (String) -> DetailOrder function value, capturing the
 * two function references it needs so that callers supply only the parsed text.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

class GenPagesUcenterOrderDetailDetailCompanionSetupMakeDetailFromTextObjectClosure1x1(
  private val readDetailTextAny: KFunction<String>,
  private val detailEffectiveStatus: KFunction<String>,
) : (String) -> DetailOrder {
  override fun invoke(parsed: String): DetailOrder {
    return GenPagesUcenterOrderDetailDetail.gen_makeDetailFromTextObject_fn(this.readDetailTextAny, this.detailEffectiveStatus, parsed)
  }
}
