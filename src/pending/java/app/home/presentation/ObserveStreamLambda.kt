/*
 * Watches dataBridge.liveFetch and turns each successful result into express-order state. A
 * non-empty list goes to ExpressOrdersLambda in a new viewModelScope coroutine, while an empty
 * list hides the section. Errors and other result types are ignored.
 */
package app.home.presentation

import androidx.lifecycle.viewModelScope
import com.dralavel.main.home.presentation.viewmodel.HomeViewModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger

class ObserveStreamLambda(
    val viewModel: HomeViewModel
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
            // Suspends the caller for as long as this flow keeps emitting.
            viewModel.dataBridge
                .liveFetch()
                .onStart { }
                .collectLatest { resultFlow ->
                    when (resultFlow) {

                        is FlowError -> {

                        }

                        is FlowSuccess -> {
                            val listFromDB = resultFlow.data
                            Logger.log(listFromDB.toString())
                            if (listFromDB.isNotEmpty()) {
                                Logger.log("express orders $listFromDB")
                                // Because this runs on viewModelScope and not inside the
                                // collector, a newer emission does not cancel it, and two quick
                                // non-empty results can leave two ExpressOrdersLambda runs active
                                // together.
                                viewModel.viewModelScope.launch {
                                    ExpressOrdersLambda(viewModel, listFromDB)(this)
                                }
                            } else {
                                // An empty success clears expressOrders so an earlier list does
                                // not stay on screen.
                                viewModel.uiState.update { state ->
                                    state.copy(showExpressOrders = false, expressOrders = null)
                                }
                            }
                        }

                        else -> {}
                    }
                }

    }

}
