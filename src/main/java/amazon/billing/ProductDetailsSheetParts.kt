package amazon.billing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.ProductOptionsModel
import app.text.AppColors
import app.text.AppTypography

// What ProductDetailsSheet (the product page's add-on sheet) calls by these names.

/** The sheet's totals: the chosen add-ons' count and summed price. */
typealias AddressSummary = AddOnPriceData

val AddOnPriceData.amount: Double get() = totalAmount

val AddOnPriceData.count: Int get() = totalCount

/** One kind of add-on (warranty plans, installation): its title, then each choice, the chosen one underlined. */
@Composable
fun WarrantySection(title: String, list: List<ProductOptionsModel>, changeWarranty: (ProductOptionsModel) -> Unit) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = title, style = AppTypography.Title.copy(color = AppColors.TitleText, fontSize = 13.sp))
        list.forEach { item ->
            Column(Modifier.padding(start = 8.dp, top = 16.dp, end = 8.dp).clickable { changeWarranty(item) }, verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Text(text = item.title + (item.price?.let { " (QAR $it)" } ?: ""), style = AppTypography.Small.copy(color = MaterialTheme.colorScheme.scrim, fontSize = 12.sp))
                HorizontalDivider(thickness = 2.dp, color = if (item.selected) AppColors.FlowStyle else AppColors.Unselected)
            }
        }
    }
}

/** The sheet with nothing to offer: empty. */
@Composable
fun ZeroContent() {
}
