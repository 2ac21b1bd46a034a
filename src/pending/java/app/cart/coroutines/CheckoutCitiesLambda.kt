/*
 * Loads the city list from the checkout repository, runs CheckoutRefreshTask when collection
 * starts and hands each result to CheckoutEventTask.
 */
package app.cart.coroutines

import app.checkout.result.Result2
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class CheckoutCitiesLambda(private val viewModel: CheckoutViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val repository = viewModel.checkoutRepository
        val flow: Flow<Result2> = repository.fetchCities()
        // collectLatest cancels a CheckoutEventTask that is still running when a newer result
        // arrives.
        flow
            .onStart { CheckoutRefreshTask(viewModel).invoke(this) }
            .collectLatest { CheckoutEventTask(viewModel).invoke(it) }
    }
}
