package app.product.coroutines

import app.catalog2.PromotionsLoader
import app.common.flow.FlowMapper
import com.dralavel.product.presentation.viewmodel.PromotionViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

/**
 * Loads the promotion products and passes every result on to the view model.
 */
suspend fun PromotionViewModel.PromotionLoader3() {
    // collectLatest cancels handling of a result once a newer one is emitted.
    FlowMapper(
        { PromotionStateReset() },
        flow(PromotionsLoader(productUseCase.promotionRepository.client))
    ).collectLatest { PromotionResultHandler2(it) }
}
