/*
 * Gets the brand flow for brandId from the brand use case, passes it through T3.U0_2 with a new
 * ApiRepository, and sends each result to BrandResultObserver.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.BrandListViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun BrandListLoader(
    viewModel: BrandListViewModel,
    brandId: String,
) {
    val brandFlow =
        viewModel.useCases
            .brandUseCase
            .getBrand(brandId)
    T3.U0_2(
        ApiRepository(),
        brandFlow,
    ).collectLatest { BrandResultObserver(it) }
}
