package app.product.coroutines

import kotlinx.coroutines.flow.collectLatest

/**
 * Runs while the wishlist flow emits; each list replaces wishlistLocal.
 */
suspend fun BrandListLoadJob(viewModel: com.dralavel.product.presentation.viewmodel.BrandListViewModel) =
    viewModel.wishlistDao.getProductsFlow().collectLatest { ids -> BrandListUpdateJob2(viewModel, ids) }
