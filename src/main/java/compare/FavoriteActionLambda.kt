/*
 * A no-argument callback that hides a popup by setting the shared visibility flag to false, then
 * sends intents to the view model. The `kind` chosen at construction picks the branch. Kinds 0 and
 * 1 behave the same: they dismiss with the popup's product. Any other kind dismisses with no
 * product, then adds the popup's product to the cart. The state is read and cast to
 * SearchProductListUiState on every call, so the cast throws if it holds another type.
 */
package compare

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel

class FavoriteActionLambda(
    private val isVisibleState: MutableState<Boolean>,
    private val model: SearchProductListViewModel,
    private val stateFlow: State<*>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                isVisibleState.value = false
                model.handleIntent(
                    DismissWarrantyPopup(
                        productItemModel = (stateFlow.value as SearchProductListUiState).popUpShown?.productItem
                    )
                )
            }

            1 -> {
                isVisibleState.value = false
                model.handleIntent(
                    DismissWarrantyPopup(
                        productItemModel = (stateFlow.value as SearchProductListUiState).popUpShown?.productItem
                    )
                )
            }

            else -> {
                isVisibleState.value = false
                model.handleIntent(
                    DismissWarrantyPopup(
                        productItemModel = null
                    )
                )
                (stateFlow.value as SearchProductListUiState).popUpShown?.run {
                    productItem?.let { item ->
                        val intent = (stateFlow.value as SearchProductListUiState).popUpShown?.let {
                            AddToCart(
                                productItem = item,
                                updatedQuantity = it.updatedQuantity
                            )
                        }
                        intent?.let { model.handleIntent(it) }
                    }
                }
            }
        }
    }
}
