/*
 * Forwards a clicked option id to the view model. Kind 0 sends it as a warranty change and any
 * other kind as an installation change. Both branches read the popup's product from the current
 * state on each call.
 */
package compare

import androidx.compose.runtime.State
import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel

class QuantityActionLambda(
    private val stateFlow: State<*>,
    private val model: SearchProductListViewModel,
    private val kind: Int
) : (Int) -> Unit {
    override fun invoke(clickedItemId: Int) {
        when (kind) {
            0 -> {
                (stateFlow.value as SearchProductListUiState).popUpShown?.run {
                    productItem?.let { item ->
                        model.handleIntent(
                            ChangeWarranty(
                                productItem = item,
                                clickedItemId = clickedItemId
                            )
                        )
                    }
                }
            }

            else -> {
                (stateFlow.value as SearchProductListUiState).popUpShown?.run {
                    productItem?.let { item ->
                        model.handleIntent(
                            ChangeInstallation(
                                productItem = item,
                                clickedItemId = clickedItemId
                            )
                        )
                    }
                }
            }
        }
    }
}
