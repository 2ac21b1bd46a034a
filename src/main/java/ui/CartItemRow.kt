/*
 * Draws one reviewed product as a tappable row: image, name, optional summary and text, and a
 * remove button. A row tap calls onItemClicked; remove passes the review's id to onDeleteClicked,
 * or an empty string when the id is null. A missing summary or text is left out rather than shown
 * empty.
 */
package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.account.model.ProductReviewModel
import app.text.AppColors
import app.text.AppTypography
import coil.compose.AsyncImage

/** A review the customer gave (ReviewsListContent's reviewed products): the product, her summary and text; Remove (its id). */
@Composable
fun CartItemRow(cartItem: ProductReviewModel, onItemClicked: () -> Unit, onDeleteClicked: (String) -> Unit) {
    // The click is applied before the top padding, so the 16 dp gap above the content is tappable
    // too.
    Row(Modifier.fillMaxWidth().clickable(onClick = onItemClicked).padding(top = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        AsyncImage(model = cartItem.productImage, contentDescription = cartItem.productName, modifier = Modifier.size(64.dp))
        Column(Modifier.weight(1f)) {
            Text(cartItem.productName.orEmpty(), style = AppTypography.baseStyle.copy(color = AppColors.textColor))
            cartItem.summary?.let { Text(it, style = AppTypography.baseStyle) }
            cartItem.text?.let { Text(it, style = AppTypography.baseStyle.copy(color = AppColors.countColor)) }
        }
        // The button handles its own tap, so removing does not also fire the row's click.
        TextButton(onClick = { onDeleteClicked(cartItem.id.orEmpty()) }, Modifier.testTag("review_remove")) { Text(stringResource(com.dralavel.R.string.remove)) }
    }
}
