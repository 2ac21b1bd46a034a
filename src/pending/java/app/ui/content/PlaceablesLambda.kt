package app.ui.content

import kotlin.jvm.internal.Lambda
import measure.PlaceableNode
import measure.PlacementScopeHandle

/**
 * Placement block in two variants. Variant 0 centers the optional first placeable in an area of
 * ([x3], [y3]) and places the second at ([x1], [y1]) and the third at ([x2], [y2]). Variant 1
 * places the three placeables at ([x1], [y1]), ([x2], [y2]) and ([x3], [y3]).
 */
class PlaceablesLambda private constructor(
    private val variant: Int,
    val firstPlaceable: PlaceableNode?,
    val x1: Int,
    val y1: Int,
    val secondPlaceable: PlaceableNode,
    val x2: Int,
    val y2: Int,
    val thirdPlaceable: PlaceableNode,
    val x3: Int,
    val y3: Int,
) : Lambda<Unit>(1), (PlacementScopeHandle) -> Unit {

    /**
     * All three placeables are non-null, and they are placed in argument order at the given
     * positions.
     */
    constructor(
        firstPlaceable: PlaceableNode,
        x1: Int,
        y1: Int,
        secondPlaceable: PlaceableNode,
        x2: Int,
        y2: Int,
        thirdPlaceable: PlaceableNode,
        x3: Int,
        y3: Int,
    ) : this(1, firstPlaceable, x1, y1, secondPlaceable, x2, y2, thirdPlaceable, x3, y3)

    /**
     * areaWidth and areaHeight are stored in x3 and y3 and only serve to center the first
     * placeable.
     */
    constructor(
        centeredPlaceable: PlaceableNode?,
        secondPlaceable: PlaceableNode,
        x1: Int,
        y1: Int,
        thirdPlaceable: PlaceableNode,
        x2: Int,
        y2: Int,
        areaWidth: Int,
        areaHeight: Int,
    ) : this(0, centeredPlaceable, x1, y1, secondPlaceable, x2, y2, thirdPlaceable, areaWidth, areaHeight)

    override fun invoke(scope: PlacementScopeHandle) {
        when (variant) {
            0 -> {
                val centered = firstPlaceable
                // If the centered placeable is null, it is skipped, and the other two are still
                // placed.
                if (centered != null) {
                    val width = centered.width
                    // Integer division rounds the offset, for example an area of 100 and a width
                    // of 41 give (100 - 41) / 2 = 29. A placeable wider than the area gets a
                    // negative offset, for example (40 - 50) / 2 = -5.
                    val left = (x3 - width) / 2
                    val height = centered.height
                    PlacementScopeHandle.place(scope, centered, left, (y3 - height) / 2)
                }
                // These positions are absolute and do not depend on the centered placeable.
                PlacementScopeHandle.place(scope, secondPlaceable, x1, y1)
                PlacementScopeHandle.place(scope, thirdPlaceable, x2, y2)
            }

            else -> {
                // This variant is only built through the non-null constructor, so firstPlaceable
                // is set here.
                PlacementScopeHandle.place(scope, firstPlaceable, x1, y1)
                PlacementScopeHandle.place(scope, secondPlaceable, x2, y2)
                PlacementScopeHandle.place(scope, thirdPlaceable, x3, y3)
            }
        }
    }
}
