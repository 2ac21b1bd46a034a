/*
 * Deletes one wishlist entry through the view model's wishlist DAO, taking the entry id from the
 * request.
 */
package app.home.presentation

import app.event.HomeRequest
import app.event.HomeRequest.RemoveFromFavorite
import com.dralavel.main.home.presentation.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope

class LoadSectionTask(
    val viewModel: HomeViewModel,
    val request: HomeRequest
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The request must be a RemoveFromFavorite; any other HomeRequest makes this cast throw
        // before anything is deleted.
        viewModel.wishlistDao.deleteProduct((request as RemoveFromFavorite).wishlistItemId)
    }
}
