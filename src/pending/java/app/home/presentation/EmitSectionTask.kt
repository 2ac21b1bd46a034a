/*
 * Writes a changed cart quantity through the cart DAO, then emits a CartCountUpdateModel with the
 * item and the new quantity on the view model's eventChannel3.
 */
package app.home.presentation

import app.event.HomeRequest
import app.event.UpdateItemQuantity
import app.product.coroutines.CartCountUpdateModel
import com.dralavel.main.home.presentation.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope

class EmitSectionTask(
    val viewModel: HomeViewModel,
    val request: HomeRequest
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The request must be an UpdateItemQuantity or the cast throws; if this update throws,
        // nothing is emitted.
        viewModel.cartDao.updateCartProduct((request as UpdateItemQuantity).item.id, request.updatedQuantity.toString())

        val HOME = viewModel.eventChannel3
        val item = request.item
        val loc = request.updatedQuantity
        // The quantity goes to the DAO as a string but is emitted as an Int.
        var countUpdate = CartCountUpdateModel(loc.toInt(), item)
        HOME.emit(countUpdate)
    }
}
