/*
 * Runs the brand use case for a keyword, starting with BrandListRefresher2, and passes each result
 * to filterState.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.BrandListViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun BrandListViewModel.loadBrandList(keyword: String) {
    productUseCase.brandUseCase.execute(keyword)
        .onStart(BrandListRefresher2())
        .collectLatest { filterState(it) }
}
