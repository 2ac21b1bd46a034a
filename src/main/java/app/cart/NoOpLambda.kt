/*
 * A shared zero-argument function object that does nothing and returns Unit.
 */
package app.cart

import kotlin.jvm.internal.Lambda

class NoOpLambda(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {

    override fun invoke(): Any? = Unit

    companion object {
        @JvmField
        val instance = NoOpLambda(0)
    }
}
