/*
 * Backs a coupon screen. Init takes the already applied coupon from the navigation arguments and
 * loads the coupon list once through CartUseCase.getCoupons. handleIntent keeps selectedItem and
 * the couponCode text in step as the user picks, clears or types a coupon. SubmitCoupon sends one
 * code to updateApplyCoupon and moves contentViewState from Loading to Idle or Error. All state
 * lives in the single _uiState flow held by BaseViewModel.
 */
package com.dralavel.cart.presentation.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.feedback.BaseViewModel
import app.coupon.ui.ApplyCouponUiState
import coupon.ClearCouponAction
import app.coupon.ui.CouponAction
import app.coupon.ui.CouponClicked
import coupon.CouponFailure
import coupon.SubmitCoupon
import app.coupon.ui.UpdateCouponCode
import datastore.DataStoreRepository
import app.common.error.ErrorInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import status.LoadStatus
import app.usecase.CartUseCase

/**
 * The guest flag is read from DataStore once, when the initial state is built.
 */
class ApplyCouponViewModel(
    savedStateHandle: SavedStateHandle,
    private val dataStoreRepository: DataStoreRepository,
    internal val cartUseCase: CartUseCase,
    internal val application: Application
) :
    BaseViewModel<ApplyCouponUiState, CouponAction, Any>(
        ApplyCouponUiState(
            isGuest = dataStoreRepository.isGuest(),
            loading = false,
            items = emptyList(),
            selectedItem = null,
            couponCode = TextFieldValue(""),
            appliedCoupon = null,
            contentViewState = LoadStatus.Idle,
        )
    ) {

    /**
     * An absent argument gives an empty string, so appliedCoupon starts as "" rather than null.
     */
    val couponCode = savedStateHandle.get<String>("arg_applied_coupon_item") ?: ""

    init {
        _uiState.update { it.copy(appliedCoupon = couponCode) }

        // A successful load replaces items with the returned list and leaves contentViewState
        // untouched.
        viewModelScope.launch {
            // A thrown exception and a failed result both end in an error contentViewState with
            // loading false. In either case items stays empty.
            cartUseCase.getCoupons(true)
                .catch { exception ->
                    _uiState.value = _uiState.value.copy(
                        loading = false,
                        contentViewState = LoadStatus.Error(exception)
                    )
                }
                .collect { response ->
                    response.fold(
                        onSuccess = {
                            _uiState.value = _uiState.value.copy(
                                items = it,
                                loading = false
                            )
                        },
                        onFailure = { error ->
                            _uiState.value = _uiState.value.copy(
                                contentViewState = LoadStatus.Error(error),
                                loading = false
                            )
                        }
                    )
                }

        }
    }

    /**
     * Only loading is reset, so an error in contentViewState stays visible.
     */
    fun clearCouponState() {
        _uiState.update { it.copy(loading = false) }
    }

    override fun handleIntent(intent: CouponAction) {
        when (intent) {
            SubmitCoupon -> {
                // For example, a selected item with coupon "SAVE10" and typed text "ABC" sends
                // "SAVE10". With nothing selected, the typed text is sent even when it is empty.
                val couponFromListItem = _uiState.value.selectedItem
                val couponNoManuallyEnter = _uiState.value.couponCode
                // A coupon picked from the list wins over the manually typed code
                val couponCodeValue =
                    if (couponFromListItem?.coupon != null) _uiState.value.selectedItem?.coupon else couponNoManuallyEnter.text

                viewModelScope.launch {
                    // loading goes true before the request. Every outcome path below, whether a
                    // thrown error, success or failure, sets it back to false.
                    _uiState.value = _uiState.value.copy(loading = true)
                    // An earlier refusal is not this code's.
                    _uiState.update { it.copy(contentViewState = LoadStatus.Loading) }
                    // On success the returned value becomes appliedCoupon and contentViewState
                    // goes back to Idle.
                    cartUseCase.updateApplyCoupon(couponCodeValue!!)
                        .catch { exception ->
                            _uiState.value = _uiState.value.copy(
                                loading = false,
                                contentViewState = LoadStatus.Error(exception)
                            )
                        }
                        .collect { response ->

                            response.fold(
                                onSuccess = {
                                    _uiState.value = _uiState.value.copy(
                                        appliedCoupon = it,
                                        contentViewState = LoadStatus.Idle,
                                        loading = false
                                    )
                                },
                                onFailure = { error ->
                                    _uiState.value = _uiState.value.copy(
                                        contentViewState = LoadStatus.Error(error),
                                        loading = false
                                    )
                                }
                            )
                        }
                }
            }

            is CouponClicked -> {
                // The coupon is copied into the text field so the field shows it. A null coupon
                // leaves the text empty while selectedItem is still set, so a submit then falls
                // back to the empty typed text.
                _uiState.update {
                    val model = intent.couponItemModel
                    val couponValue = model.coupon
                    it.copy(
                        selectedItem = model,
                        couponCode = TextFieldValue(text = couponValue ?: "")
                    )
                }
            }

            is CouponFailure -> {}
            // Clearing both the selection and the text means the next submit sends only what is
            // typed afterwards.
            ClearCouponAction -> {
                _uiState.update {
                    it.copy(
                        selectedItem = null,
                        couponCode = TextFieldValue(text = "")
                    )
                }
            }

            is UpdateCouponCode -> {

                // Only the text changes and selectedItem stays, so a selected item's coupon still
                // takes priority on submit.
                _uiState.update { it.copy(couponCode = intent.couponCode) }
            }
        }
    }

}
