package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.BrandListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import repository.BrandRepository
import usecase.BrandSearchFlow

class BrandLoadAction(
    private val viewModel: BrandListViewModel,
    private val query: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The cast requires the use case to hold a BrandRepository. Any other type throws here.
        val repository = viewModel.brandsUseCase.repository as BrandRepository
        val brands = flow<Any?> { BrandSearchFlow(repository, query)(this) }
        // onStart shows the refresh before the search emits. collectLatest abandons a result still
        // being handled once a newer one arrives.
        brands
            .onStart { BrandListRefreshAction(viewModel)(this) }
            .collectLatest { BrandListDeepLinkAction(viewModel)(it) }
    }
}
