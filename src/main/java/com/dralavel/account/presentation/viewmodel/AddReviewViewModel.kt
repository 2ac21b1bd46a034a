/*
 * Drives the add-review form. It reads the product sku from the navigation arguments and fills in
 * the user's name at construction. The rating, title and comment are kept in uiState, and each
 * edit reruns validateForm, which recomputes buttonEnabled and validationError from the whole
 * current state. A submit tap passes the intent's model to AddReviewSubmitter inside
 * launchOnDefault, and state mirrors uiState as an AddReviewState.
 */
package com.dralavel.account.presentation.viewmodel

import timber.log.Timber
import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import app.ui.feedback.BaseViewModel
import com.dralavel.account.R
import datastore.DataStoreRepository
import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.account.model.Rating
import review.AddReviewIntent
import review.ui.AddReviewUiState
import review.ui.SubmitReviewClick
import review.ui.UpdateComment
import review.UpdateRating
import review.ui.UpdateTitleName
import app.bridge.EventRouter
import account.presentation.coroutines.AddReviewSubmitter
import status.LoadStatus.Idle as ReadyState

class AddReviewViewModel(
    val eventRouter: EventRouter,
    dataStoreRepository: DataStoreRepository,
    savedStateHandle: SavedStateHandle,
    val application: Application
): BaseViewModel<AddReviewUiState, Any, Any>(
    initialState = AddReviewUiState(ReadyState, TextFieldValue(), TextFieldValue(), null, null, false, "",
        null, null, false, false, null)
) {

    /**
     * A missing "arg_product_sku" argument gives an empty sku rather than null.
     */
    val productSku: String = savedStateHandle["arg_product_sku"]?:""

    /** The state as the first commit's add_review page reads it. */
    val state: StateFlow<AddReviewState> = publicState.map(::AddReviewState).stateIn(viewModelScope, SharingStarted.Eagerly, AddReviewState(publicState.value))

    init {
        Timber.d("skuuu $productSku")
        // userName joins the first and last name with one space: first name "A" and last name "B"
        // give "A B".
        mutableUiState.update { it.copy(productSku = productSku, userName = "${dataStoreRepository.getFirstName()} "+dataStoreRepository.getLastName()) }
    }

    override fun handleIntent(intent: Any) {
        intent as AddReviewIntent
        when (intent) {
            is SubmitReviewClick -> {
                // AddReviewSubmitter is built with this view model and the intent's model and
                // invoked at once, inside the block given to launchOnDefault.
                launchOnDefault {
                    // The screen's review (sku, title, rating, comment) is submitted as it comes.
                    AddReviewSubmitter(this@AddReviewViewModel, intent.model)()
                }
            }
            is UpdateRating -> {
                // Ratings 1 to 5 map in order from POOR to EXCELLENT. Any other number leaves the
                // rating unchanged and skips validateForm.
                when (intent.rating) {
                    1 -> mutableUiState.update { it.copy(rating = Rating.POOR) }.also { validateForm() }
                    2 -> mutableUiState.update { it.copy(rating = Rating.FAIR) }.also { validateForm() }
                    3 -> mutableUiState.update { it.copy(rating = Rating.AVERAGE) }.also { validateForm() }
                    4 -> mutableUiState.update { it.copy(rating = Rating.GOOD) }.also { validateForm() }
                    5 -> mutableUiState.update { it.copy(rating = Rating.EXCELLENT) }.also { validateForm() }
                }
            }
            is UpdateTitleName -> {
                mutableUiState.update { it.copy(titleName = intent.title) }.also { validateForm() }
            }
            is UpdateComment -> {
                mutableUiState.update {
                    // commentLength is the character length as text. For example, "Great" gives
                    // "5".
                    it.copy(comment = intent.comment, commentLength = intent.comment.text.length.toString())
                }.also { validateForm() }
            }
        }
    }

    // The submit button is enabled only with a title, a rating and a comment of at least 15 characters.
    fun validateForm() {
        // With any of the three fields empty, the button is disabled and no message shows. The
        // length rule applies only once all three are filled. For example, a title, a rating and a
        // 10-character comment show R.string.length_limit with the button disabled, while a
        // 15-character comment enables it.
        if(uiState.value.titleName.text.length > 0 && uiState.value.rating != null && uiState.value.comment.text.length > 0){
            if(uiState.value.comment.text.length < 15){
                mutableUiState.update { it.copy(buttonEnabled = false, validationError = application.getString(R.string.length_limit)) }
            }else{
                mutableUiState.update { it.copy(buttonEnabled = true, validationError= "") }
            }
        }else{
            mutableUiState.update { it.copy(buttonEnabled = false, validationError= "") }
        }
    }
}
