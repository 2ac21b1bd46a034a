/*
 * Draws one lazy-grid cell, choosing a layout from the variant fixed at construction and the
 * ViewType given. Every variant except 1 draws OrderSummaryRow in Grid mode, with side padding set
 * by whether the index is even or odd, and TypographyPreview with fixed padding in other modes.
 * Variant 1 instead passes the mode and a fixed-height modifier to c_2.c. No state is kept between
 * calls, so one instance serves every index.
 */
package app.compose.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.catalog.model.ViewType
import app.ui.compose5.OrderSummaryRow
import app.ui.compose5.TypographyPreview
import com.bumptech.glide.c_2
import kotlin.jvm.internal.Lambda

/** Lazy grid item content; [variant] selects which item layout is drawn. */
internal class GridItemContent(
    private val layoutMode: ViewType,
    private val variant: Int
) : Lambda<Unit>(4), GridCellContent {

    @Composable
    override fun invoke(items: LazyGridItemScope, index: Int) {
        // Variants 0, 2 and 5 give identical output, and 3 matches the else branch. Any variant
        // outside 0 to 5 falls to else rather than failing.
        when (variant) {
            // Even indexes get 16dp start and 4dp end, odd ones the reverse. Index 6 gets start 16
            // and end 4, and index 7 gets start 4 and end 16. In two side-by-side cells this
            // leaves 16dp at the outer edges and an 8dp gap between them.
            0 -> if (layoutMode == ViewType.Grid) {
                OrderSummaryRow(
                    modifier = Modifier
                        .padding(start = if (index % 2 == 0) 16.dp else 4.dp, end = if (index % 2 == 0) 4.dp else 16.dp)
                        .padding(vertical = 4.dp)
                        .fillMaxWidth()
                )
            } else {
                TypographyPreview(PaddingValues(horizontal = 16.dp, vertical = 4.dp))
            }
            // Index is ignored here. The 4dp vertical padding sits outside the 800dp height, so
            // the cell is 808dp tall and fills the width.
            1 -> c_2.c(layoutMode, Modifier.padding(vertical = 4.dp).fillMaxWidth().height(800.dp))
            2 -> if (layoutMode == ViewType.Grid) {
                OrderSummaryRow(
                    modifier = Modifier
                        .padding(start = if (index % 2 == 0) 16.dp else 4.dp, end = if (index % 2 == 0) 4.dp else 16.dp)
                        .padding(vertical = 4.dp)
                        .fillMaxWidth()
                )
            } else {
                TypographyPreview(PaddingValues(horizontal = 16.dp, vertical = 4.dp))
            }
            // Vertical padding comes before side padding here, which gives the same insets because
            // both only add space.
            3 -> Column(
                Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (layoutMode == ViewType.Grid) {
                    OrderSummaryRow(
                        modifier = Modifier
                            .padding(vertical = 4.dp)
                            .padding(start = if (index % 2 == 0) 16.dp else 4.dp, end = if (index % 2 == 0) 4.dp else 16.dp)
                            .fillMaxWidth()
                    )
                } else {
                    TypographyPreview(PaddingValues(horizontal = 16.dp, vertical = 4.dp))
                }
            }
            // The outer margins drop to 0dp. Even indexes get start 0 and end 4, odd ones start 4
            // and end 0, and the non-grid preview gets only 8dp vertical padding.
            4 -> if (layoutMode == ViewType.Grid) {
                OrderSummaryRow(
                    modifier = Modifier
                        .padding(start = if (index % 2 == 0) 0.dp else 4.dp, end = if (index % 2 == 0) 4.dp else 0.dp)
                        .padding(vertical = 4.dp)
                        .fillMaxWidth()
                )
            } else {
                TypographyPreview(PaddingValues(vertical = 8.dp))
            }
            5 -> if (layoutMode == ViewType.Grid) {
                OrderSummaryRow(
                    modifier = Modifier
                        .padding(start = if (index % 2 == 0) 16.dp else 4.dp, end = if (index % 2 == 0) 4.dp else 16.dp)
                        .padding(vertical = 4.dp)
                        .fillMaxWidth()
                )
            } else {
                TypographyPreview(PaddingValues(horizontal = 16.dp, vertical = 4.dp))
            }
            else -> Column(
                Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (layoutMode == ViewType.Grid) {
                    OrderSummaryRow(
                        modifier = Modifier
                            .padding(vertical = 4.dp)
                            .padding(start = if (index % 2 == 0) 16.dp else 4.dp, end = if (index % 2 == 0) 4.dp else 16.dp)
                            .fillMaxWidth()
                    )
                } else {
                    TypographyPreview(PaddingValues(horizontal = 16.dp, vertical = 4.dp))
                }
            }
        }
    }
}
