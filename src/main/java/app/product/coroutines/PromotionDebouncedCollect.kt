/*
 * Collects the view model's promoFlow into a PromotionCartCollector. debounce(200L) drops each
 * value that is followed by another within 200 ms, so a burst delivers only its last value.
 */
package app.product.coroutines

import app.home.presentation.PromotionCartCollector
import com.dralavel.product.presentation.viewmodel.PromotionViewModel
import kotlinx.coroutines.flow.debounce

/** promoFlow'u 200 ms debounce ile collect eder */
internal class PromotionDebouncedCollect(private val viewModel: PromotionViewModel) {

    suspend operator fun invoke() {
        viewModel.promoFlow.debounce(200L).collect(PromotionCartCollector(viewModel))
    }

}
