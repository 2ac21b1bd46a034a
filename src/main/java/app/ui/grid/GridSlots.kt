package app.ui.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.Constraints

/** A lazy grid's cells, worked out for the layout's constraints. */
class GridSlots(val calculate: (Constraints) -> GridRows)

/** The cells of a horizontal grid's rows, with their arrangement and padding. */
class GridRows(val cells: GridCells, val arrangement: Arrangement.Vertical, val padding: PaddingValues)

fun rowHeights(constraints: Constraints, contentPadding: PaddingValues, rows: GridCells, verticalArrangement: Arrangement.Vertical) =
    GridRows(rows, verticalArrangement, contentPadding)
