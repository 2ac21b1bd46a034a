/*
 * Collects the list repository's flow with collectLatest, cancelling any unfinished update when a
 * newer value arrives, and hands each value to ProductListPageJob.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ProductListLoadJob(private val viewModel: ProductListViewModel) {
    suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.buildFlow().collectLatest { page ->
            ProductListPageJob(viewModel).invoke(page)
        }
    }
}
