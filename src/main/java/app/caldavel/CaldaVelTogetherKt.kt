/*
 * Renders a frequently-bought-together card: a header, the base product row, one row per
 * sub-product, then a footer with the combined price, the add-on count and an add-all button. The
 * caller owns the selection: subItem holds the chosen sub-products, and its contents drive both
 * each row's selected flag and the summed price. Clicks are only passed on through onItemClick and
 * addAllItemsToCart, and the card keeps no state of its own.
 */
package app.caldavel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.BaseProductRow
import components.ButtonL
import products.ProductSummaryRow
import theme.BackgroundOffHomePage
import theme.BorderImpression
import theme.PrimaryTextStyle
import theme.SecondaryTextStyle
import theme.TextPrimary
import theme.TextSecondary
import utils.formatPrice

@Composable
fun CaldaVelTogether(
    item: CaldaVelTogetherModel,
    onItemClick: (ProductSummary) -> Unit,
    subItem: List<ProductSummary>,
    addAllItemsToCart: () -> Unit,
) {
    // The context is needed because formatPrice is called as an extension on it.
    val context = LocalContext.current
    // The footer's add-on count is the number of selected sub-products, not item.addOnItemCount.
    val size = subItem.size
    // Sums the prices of the selected sub-products and skips null prices, so prices 5.0, null and
    // 2.5 give 7.5.
    var subProductsPrices = 0.0
    for (subProduct in subItem) {
        if (subProduct.price != null) {
            subProductsPrices += subProduct.price
        }
    }

    Column(
        modifier = Modifier
            .background(BackgroundOffHomePage)
            .padding(16.dp)
    ) {

        Text(
            text = stringResource(R.string.frequently_bought_header),
            maxLines = 1,
            style = PrimaryTextStyle.copy(color = TextPrimary, fontSize = 16.sp),
        )

        Spacer(modifier = Modifier.height(8.dp))

        BaseProductRow(item = item)
        // This divider separates the base product from the add-on rows.
        HorizontalDivider(
            Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            thickness = 1.dp,
            color = BorderImpression
        )

        // Draws a row for every sub-product of the model, not only the selected ones. The third
        // argument is true when subItem contains that entry by equals, and a null list draws no
        // rows.
        item.subProducts?.forEach { subProduct ->
            ProductSummaryRow(
                subProduct,
                { onItemClick(it) },
                subItem.contains(subProduct)
            )

        }

        val deviderModifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)

        // Its vertical padding is wider than the upper divider's, which sets off the price footer.
        HorizontalDivider(deviderModifier, thickness = 1.dp, color = BorderImpression)


        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The total adds the selected sum to item.totalPrice, so 20.0 plus 7.5 shows 27.5.
            // When totalPrice is null, the shown total is 0.0 even if items are selected.
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Total Price
                val salesPriceText = context.formatPrice(
                    price = item.totalPrice?.let { it + subProductsPrices } ?: 0.0,
                )

                Text(
                    text = salesPriceText,
                    style = PrimaryTextStyle.copy(color = TextPrimary, fontSize = 14.sp),
                )

                // AddOnItems Count
                val addOnItemCountText = stringResource(R.string.add_on_items_count, size)

                Text(
                    text = addOnItemCountText,
                    maxLines = 1,
                    style = SecondaryTextStyle.copy(color = TextSecondary, fontSize = 12.sp),
                )
            }

            // Add to Cart Button
            ButtonL(
                modifier = Modifier
                    .height(48.dp)
                    .width(182.dp),
                title = stringResource(R.string.add_all_to_cart),
                onClick = { addAllItemsToCart() },
            )

        }
    }

}
