/*
 * Zero-argument function that does nothing and returns Unit, shared through one static instance.
 */
package app.coupon.ui

import kotlin.jvm.internal.Lambda

class NoOpLambda(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {

    override fun invoke(): Any? {
        return Unit
    }

    companion object {
        @JvmField
        val instance = NoOpLambda(0)
    }
}
