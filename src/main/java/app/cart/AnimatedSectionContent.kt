/*
 * Draws a compare bar: a divider, a horizontal lazy row of selected product items, and a bottom
 * row holding a clear button and a compare button. The variant decides how the untyped state is
 * cast: 0 means ProductListUiState and any other value means SearchProductListUiState. Kotlin
 * overload resolution then routes the cast value to the matching SectionContent. Both overloads
 * lay out the same UI, read isLoading and compareList, and send ClearCompare or CompareProducts
 * through onAction.
 */
package app.cart

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import compare.SearchProductListUiState
import app.ui.common.OutlinedAppButton
import app.ui.components.LoadingButton
import app.ui.product.customShadow
import app.ui.theme.ButtonTextStyle
import app.ui.theme.DividerColor
import app.ui.theme.OnPrimaryText

/**
 * state must have the type the variant implies, since the as casts in invoke throw
 * ClassCastException on a mismatch.
 */
class AnimatedSectionContent(
    val variant: Int,
    val state: Any,
    val index: Int,
    val onAction: (Any) -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Example: variant 0 with a SearchProductListUiState fails at the cast, while 1, 2 or any
        // other non-zero value takes the search path.
        when (variant) {
            0 -> {
                val model = state as ProductListUiState
                SectionContent(model, index, onAction)
            }
            else -> {
                val model = state as SearchProductListUiState
                SectionContent(model, index, onAction)
            }
        }
    }

    /**
     * Overload for the product-list state; the static type of the cast model picks this one over
     * the search overload.
     */
    @Composable
    private fun SectionContent(
        model: ProductListUiState,
        index: Int,
        onAction: (Any) -> Unit,
    ) {
        // A white rectangle fills the full width behind the divider, item row and button row.
        Column(
            modifier = Modifier.fillMaxWidth().background(Color.White, RectangleShape),
        ) {
            HorizontalDivider(Modifier.fillMaxWidth(), DividerDefaults.Thickness, DividerColor)
            // Padding is 8dp on every side, and SpaceAround gives each item equal space on both
            // sides.
            LazyRow(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                contentPadding = PaddingValues(8.dp, 8.dp, 8.dp, 8.dp),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Items come from selectedProductItems, given the same model, index and onAction
                // this composable received.
                selectedProductItems(model, index, onAction)
            }
            // Example for the compare button: a compareList of two items with isLoading false
            // enables it, and a null list counts as size 0. Its click lambda is not remembered and
            // passes compareList as it stands, which may be null.
            Row(
                modifier = Modifier
                    .customShadow(16.dp)
                    .fillMaxWidth()
                    .background(Color.White, RectangleShape)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) on both buttons splits the row width equally. The click lambda is
                // remembered per onAction, so it stays the same instance and always sends
                // ClearCompare.
                OutlinedAppButton(
                    modifier = Modifier.weight(1f, fill = true).height(48.dp).wrapContentWidth(),
                    backgroundColor = Color.White,
                    borderColor = Color.DarkGray,
                    textColor = Color.DarkGray,
                    text = stringResource(2131951778),
                    textStyle = ButtonTextStyle.copy(color = Color.DarkGray, fontSize = 16.sp, lineHeight = 20.sp),
                    shape = MaterialTheme.shapes.small,
                    onClick = remember(onAction) { { onAction(ClearCompare) } },
                )
                // Comparing needs at least two products and no load in progress
                LoadingButton(
                    modifier = Modifier.weight(1f, fill = true).height(48.dp).wrapContentWidth(),
                    iconSize = 16.dp,
                    iconSpacing = 8.dp,
                    text = stringResource(2131951871),
                    backgroundColor = MaterialTheme.colorScheme.primary,
                    textStyle = ButtonTextStyle.copy(color = OnPrimaryText, fontSize = 13.sp, lineHeight = 20.sp),
                    enabled = !model.isLoading && (model.compareList?.size ?: 0) > 1,
                    isLoading = model.isLoading,
                    shape = MaterialTheme.shapes.small,
                    onClick = { onAction(CompareProducts(model.compareList)) },
                )
            }
        }
    }

    /**
     * Search-state overload, reading the same isLoading and compareList fields from
     * SearchProductListUiState.
     */
    @Composable
    private fun SectionContent(
        model: SearchProductListUiState,
        index: Int,
        onAction: (Any) -> Unit,
    ) {
        // Same white full-width background as the product-list overload.
        Column(
            modifier = Modifier.fillMaxWidth().background(Color.White, RectangleShape),
        ) {
            HorizontalDivider(Modifier.fillMaxWidth(), DividerDefaults.Thickness, DividerColor)
            // Same 8dp padding and SpaceAround spacing as the product-list row.
            LazyRow(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                contentPadding = PaddingValues(8.dp, 8.dp, 8.dp, 8.dp),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Items come from selectedProductItems, given the search model, index and
                // onAction.
                selectedProductItems(model, index, onAction)
            }
            // Bottom action row; spacedBy leaves 8dp between the clear and compare buttons.
            Row(
                modifier = Modifier
                    .customShadow(16.dp)
                    .fillMaxWidth()
                    .background(Color.White, RectangleShape)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The label comes from stringResource with a numeric id, and a click sends
                // ClearCompare through the remembered lambda.
                OutlinedAppButton(
                    modifier = Modifier.weight(1f, fill = true).height(48.dp).wrapContentWidth(),
                    backgroundColor = Color.White,
                    borderColor = Color.DarkGray,
                    textColor = Color.DarkGray,
                    text = stringResource(2131951778),
                    textStyle = ButtonTextStyle.copy(color = Color.DarkGray, fontSize = 16.sp, lineHeight = 20.sp),
                    shape = MaterialTheme.shapes.small,
                    onClick = remember(onAction) { { onAction(ClearCompare) } },
                )
                // Comparing needs at least two products and no load in progress
                LoadingButton(
                    modifier = Modifier.weight(1f, fill = true).height(48.dp).wrapContentWidth(),
                    iconSize = 16.dp,
                    iconSpacing = 8.dp,
                    text = stringResource(2131951871),
                    backgroundColor = MaterialTheme.colorScheme.primary,
                    textStyle = ButtonTextStyle.copy(color = OnPrimaryText, fontSize = 13.sp, lineHeight = 20.sp),
                    enabled = !model.isLoading && (model.compareList?.size ?: 0) > 1,
                    isLoading = model.isLoading,
                    shape = MaterialTheme.shapes.small,
                    onClick = { onAction(CompareProducts(model.compareList)) },
                )
            }
        }
    }
}
