/*
 * Turns gen_parseOrderText_fn into an (Any) -> DetailOrder function by capturing extractObjectText
 * and makeDetailFromTextObject, which are passed through in that order.
 */
package uni.UNI1D3A2D5

import kotlin.reflect.KFunction

class GenPagesUcenterOrderDetailDetailCompanionSetupParseOrderTextClosure1x1(
  private val extractObjectText: KFunction<String>,
  private val makeDetailFromTextObject: KFunction<DetailOrder>,
) : (Any) -> DetailOrder {
  override fun invoke(detail: Any): DetailOrder {
    return GenPagesUcenterOrderDetailDetail.gen_parseOrderText_fn(this.extractObjectText, this.makeDetailFromTextObject, detail)
  }
}
