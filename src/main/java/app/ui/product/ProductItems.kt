package app.ui.product

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.catalog.model.ViewType
import app.model.ProductModel
import app.price.formatPriceQar
import coil.compose.AsyncImage

// The two product items that the product list's item builder (app/cart/AnimatedContentBuilder) draws: a grid
// cell and a full-width row. [product] carries the merged cart count (countInCart) and wish-list id; a wish-list
// id other than -1 marks a favourite. [onFavoriteClick] toggles the favourite, [onSelect] opens the product,
// [onDelete] toggles its place in the compare list ([isInOptions]: it is there), [onQuantityChange] sets the cart count.

@Composable
fun QuantityDropdown(
    product: ProductModel,
    defaultProduct: ProductModel,
    badgeCount: Int?,
    onDismiss: () -> Unit,
    onFavoriteClick: (ProductModel) -> Unit,
    onSelect: (ProductModel) -> Unit,
    onDelete: (ProductModel) -> Unit,
    onQuantityChange: (ProductModel, Int) -> Unit,
    modifier: Modifier,
    showPrice: Boolean,
    isInOptions: Boolean,
    showBadge: Boolean,
    showDiscount: Boolean,
    controller: Int,
) {
    Column(modifier.clickable { onSelect(product) }) {
        AsyncImage(model = product.image, contentDescription = null, modifier = Modifier.fillMaxWidth().aspectRatio(1f))
        ProductItemText(product, showPrice, showDiscount)
        ProductItemActions(product, isInOptions, onFavoriteClick, onDelete, onQuantityChange)
    }
}

@Composable
fun ReturnItemCard(
    product: ProductModel,
    defaultProduct: ProductModel,
    badgeCount: Int?,
    onDismiss: () -> Unit,
    onFavoriteClick: (ProductModel) -> Unit,
    onSelect: (ProductModel) -> Unit,
    onDelete: (ProductModel) -> Unit,
    onQuantityChange: (ProductModel, Int) -> Unit,
    modifier: Modifier,
    showPrice: Boolean,
    isInOptions: Boolean,
    showBadge: Boolean,
    showDiscount: Boolean,
    controller: Int,
) {
    Row(modifier.clickable { onSelect(product) }, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        AsyncImage(model = product.image, contentDescription = null, modifier = Modifier.size(96.dp))
        Column(Modifier.weight(1f)) {
            ProductItemText(product, showPrice, showDiscount)
            ProductItemActions(product, isInOptions, onFavoriteClick, onDelete, onQuantityChange)
        }
    }
}

@Composable
private fun ColumnScope.ProductItemText(product: ProductModel, showPrice: Boolean, showDiscount: Boolean) {
    val context = LocalContext.current
    Text(product.name, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
    if (showPrice) Text(context.formatPriceQar(product.price), style = MaterialTheme.typography.titleSmall)
    val wasPrice = product.wasPrice
    if (showDiscount && wasPrice != null && wasPrice > product.price) {
        Text(context.formatPriceQar(wasPrice), style = MaterialTheme.typography.bodySmall.copy(textDecoration = TextDecoration.LineThrough))
    }
}

@Composable
private fun ProductItemActions(
    product: ProductModel,
    isInOptions: Boolean,
    onFavoriteClick: (ProductModel) -> Unit,
    onDelete: (ProductModel) -> Unit,
    onQuantityChange: (ProductModel, Int) -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = { onFavoriteClick(product) }, modifier = Modifier.testTag("product_favourite")) {
            Text(if (product.wishlistItemId != -1) "♥" else "♡")
        }
        TextButton(onClick = { onDelete(product) }, modifier = Modifier.testTag("product_compare")) { Text(if (isInOptions) "☑" else "☐") }
        if (product.countInCart > 0) {
            TextButton(onClick = { onQuantityChange(product, product.countInCart - 1) }, modifier = Modifier.testTag("product_minus")) { Text("-") }
            Text(product.countInCart.toString())
        }
        TextButton(onClick = { onQuantityChange(product, product.countInCart + 1) }, modifier = Modifier.testTag("product_add")) { Text("+") }
    }
}

/** A paged list's products in rows of a lazy list: two a row in grid layout, one in list layout. */
fun <T : Any> LazyListScope.productRows(products: LazyPagingItems<T>, viewType: ViewType, item: @Composable RowScope.(T, Int) -> Unit) {
    val perRow = if (viewType == ViewType.Grid) 2 else 1
    items((products.itemCount + perRow - 1) / perRow) { row ->
        Row {
            (row * perRow until minOf(products.itemCount, row * perRow + perRow)).forEach { index ->
                val product = products[index]
                if (product != null) item(product, index)
            }
            if (perRow == 2 && row * 2 + 1 >= products.itemCount) Spacer(Modifier.weight(1f))
        }
    }
}
