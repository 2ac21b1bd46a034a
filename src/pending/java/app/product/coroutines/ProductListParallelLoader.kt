/*
 * Runs productListLoad and productListLoader3 concurrently in the given scope and suspends until
 * both finish; awaitAll rethrows the first failure.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun productListParallelLoader(
	scope: CoroutineScope,
	viewModel: ProductListViewModel
) {
	awaitAll(
		scope.async { productListLoad(viewModel) },
		scope.async { productListLoader3(viewModel) }
	)
}
