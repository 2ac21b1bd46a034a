/*
 * Holds a no-argument action; invoking the object just runs that action.
 */
package app.cart.ui2

// Lambda: invokes action
class NoArgActionLambda(
    private val action: () -> Unit,
    private val kind: Int
) : () -> Unit {
    override fun invoke(): Unit = action()
}
