package app.address.delete

import kotlin.Unit

// Shared callbacks that do nothing when invoked.
class UnitLambda(private val variant: Int) : () -> Unit {
    /**
     * Returns Unit for every instance, so the three shared callbacks act the same when invoked.
     */
    override fun invoke() = Unit

    companion object {
        val noOpAction = UnitLambda(0)
        val clearAction = UnitLambda(1)
        val dismissAction = UnitLambda(2)
    }
}
