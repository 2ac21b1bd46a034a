/*
 * Maps a single argument to a result chosen by kind, and the companion holds one shared instance
 * for each kind from 0 to 13. Kind 3 returns Unit, 5 negates a number, 6 returns it as an Int, 7
 * combines two z.y_2 values built from the negate and value instances, and 12 returns true. Every
 * other kind returns L.b_2(R6.h_2.k(2)).
 */
package app.cart

import kotlin.jvm.internal.Lambda

class CartItemLambda(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        3 -> Unit
        // For example, 7 yields -7 and 2.9 is truncated to 2 before negation, giving -2. A
        // non-Number argument throws ClassCastException.
        5 -> -(p1 as Number).toInt()
        6 -> (p1 as Number).toInt()
        7 -> rc.f_2.h(
            z.y_2.c(null, 0.0f, 3).a(z.y_2.h(quantityNegate)),
            z.y_2.d(null, 3).a(z.y_2.j(quantityValue))
        )
        12 -> true
        else -> L.b_2(R6.h_2.k(2))
    }

    companion object {
        @JvmField
        val itemLoading = CartItemLambda(1, 0)

        @JvmField
        val itemEmpty = CartItemLambda(1, 1)

        @JvmField
        val itemError = CartItemLambda(1, 2)

        @JvmField
        val itemSelected = CartItemLambda(1, 3)

        @JvmField
        val itemDefault = CartItemLambda(1, 4)

        @JvmField
        val quantityNegate = CartItemLambda(1, 5)

        @JvmField
        val quantityValue = CartItemLambda(1, 6)

        @JvmField
        val animatedContent = CartItemLambda(1, 7)

        @JvmField
        val itemMedium = CartItemLambda(1, 8)

        @JvmField
        val itemLarge = CartItemLambda(1, 9)

        @JvmField
        val itemSmall = CartItemLambda(1, 10)

        @JvmField
        val itemCompact = CartItemLambda(1, 11)

        @JvmField
        val boolResult = CartItemLambda(1, 12)

        @JvmField
        val itemExtra = CartItemLambda(1, 13)
    }
}
