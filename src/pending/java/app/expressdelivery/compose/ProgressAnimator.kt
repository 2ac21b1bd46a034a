/*
 * Coroutine body that sets target's float to the total width of the gaps between count items, then
 * returns Unit without suspending.
 */
package app.expressdelivery.compose

import coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import runtime.OtpTransformLambda

public class ProgressAnimator(
    private val spacing: Float,
    private val count: Int,
    private val target: OtpTransformLambda,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    override fun invoke(p1: CoroutineScope, p2: Continuation<in Unit>): Any? {
        val totalSpacing = (count - 1).toFloat() * spacing
        // With count 5 and spacing 8, the value is 32; count 1 gives 0, so 0.2 is used instead.
        val endX = if (totalSpacing > 0f) totalSpacing else 0.2f
        target.setFloatValue(endX)
        return Unit
    }
}
