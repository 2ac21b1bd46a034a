/*
 * Does one of two jobs, chosen by which constructor built it. For an interval of items it computes
 * the key of each index inside a requested range and records it in two maps. Otherwise it places
 * measured children, aligning each within a fixed box whose width and height reuse the start and
 * end fields.
 */
package app.ui.callbacks

import app.collections.KeyIndexMap
import app.ui.box.AlignedMeasure
import app.ui.key.PackedValues
import app.ui.keys.KeyRangeMap
import app.ui.layout.MeasuredChild
import app.ui.layout.PlacementContext
import app.ui.unit.ReadingDirection

/**
 * Lambda with two modes: fills the keys of an index range, or places aligned children.
 */
class ItemRangeLambda private constructor(
    val mode: Int,
    val start: Int,
    val end: Int,
    val slots: Any?,
    val buffer: Any?
) : Function1<Any?, Unit> {
    constructor(start: Int, end: Int, indexMap: KeyIndexMap, rangeMap: KeyRangeMap) : this(0, start, end, indexMap, rangeMap)
    constructor(children: Array<MeasuredChild?>, measure: AlignedMeasure, width: Int, height: Int) : this(1, width, height, children, measure)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val interval = p1 as IntervalEntry
                val f = (interval.value as IntervalContent).key
                val firstIndex = interval.startIndex
                // Walks the overlap of the requested range and the interval. For example, start 5
                // and end 12 with an interval at 8 of size 3 gives indices 8 to 10, with local
                // indices 0 to 2. No overlap means no iterations.
                for (i in maxOf(start, firstIndex)..minOf(end, interval.size + firstIndex - 1)) {
                    // Without a key function, the key is DefaultItemKey of the global index.
                    val k = f?.invoke(i - firstIndex) ?: DefaultItemKey(i)
                    (slots as KeyIndexMap).record(i, k)
                    val rangeMap = buffer as KeyRangeMap
                    (rangeMap.keys as Array<Any?>)[i - rangeMap.keysStart] = k
                }
            }

            else -> {
                val argument = p1 as PlacementContext
                for (data in (slots as Array<MeasuredChild?>)) {
                    if (data != null) {
                        // Child and box sizes are passed packed. x is unpacked from the high 32
                        // bits and y from the low 32 bits.
                        val lSet = (buffer as AlignedMeasure).config.alignment.align(PackedValues.pack(data.width, data.height), PackedValues.pack(start, end), ReadingDirection.Ltr)
                        PlacementContext.placeAt(argument, data, (lSet shr 32).toInt(), (lSet and 0xffffffffL).toInt())
                    }
                }
            }
        }
    }
}
