/*
 * A no-argument callback that does nothing. The eleven shared companion instances differ only in
 * their kind, and kind never changes the outcome.
 */
package app.navigation5

class UnitLambda(private val kind: Int) : () -> Unit {
    companion object {
        val UNIT_0 = UnitLambda(0)
        val UNIT_1 = UnitLambda(1)
        val UNIT_2 = UnitLambda(2)
        val UNIT_3 = UnitLambda(3)
        val UNIT_4 = UnitLambda(4)
        val UNIT_5 = UnitLambda(5)
        val UNIT_6 = UnitLambda(6)
        val UNIT_7 = UnitLambda(7)
        val UNIT_8 = UnitLambda(8)
        val UNIT_9 = UnitLambda(9)
        val UNIT_10 = UnitLambda(10)
    }

    /**
     * Every branch yields Unit, including else for kind 10 and any other value.
     */
    override fun invoke(): Unit = when (kind) {
        0 -> Unit
        1 -> Unit
        2 -> Unit
        3 -> Unit
        4 -> Unit
        5 -> Unit
        6 -> Unit
        7 -> Unit
        8 -> Unit
        9 -> Unit
        else -> Unit
    }
}
