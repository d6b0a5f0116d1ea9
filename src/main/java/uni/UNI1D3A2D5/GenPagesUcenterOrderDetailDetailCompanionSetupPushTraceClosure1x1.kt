/*
 * Binds formatTime so that gen_pushTrace_fn can be called with a LogisticsTrace array plus time,
 * title and content strings.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class GenPagesUcenterOrderDetailDetailCompanionSetupPushTraceClosure1x1(
  private val formatTime: KFunction<String>,
) : (UTSArray<LogisticsTrace>, String, String, String) -> Unit {
  /**
   * The traces array is passed through as the same reference, so this wrapper never swaps it for
   * another array.
   */
  override fun invoke(traces: UTSArray<LogisticsTrace>, time: String, title: String, content: String) {
    return GenPagesUcenterOrderDetailDetail.gen_pushTrace_fn(this.formatTime, traces, time, title, content)
  }
}
