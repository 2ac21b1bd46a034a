package listing

import androidx.paging.PagingData
import androidx.paging.map
import app.catalog2.addToWishlist
import app.catalog2.removeFromWishlist
import app.compose.screens.AddToFavorite
import app.compose.screens.RemoveFromFavorite
import app.compose.screens.UpdateItemQuantity
import app.domain.enums.CustomizableOptionInput
import app.model.ProductModel
import app.product.coroutines.BrandFilterAction
import app.product.coroutines.BrandListLoad
import app.product.coroutines.BrandListResetJob2
import app.product.coroutines.BrandListLoader2
import app.product.coroutines.brandListLoad2
import app.product.coroutines.brandListRefresh2
import app.product.coroutines.brandListRequestJob
import app.ui.list2.EditItem
import com.dralavel.product.presentation.viewmodel.BrandListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// The brand list's tasks and flow steps as BrandListViewModel builds them. Each takes the compiled lambda's
// completion slot as its second argument (always null there): launch and the flow operators give their own.

/** Reload: the products, the top banners and categories, and the filters and sorts, side by side. */
class ReloadTask(private val viewModel: BrandListViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { brandListLoad2(viewModel) }
        scope.launch { brandListRefresh2(viewModel) }
        scope.launch { BrandListResetJob2(viewModel) }
    }
}

/** AddToFavorite, local part: the product goes into the wishlist table (BrandFilterAction). */
internal class AddFavoriteTask(
    private val viewModel: BrandListViewModel,
    private val intent: AddToFavorite,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = BrandFilterAction(viewModel, intent)()
}

/** AddToFavorite, server part: the product with this sku goes into the customer's wish list. */
class FavoriteTrackTask(
    private val viewModel: BrandListViewModel,
    private val sku: String,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.productUseCase.addToWishlist(sku)
    }
}

/** RemoveFromFavorite, local part: the row leaves the wishlist table (BrandListLoad). */
internal class RemoveFavoriteTask(
    private val viewModel: BrandListViewModel,
    private val intent: RemoveFromFavorite,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = BrandListLoad(viewModel, intent)()
}

/**
 * RemoveFromFavorite, server part: the list's items carry their product's id as their wish-list id (AnimatedContentBuilder
 * reads the stored row's productId); that product's item leaves the customer's wish list (removeFromWishlist).
 */
class RemoveFavoriteTrackTask(
    private val viewModel: BrandListViewModel,
    private val productId: String,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.productUseCase.removeFromWishlist(productId)
    }
}

/** UpdateItemQuantity: the local cart line, the debounced cart event and updatedItem (brandListRequestJob). */
internal class QuantityUpdateTask(
    private val viewModel: BrandListViewModel,
    private val intent: UpdateItemQuantity,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = brandListRequestJob(intent, viewModel)
}

/** Adds [quantity] of the product with the chosen options (BrandListLoader2). */
class AddToCartTask(
    private val viewModel: BrandListViewModel,
    private val product: ProductModel,
    private val options: List<Any>,
    private val quantity: Int,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.BrandListLoader2(product, options.filterIsInstance<CustomizableOptionInput>(), quantity)
}

/** Lays the local product edits over the paged products: the newest edit of a product wins. */
class ProductFilterTransform(
    private val viewModel: BrandListViewModel,
    completion: Any?,
    label: Int,
) : suspend (PagingData<ProductModel>, List<EditItem>) -> PagingData<ProductModel> {
    override suspend fun invoke(pagingData: PagingData<ProductModel>, edits: List<EditItem>): PagingData<ProductModel> =
        pagingData.map { product ->
            edits.lastOrNull { (it.item as? ProductModel)?.id == product.id }?.item as? ProductModel ?: product
        }
}

/** onStart of a load: clears the shown message and shows loading. */
class ProductsLoadedHandler(private val viewModel: BrandListViewModel, completion: Any?) :
    suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        viewModel.clearMessage()
        viewModel.showLoading()
    }
}

/** catch of the product load: loading ends. */
class FlowErrorHandler(private val viewModel: BrandListViewModel, completion: Any?, label: Int) :
    suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) = viewModel.hideLoading()
}

/** Each page data emitted: loading ends. */
class ProductsCollector(private val viewModel: BrandListViewModel, completion: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = viewModel.hideLoading()
}
