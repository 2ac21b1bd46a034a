/*
 * Wraps a no-argument action tagged with an integer kind; invoking it runs the action.
 */
package app.caldavel

class ActionWrapperLambda(
    val action: () -> Unit,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
