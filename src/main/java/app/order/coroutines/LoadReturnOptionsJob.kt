/*
 * Loads the return options for a return request and writes them into the view model's UI state.
 * The flow from getReturnOptions is collected with collectLatest, which cancels unfinished
 * handling of the previous emission when a new one arrives. An error emission goes to showError. A
 * success is copied into uiState together with two fixed lists of refund methods and return types.
 * The call suspends until that flow completes.
 */
package app.order.coroutines

import app.checkout.result.Result2
import com.dralavel.order.presentation.viewmodel.ReturnRequestViewModel
import app.checkout.result.FlowResult
import kotlinx.coroutines.flow.*
import order.model.CustomeFieldModel
import status.LoadStatus
import order.model.OrderReturnDetailsModel

/**
 * Extension on ReturnRequestViewModel, so it reads orderUseCase, uiState and showError from the
 * receiver; it takes no arguments.
 */
suspend fun ReturnRequestViewModel.LoadReturnOptionsJob(
) {

    val repo = orderUseCase.getOrderReturnDetails

    repo.getReturnOptions()
        .onStart { }
        .collectLatest { result ->
            when (result) {
                is Result2.Error -> {
                    showError(result.error)
                }

                is Result2.Success<*> -> {
                    // Success<*> does not check the payload type, so data that is not an
                    // OrderReturnDetailsModel throws ClassCastException here.
                    val details = result.data as OrderReturnDetailsModel

                    // update may run this lambda more than once until its swap succeeds, so the
                    // copy does no more than build state; refundMethods and returnTypes are
                    // constant lists keyed by fieldKey and do not come from details.
                    uiState.update { state ->
                        state.copy(
                            contentViewState = LoadStatus.Loaded,
                            allConditionList = details.allCondition,
                            allResolutionList = details.allResolution,
                            allReasonList = details.allReason,
                            refundMethods = listOf(
                                CustomeFieldModel(
                                    fieldKey = "store_credit",
                                    shortLabel = "Store Credit",
                                    longLabel = "Receive your refund as store credit for future purchases"
                                ),
                                CustomeFieldModel(
                                    fieldKey = "money_refund",
                                    shortLabel = "Refund to source account",
                                    longLabel = "Refund will be processed back to your original payment source in 5-7 working days"
                                )
                            ),
                            returnTypes = listOf(
                                CustomeFieldModel(
                                    fieldKey = "pick_up",
                                    shortLabel = "Get your Parcel Picked up",
                                    longLabel = "We'll pick up your return from the address you given"
                                ),
                                CustomeFieldModel(
                                    fieldKey = "in_store",
                                    shortLabel = "Return in store",
                                    longLabel = "Return your product at a nearby store"
                                )
                            )
                        )
                    }
                }
            }
        }
}
