package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.PromotionViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun PromotionLoader(viewModel: PromotionViewModel) {
    // Each emitted cart count becomes cartCount; newer emissions cancel unfinished updates.
    viewModel.dataStoreRepository
        .buildFlow()
        .collectLatest {
            PromotionPageUpdater(it, viewModel = viewModel)
        }
}
