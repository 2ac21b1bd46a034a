/*
 * Provides callbacks that do nothing for any index. The seven companion instances differ only in
 * caseIndex.
 */
package app.navigation4

/**
 * Callback that does nothing; the index only tells the instances apart.
 */
class NoOpAction(
    private val caseIndex: Int
) : () -> Unit {
    override fun invoke() {
        // Every branch is empty, so invoke has no effect and returns Unit.
        if (0 == caseIndex) {
        } else if (1 == caseIndex) {
        } else if (2 == caseIndex) {
        } else if (3 == caseIndex) {
        } else if (4 == caseIndex) {
        } else if (5 == caseIndex) {
        } else {
        }
    }

    companion object {
        val NOOP_ZERO: NoOpAction = NoOpAction(0)

        val NOOP_ONE: NoOpAction = NoOpAction(1)

        val NOOP_TWO: NoOpAction = NoOpAction(2)

        val NOOP_THREE: NoOpAction = NoOpAction(3)

        val NOOP_FOUR: NoOpAction = NoOpAction(4)

        val NOOP_FIVE: NoOpAction = NoOpAction(5)

        val NOOP_SIX: NoOpAction = NoOpAction(6)
    }
}
