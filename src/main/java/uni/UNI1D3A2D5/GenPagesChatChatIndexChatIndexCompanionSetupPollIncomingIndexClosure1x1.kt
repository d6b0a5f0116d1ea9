/*
 * Takes no arguments and forwards the captured listenActive flag and loadChats function to
 * setupLambda21GenPollIncomingIndexFn.
 */
package uni.UNI1D3A2D5

import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KFunction0

/**
 * listenActive is an AtomicReference<Boolean?>, so it may hold null as well as true or false, and
 * it is read when the function is called.
 */
class GenPagesChatChatIndexChatIndexCompanionSetupPollIncomingIndexClosure1x1(private val listenActive: AtomicReference<Boolean?>,private val loadChats: KFunction0<Unit>): () -> Unit {
    override fun invoke() {
        return GenPagesChatChatIndexChatIndex.setupLambda21GenPollIncomingIndexFn(listenActive, loadChats)
    }
}
