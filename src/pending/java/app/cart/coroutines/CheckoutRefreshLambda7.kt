package app.cart.coroutines

import app.fetch.SearchFetchLambda
import app.flow.FlowBuilder
import app.flow.FlowMapper
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches checkout data for [query] and [locale] and passes each result to
 * [CheckoutStateUpdateLambda].
 */
class CheckoutRefreshLambda7(
    private val viewModel: CheckoutViewModel,
    private val query: String?,
    private val locale: String?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val storeOption = viewModel.checkoutUseCase.storeOption
        // Null query or locale becomes an empty string, so the fetch always receives non-null
        // text.
        val checkoutQuery = query ?: ""
        val checkoutQueryLocale = locale ?: ""
        val holder = storeOption.holder
        // collect suspends until the fetch flow completes, and a new CheckoutStateUpdateLambda
        // applies each result in emission order.
        FlowBuilder(
            task = { emitter -> SearchFetchLambda(holder, checkoutQuery, checkoutQueryLocale).invoke(emitter) },
            breakCond = 3
        ).FlowMapper(CheckoutRefreshCoroutine(viewModel)).collect { result ->
            CheckoutStateUpdateLambda(viewModel)(result)
        }
    }
}
