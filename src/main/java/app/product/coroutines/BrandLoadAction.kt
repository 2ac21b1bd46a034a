/*
 * Starts the brand fetch for the query, runs the brand-list refresh before the first value, and
 * passes each emission to BrandListDeepLinkAction.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.BrandListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.Flow

class BrandLoadAction(
    private val viewModel: BrandListViewModel,
    private val query: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The brand page's CMS blocks (GetBrandPageCmsQuery for this brand identifier).
        val brands: Flow<Any?> = viewModel.appSession.fetchBrands(query)
        // collectLatest cancels a still-running handler when a newer emission arrives, so only the
        // latest result finishes.
        brands
            .onStart { with(BrandListRefreshAction(viewModel)) { invoke() } }
            .collectLatest { BrandListDeepLinkAction(viewModel)(it) }
    }
}
