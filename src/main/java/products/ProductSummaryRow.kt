/*
 * Draws one selectable product line: a checkbox, a 48dp image, the name and the formatted price.
 * The caller owns the selection, passing isSelected in and getting the product back through
 * onClick, so the row changes only when the caller recomposes it with a new isSelected.
 */
package products

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.caldavel.ProductSummary
import coil.compose.AsyncImage
import theme.PrimaryTextStyle
import theme.TextPrimary
import utils.formatPrice

/** A bought-together product: ticked when chosen, a tap on the row chooses or drops it. */
@Composable
fun ProductSummaryRow(product: ProductSummary, onClick: (ProductSummary) -> Unit, isSelected: Boolean) {
    // Read during composition because formatPrice is called on a Context.
    val context = LocalContext.current
    // The whole row is the toggle target; onValueChange ignores the new boolean and only reports
    // the product.
    Row(
        Modifier.fillMaxWidth().toggleable(value = isSelected, onValueChange = { onClick(product) }).padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null onCheckedChange leaves the checkbox display-only, so taps reach the row's
        // toggleable.
        Checkbox(checked = isSelected, onCheckedChange = null)
        AsyncImage(model = product.image, contentDescription = null, modifier = Modifier.size(48.dp))
        // A null name shows as empty; weight(1f) gives the name the spare width, pushing the price
        // to the end.
        Text(product.name ?: "", Modifier.weight(1f), maxLines = 2, style = PrimaryTextStyle.copy(color = TextPrimary, fontSize = 14.sp))
        Text(context.formatPrice(product.price), style = PrimaryTextStyle.copy(color = TextPrimary, fontSize = 14.sp))
    }
}
