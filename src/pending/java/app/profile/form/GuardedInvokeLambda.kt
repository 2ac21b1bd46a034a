/*
 * Wraps an action so that it runs only while a flag on a BoundedTextItem is clear, with edge
 * choosing which flag is read.
 */
package app.profile.form

import kotlin.jvm.internal.Lambda

class GuardedInvokeLambda(
    @JvmField val tresult: BoundedTextItem,
    @JvmField val length: Function0<Unit>,
    @JvmField val edge: Int
) : Lambda<Unit>(0), Function0<Unit> {

    // Runs the action only when the matching flag on the item is not set.
    override fun invoke() {
        // Flags are read on each call, so a change on the item takes effect without a new wrapper.
        // Edges 1 and 2 test the secondary flag, while edge 0 and any other value, such as 3, test
        // the primary flag.
        when (edge) {
            0 -> if (!tresult.isPrimaryDisabled) {
                length.invoke()
            }
            1 -> if (!tresult.isSecondaryDisabled) {
                length.invoke()
            }
            2 -> if (!tresult.isSecondaryDisabled) {
                length.invoke()
            }
            else -> if (!tresult.isPrimaryDisabled) {
                length.invoke()
            }
        }
    }
}
