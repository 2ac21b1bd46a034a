/*
 * Returns a collector that writes each emitted list of wishlist rows into wishlistLocal; here the
 * alias CartEntity names WishlistDbModel.
 */
package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.WishListViewModel
import kotlinx.coroutines.flow.update
import app.model3.WishlistDbModel as CartEntity

fun WishListStateCollector(viewModel: WishListViewModel): suspend (List<CartEntity>) -> Unit {
    return { value->
        viewModel.uiState.update { state ->
            state.copy(wishlistLocal = value)
        }
    }

}
