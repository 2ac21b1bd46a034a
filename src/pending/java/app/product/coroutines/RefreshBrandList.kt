/*
 * Emits nothing; only calls setLoading on the brand list view model when invoked on a BrandsDto
 * collector.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.BrandListViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshBrandList(
    private val viewModel: BrandListViewModel
) {
    suspend operator fun FlowCollector<BrandsDto>.invoke() {
        viewModel.setLoading()
    }
}
