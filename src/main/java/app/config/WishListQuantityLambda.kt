/*
 * Forwards an option id chosen in the add-to-cart popup to the view model, paired with the popup's
 * current product. Mode 0 sends it as a warranty change and any other mode as an installation
 * change. Nothing is sent when no popup or product is present in the state.
 */
package app.config

import com.dralavel.account.presentation.viewmodel.WishListViewModel
import androidx.compose.runtime.State

/**
 * Class-backed option selection callback `(Int) -> Unit` for the add-to-cart popup.
 */
class WishListQuantityLambda(
    private val uiState: State<WishListUiState>,
    private val viewModel: WishListViewModel,
    private val mode: Int,
) : (Int) -> Unit {

    override fun invoke(clickedItemId: Int) {
        when (mode) {
            0 -> {
                // warranty selection
                uiState.value.popUpShown?.productItem?.let {
                    viewModel.handleIntent(
                        ChangeWarranty(
                            clickedItemId = clickedItemId,
                            productItem = it,
                        )
                    )
                }
            }
            else -> {
                // installation selection
                uiState.value.popUpShown?.productItem?.let {
                    viewModel.handleIntent(
                        ChangeInstallation(
                            clickedItemId = clickedItemId,
                            productItem = it,
                        )
                    )
                }
            }
        }
    }

    companion object {
        /**
         * These are the mode values, but any mode other than WARRANTY, not only INSTALLATION,
         * selects installation.
         */
        const val WARRANTY = 0
        const val INSTALLATION = 1
    }
}
