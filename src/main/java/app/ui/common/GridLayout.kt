/*
 * Chooses a vertical or horizontal lazy grid from one flag. GridSlots supplies the cell layout,
 * and every other grid setting passes straight through unchanged.
 */
package app.ui.common

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import app.ui.grid.GridSlots

/** A lazy grid on [slots]' cells: rows when not [isVertical], columns otherwise. */
@Composable
fun GridLayout(
    modifier: Modifier,
    state: LazyGridState,
    slots: GridSlots,
    contentPadding: PaddingValues,
    reverseLayout: Boolean,
    isVertical: Boolean,
    flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    content: LazyGridScope.() -> Unit,
) {
    // The cells come from an empty Constraints() (zero minimums, unbounded maximums) rather than
    // the grid's measured size. They are recomputed on each recomposition because nothing is
    // remembered.
    val cells = slots.calculate(Constraints()).cells
    if (isVertical) {
        // The arguments are positional, so their order must match LazyVerticalGrid, which takes
        // the vertical arrangement before the horizontal one.
        LazyVerticalGrid(cells, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement,
            flingBehavior, userScrollEnabled, content = content)
    } else {
        // LazyHorizontalGrid takes the horizontal arrangement first, hence the swapped order; here
        // the cells act as rows.
        LazyHorizontalGrid(cells, modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalArrangement,
            flingBehavior, userScrollEnabled, content = content)
    }
}
