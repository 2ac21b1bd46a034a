/*
 * Runs the details launcher and the id check at the same time in the receiver scope.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.productDetailsLoadAllJob (model: ProductDetailsViewModel) {
    // awaitAll waits for both jobs, but the check job returns as soon as it has launched its load.
    awaitAll(
        async { productDetailsLauncher(model) },
        async { productDetailsCheckJob(model) },
    )
}
