package app.home.presentation

import app.checkout.result.FlowError
import app.checkout.result.FlowResult
import app.checkout.result.FlowSuccess
import com.dralavel.com.navview.mainview.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

/** The shell's cart badge: hands each result of the cart count fetch to [viewModel] (HomeEventCollector's MainViewModel branch). */
class CartCountCollector(private val viewModel: MainViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only success updates the badge. toInt truncates, so 2.7 becomes 2, and data that
        // is not a Number throws.
        when (val result = value as FlowResult) {
            is FlowSuccess -> {
                val count = (result.data as Number).toInt()
                viewModel.cartCountState.setCount(count)
            }
            is FlowError -> Unit
            else -> Unit
        }
    }
}
