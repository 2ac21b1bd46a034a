/*
 * Placement callback that stacks placeables in a column of fixed-height cells. Stacking starts at
 * the current value of the ShakeState's animatable, so animating that value moves the whole
 * column.
 */
package app.myaccount

import androidx.compose.ui.layout.Placeable

class ColumnLayoutBlock(
    private val scrollState: ShakeState,
    private val placeables: List<Placeable>,
    private val containerWidth: Int,
    private val itemHeight: Int,
) : (Placeable.PlacementScope) -> Unit {
    // Stacks the placeables from the animated offset, centering each in its cell.
    override fun invoke(layout: Placeable.PlacementScope) {
        var y = scrollState.animatable.value.toInt()

        for (p in placeables) {
            // Example: a container width of 100 and a child width of 60 give x = 20; a wider child
            // gives a negative x.
            val x = (containerWidth - p.width) / 2
            val yCentered = (itemHeight - p.height) / 2 + y

            N0.c0_2.f(layout, p, x, yCentered)
            // Every cell advances by itemHeight, whatever the child's own height.
            y += itemHeight
        }
    }
}
