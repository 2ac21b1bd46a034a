/*
 * Holds the arguments for one call to ComparisonsKt.l and, when invoked as a function of composer
 * and flags, replays them with that composer.
 */
package app.ui.compose4

import J.w0_2
import e0.e_2
import e0.o_2
import kotlin.comparisons.ComparisonsKt
import app.flow.p_2

class ForwardingComposableLambda(
    private val insets: w0_2,
    private val modifier: p_2,
    private val firstSlot: Function2<*, *, *>,
    private val secondSlot: Function2<*, *, *>,
    private val position: Int,
    private val color: Long,
    private val content: Function2<*, *, *>,
    private val changed: Int,
    private val defaults: Int,
) : (o_2, Int) -> Unit {
    // Recomposes the wrapped composable with the captured arguments.
    override operator fun invoke(composer: o_2, changedFlags: Int) {
        // Bit 0 is forced on in the stored changed value before it goes to e_2.N; changedFlags
        // itself is not read.
        ComparisonsKt.l(insets, modifier, firstSlot, secondSlot, position, color, content, composer, e_2.N(changed or 1), defaults)
    }
}
