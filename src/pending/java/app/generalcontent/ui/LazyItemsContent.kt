/*
 * Draws one horizontal row of count header items inside a lazy list entry. Each item's modifier is
 * joined with a remembered callback built from the scroll and size states. A vertical divider, as
 * tall as the value held in sizeState, sits between neighbouring items.
 */
package app.generalcontent.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.bridge.resolveDimensionResource
import app.text.AppColors
import app.ui.list.drawHeader
import kotlin.math.roundToInt

internal class LazyItemsContent(
    private val count: Int,
    private val spacingDp: Double,
    private val scrollState: l1.b_2,
    private val sizeState: MutableState<Dp>,
    private val selectedState: MutableState<Dp>
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // End padding is dropped when count is 2 or less; with count 2 the row gets 16dp start
        // padding and 0dp end padding.
        val rowModifier = Modifier.fillMaxWidth().padding(
            start = 16.dp, top = 8.dp,
            end = if (count > 2) 16.dp else 0.dp
        )

        Row(modifier = rowModifier) {
            for (index in 0 until count) {
                // spacingDp is rounded to the nearest Int before it is resolved, so 7.5 becomes 8.
                val baseModifier = Modifier.width(resolveDimensionResource(spacingDp.roundToInt()))
                // Keyed on scrollState, so the callback outlives recomposition and is rebuilt only
                // when scrollState changes.
                val onMeasured = remember(scrollState) {
                    ItemMeasureCallback(scrollState, sizeState, selectedState, 1)
                }
                val measuredModifier = androidx.compose.ui.layout.a_2.d(baseModifier, onMeasured)
                drawHeader(
                    modifier = measuredModifier.padding(bottom = 14.dp)
                )

                // Divider between neighbouring items
                if (index < count - 1) {
                    // Reading sizeState here makes the row recompose when the stored height
                    // changes. With count 3, dividers follow items 0 and 1 only.
                    val measuredSize = sizeState.value
                    VerticalDivider(
                        modifier = Modifier.height(measuredSize).width(1.dp),
                        color = AppColors.Divider
                    )
                }
            }
        }
    }
}
