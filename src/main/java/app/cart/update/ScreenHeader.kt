/*
 * Draws one header row and adds the title property that product pages use as the header's title.
 * The row shows, left to right: an optional back button, a title that takes whatever width is
 * left, the sort and filter text buttons, and a cart icon with a count badge. Every tap goes to a
 * callback passed in; the header keeps no state of its own.
 */
package app.cart.update

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dralavel.R

// The page header that ProductSectionsLambda draws (product page 0, product list 1, brand list 2, search 3).

/** The product page's header title: its product's name. */
val ProductDetailsUiState.title: String get() = productName

/** Back (when shown), the title, sort, filter and the cart's count. */
@Composable
fun ScreenHeader(
    title: String?,
    onSortClick: () -> Unit,
    onFilterClick: () -> Unit,
    onAddressClick: (() -> Unit)?,
    cartCount: Int,
    showBack: Boolean,
    backIcon: Painter?,
    onBack: () -> Unit,
) {
    // The modifier fills the width with 4dp side padding, and the row centres its children
    // vertically so buttons and text line up.
    Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        // Both conditions are needed: showBack true with a null backIcon draws no button.
        if (showBack && backIcon != null) {
            IconButton(onClick = onBack, modifier = Modifier.testTag("header_back")) {
                // contentDescription is null, so screen readers get no label for this button.
                Icon(backIcon, contentDescription = null, modifier = Modifier.size(24.dp))
            }
        }
        // weight(1f) gives the title only the width left after the fixed buttons, and one line
        // with an ellipsis keeps a long name from pushing sort, filter and the cart off screen; a
        // null title shows as empty.
        Text(
            title.orEmpty(), Modifier.weight(1f).padding(horizontal = 8.dp), maxLines = 1, overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.titleMedium,
        )
        // The test tags header_back, header_sort and header_filter are the handles UI tests use to
        // find these buttons.
        TextButton(onClick = onSortClick, modifier = Modifier.testTag("header_sort")) { Text(stringResource(R.string.sort_by)) }
        TextButton(onClick = onFilterClick, modifier = Modifier.testTag("header_filter")) { Text(stringResource(R.string.filter_title)) }
        // The badge is drawn only for a count above 0: 3 shows "3", while 0 or a negative count
        // shows the bare icon. The icon has no click handler.
        BadgedBox(badge = { if (cartCount > 0) Badge { Text(cartCount.toString()) } }, modifier = Modifier.padding(8.dp)) {
            Icon(Icons.Filled.ShoppingCart, contentDescription = null)
        }
    }
}
