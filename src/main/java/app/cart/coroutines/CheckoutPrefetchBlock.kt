package app.cart.coroutines

import app.checkout.model.TipResponseModel
import app.checkout.result.Result2
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.collect

/**
 * After the tip options ([tipAmounts]: label and value pairs) have loaded: reads the cart's custom
 * prices, whose "Tip" entry is the tip applied to the cart, and hands them to CheckoutTipCollector.
 */
@Suppress("UNCHECKED_CAST")
suspend fun CheckoutPrefetchBlock(viewModel: CheckoutViewModel, tipAmounts: List<Any?>?) {
    val collector = CheckoutTipCollector(viewModel, tipAmounts as List<Pair<String, String>>?)
    viewModel.orderRepository.customPrices().collect { collector.emit(it as Result2<TipResponseModel?>) }
}
