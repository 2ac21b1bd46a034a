/*
 * Provides ten shared no-argument callbacks whose invoke does nothing; each companion instance
 * differs only in its kind value, from 0 to 9, which invoke never reads.
 */
package app.cart.ui2

class EmptyLambda(
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {}

    companion object {
        val noopA: EmptyLambda = EmptyLambda(0)
        val noopB: EmptyLambda = EmptyLambda(1)
        val noopC: EmptyLambda = EmptyLambda(2)
        val noopD: EmptyLambda = EmptyLambda(3)
        val noopE: EmptyLambda = EmptyLambda(4)
        val noopF: EmptyLambda = EmptyLambda(5)
        val noopG: EmptyLambda = EmptyLambda(6)
        val noopH: EmptyLambda = EmptyLambda(7)
        val noopI: EmptyLambda = EmptyLambda(8)
        val noopJ: EmptyLambda = EmptyLambda(9)
    }
}
