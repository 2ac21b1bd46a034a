/*
 * Provides two callbacks that do nothing; every index, listed or not, returns Unit.
 */
package app.navigation6

class NoOpAction(val actionIndex: Int) : Function0<Unit> {
    override operator fun invoke() {
        when (actionIndex) {
            0 -> Unit
            else -> Unit
        }
    }

    companion object {
        @JvmField val NoOp = NoOpAction(0)
        @JvmField val NoOpAlt = NoOpAction(1)
    }
}
