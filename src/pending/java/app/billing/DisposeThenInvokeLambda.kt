/*
 * Callback that passes owner to i_2.a first and only then runs action.
 */
package app.billing

import v0.i_2

internal class DisposeThenInvokeLambda(
    private val owner: i_2,
    private val action: () -> Unit,
    private val kind: Int,
) : () -> Unit {

    override operator fun invoke() {
        i_2.a(owner)
        action()
    }
}
