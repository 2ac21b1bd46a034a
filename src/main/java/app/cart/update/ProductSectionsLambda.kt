/*
 * Renders a screen header as a composable, picking one of four ScreenHeader layouts by its variant
 * number and taking the title and cart count from a shared state holder. The holder is typed Any,
 * so each variant casts its value to the matching UI state: 0 is product details, 1 is the product
 * list, 2 is the brand list and any other value is search results. Sort and filter clicks go to
 * the two action callbacks, and back goes to onDismiss.
 */
package app.cart.update

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.cart.ProductListUiState
import com.dralavel.R
import compare.SearchProductListUiState
import app.compose.screens.BrandListUiState

class ProductSectionsLambda(
    private val onAction: () -> Unit,
    private val onSecondaryAction: () -> Unit,
    private val onDismiss: () -> Unit,
    private val stateHolder: State<Any>,
    private val variant: Int,
) {
    /**
     * Each reader casts on every call, so a holder whose value is not the type the variant expects
     * throws ClassCastException during composition.
     */
    private fun detailsTitle(): String = stateHolder.value.let { (it as ProductDetailsUiState).title }

    private fun detailsCartCount(): Int = stateHolder.value.let { (it as ProductDetailsUiState).cartCount }

    private fun productListTitle(): String? = stateHolder.value.let { (it as ProductListUiState).title }

    private fun productListCartCount(): Int = stateHolder.value.let { (it as ProductListUiState).cartCount }

    private fun searchTitle(): String? = stateHolder.value.let { (it as SearchProductListUiState).title }

    private fun searchCartCount(): Int = stateHolder.value.let { (it as SearchProductListUiState).cartCount }

    @Composable
    operator fun invoke() {
        when (variant) {
            // In the details header onAddressClick is null, while the other variants pass an empty
            // lambda.
            0 -> ScreenHeader(
                title = detailsTitle(),
                onSortClick = onAction,
                onFilterClick = onSecondaryAction,
                onAddressClick = null,
                cartCount = detailsCartCount(),
                showBack = true,
                backIcon = painterResource(R.drawable.ic_back_arrow),
                onBack = { onDismiss() },
            )
            // The list header's title comes from ProductListUiState and may be null, as may the
            // search title.
            1 -> ScreenHeader(
                title = productListTitle(),
                onSortClick = onAction,
                onFilterClick = onSecondaryAction,
                onAddressClick = {},
                cartCount = productListCartCount(),
                showBack = true,
                backIcon = painterResource(R.drawable.ic_back_arrow),
                onBack = { onDismiss() },
            )
            // The brands header has a fixed string-resource title, showBack false and no back
            // icon, and sits inside a Column.
            2 -> Column {
                ScreenHeader(
                    title = stringResource(R.string.brands),
                    onSortClick = onAction,
                    onFilterClick = { onSecondaryAction() },
                    onAddressClick = {},
                    cartCount = stateHolder.value.let { (it as BrandListUiState).cartCount },
                    showBack = false,
                    backIcon = null,
                    onBack = { onDismiss() },
                )
            }
            else -> ScreenHeader(
                title = searchTitle(),
                onSortClick = onAction,
                onFilterClick = onSecondaryAction,
                onAddressClick = {},
                cartCount = searchCartCount(),
                showBack = true,
                backIcon = painterResource(R.drawable.ic_back_arrow),
                onBack = { onDismiss() },
            )
        }
    }
}
