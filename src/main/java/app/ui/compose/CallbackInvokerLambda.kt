package app.ui.compose

import kotlin.jvm.internal.Lambda

/**
 * Multi-kind lambda that invokes a 0-arg callback.
 *
 * Kinds 5, 22 and 23 return the callback's result; every other kind returns Unit.
 */
class CallbackInvokerLambda(
    val action: Function0<*>,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * action runs exactly once for every kind. Only the returned value differs: other kinds drop
     * the result.
     */
    override fun invoke(): Any? {
        return when (kind) {
            5, 22, 23 -> {
                // Kinds 5, 22, 23: return the invoke result
                action.invoke()
            }
            else -> {
                // All other kinds: plain forwarding
                action.invoke()
                Unit
            }
        }
    }
}
