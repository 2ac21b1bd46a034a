/*
 * Zero-argument callback that does nothing, with five shared instances that differ only by an
 * index that invoke never reads.
 */
package app.address.delivery

internal class EmptyActionLambda(private val index: Int) : () -> Unit {
    override fun invoke() {}

    companion object {
        /**
         * All five are created once, when the companion initializes, and then reused.
         */
        val unitAction0 = EmptyActionLambda(0)
        val unitAction1 = EmptyActionLambda(1)
        val unitAction2 = EmptyActionLambda(2)
        val unitAction3 = EmptyActionLambda(3)
        val unitAction4 = EmptyActionLambda(4)
    }
}
