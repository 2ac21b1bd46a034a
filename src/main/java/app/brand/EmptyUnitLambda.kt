/*
 * Supplies shared do-nothing zero-argument actions: each ACTION_n is one instance made when the
 * companion loads, and its invoke returns at once, so item composables can be handed a fixed click
 * or update handler.
 */
package app.brand

// No-op actions handed to item composables.
class EmptyUnitLambda(private val kind: Int) : Function0<Unit> {
    override fun invoke() {}

    companion object {
        /**
         * Every use of a given constant passes this same object, so no new lambda is allocated per
         * item or per recomposition.
         */
        val ACTION_0: EmptyUnitLambda = EmptyUnitLambda(0)
        val ACTION_1: EmptyUnitLambda = EmptyUnitLambda(1)
        val ACTION_2: EmptyUnitLambda = EmptyUnitLambda(2)
        val ACTION_3: EmptyUnitLambda = EmptyUnitLambda(3)
        val ACTION_4: EmptyUnitLambda = EmptyUnitLambda(4)
        val ACTION_5: EmptyUnitLambda = EmptyUnitLambda(5)
        val ACTION_6: EmptyUnitLambda = EmptyUnitLambda(6)
        val ACTION_7: EmptyUnitLambda = EmptyUnitLambda(7)
        val ACTION_8: EmptyUnitLambda = EmptyUnitLambda(8)
        val ACTION_9: EmptyUnitLambda = EmptyUnitLambda(9)
    }
}
