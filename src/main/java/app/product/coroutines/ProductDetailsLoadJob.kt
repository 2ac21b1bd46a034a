/*
 * Collects the data store flow with collectLatest, so a newer value cancels an unfinished update,
 * and passes each value to ProductDetailsPageJob.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ProductDetailsLoadJob(private val viewModel: ProductDetailsViewModel) {
    suspend fun invoke(scope: CoroutineScope) {
        viewModel.dataStoreRepository.buildFlow().collectLatest { page ->
            ProductDetailsPageJob(viewModel).invoke(page)
        }
    }
}
