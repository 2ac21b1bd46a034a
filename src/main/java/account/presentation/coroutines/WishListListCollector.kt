/*
 * Returns a collector that replaces localProducts in the wishlist UI state with each emitted list
 * of cart rows, using an atomic update.
 */
package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.WishListViewModel
import kotlinx.coroutines.flow.update
import app.model3.CartDbModel as CartEntity

fun WishListListCollector(viewModel: WishListViewModel): suspend (List<CartEntity>) -> Unit {
    return { value->
        viewModel.uiState.update { state ->
            state.copy(localProducts = value)
        }
    }
}
