package app.product.coroutines

import app.model3.WishlistDbModel
import app.navigation2.AddToFavorite
import app.navigation2.SearchEvent
import com.dralavel.product.presentation.viewmodel.SearchViewModel

private suspend fun SearchViewModel.searchRecordSaveCoroutine(request: SearchEvent) {
    wishlistDao.insertProduct(
        WishlistDbModel(
            "-1",
            (request as AddToFavorite).product.id.toInt(),
            request.product.sku,
            request.product.name
        )
    )
}
