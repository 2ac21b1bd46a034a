/*
 * Writes one measurement into two states, each converted to dp: the lower 32 bits of size() go to
 * the offset state and the upper 32 bits to the size state.
 */
package app.generalcontent.ui

import measure.MeasureScope
import runtime.MutableState
import unit.DpValue
import unit.ListTransform

class OffsetStateLambda(
    val `$density`: ListTransform,
    val `$offsetState$delegate`: MutableState<DpValue>,
    val `$sizeState$delegate`: MutableState<DpValue>,
    val kind: Int,
) : (MeasureScope) -> Unit {
    override fun invoke(p0: MeasureScope) {
        val height = (p0.size() and 0xffffffffL).toInt()
        val density = `$density`
        `$offsetState$delegate`.value = DpValue(density.toDp(height))
        `$sizeState$delegate`.value = DpValue(density.toDp((p0.size() shr 32).toInt()))
    }
}
