/*
 * A no-op callback: invoke branches on the stored arity, but every branch is empty, so a call
 * never has any effect. The companion shares one instance for each arity from zero to six.
 */
package app.cart.update

internal class EmptyAction(
    private val arity: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (arity) {
            0 -> {}
            1 -> {}
            2 -> {}
            3-> {}
            4 -> {}
            5 -> {}
            6 -> {}
        }
    }

    companion object {
        val Zero = EmptyAction(0)
        val One  = EmptyAction(1)
        val Two  = EmptyAction(2)
        val Three  = EmptyAction(3)
        val Four   = EmptyAction(4)
        val Five   = EmptyAction(5)
        val Six = EmptyAction(6)

    }
}
