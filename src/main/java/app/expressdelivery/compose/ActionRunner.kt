/*
 * Wraps a nullable no-argument action and, depending on the kind code, either returns the action's
 * result or runs it and returns Unit.
 */
package app.expressdelivery.compose

import javax.net.ssl.SSLPeerUnverifiedException

public class ActionRunner(
    private val action: Function0<Any?>?,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            // For kind 4, an SSLPeerUnverifiedException thrown by the action becomes an empty list
            // result instead of propagating.
            4 -> try { return this.action!!.invoke() as List<*>? } catch (e: SSLPeerUnverifiedException) { return emptyList<Any?>() }
            8 -> return this.action!!.invoke()
            9 -> return this.action!!.invoke()
            // Kinds 20 and 21 quietly skip a null action, while every other kind throws on one.
            20, 21 -> {
                action?.invoke()
                return Unit
            }
            else -> {
                action!!.invoke()
                return Unit
            }
        }
    }
}
