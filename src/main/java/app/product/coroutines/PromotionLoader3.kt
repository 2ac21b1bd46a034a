package app.product.coroutines

import app.catalog2.PromotionsLoader
import app.checkout.result.Result2
import com.dralavel.product.presentation.viewmodel.PromotionViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

/**
 * Loads the promotion products and passes every result on to the view model.
 */
suspend fun PromotionViewModel.PromotionLoader3() {
    // collectLatest cancels handling of a result once a newer one is emitted.
    flow<Any?> { PromotionsLoader(productUseCase.getPromotionData.apiClient) }
        .onStart { with(PromotionStateReset(this@PromotionLoader3)) { invoke() } }
        .collectLatest { PromotionResultHandler2(this@PromotionLoader3)(it as Result2<List<Any?>>) }
}
