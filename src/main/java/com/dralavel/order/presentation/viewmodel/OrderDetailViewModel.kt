/*
 * Drives the order detail screen: it loads one order by id and phone number, sorts its products by
 * delivery type, and handles the screen's events for cancelling, returning, reviewing, tracking,
 * reordering and invoice downloads. Guests and ReloadOrderDetails load through getOrderByIdFlow
 * with asResult on viewModelScope, while other users and RefreshOrderDetails load through
 * launchOnDefault. Both paths end in onOrdersLoaded or onLoadFailed, which set contentViewState.
 * The review sheet lives in uiState: ReviewClicked opens it, the Update events fill comment, title
 * and rating, clearReviewFields recomputes buttonEnabled, and closeReview or onReviewAdded clear
 * and hide it.
 */
package com.dralavel.order.presentation.viewmodel

import datastore.DataStoreRepository
import app.core.TaggedHolder as LoggingService
import app.logging.LoggerHolder
import status.ContentStatus
import status.ErrorStatus
import status.LoadStatus
import app.common.error.ErrorInfo
import app.remote.api.ApiGateway
import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.text.input.TextFieldValue
import order.model.OrderDetailsModel
import order.model.Rating
import order.OrderUseCase
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.download.ui.InvoiceAvailableClick
import app.download.ui.RefreshOrderDetails
import app.download.ui.NavigateToCancelOrder
import app.download.ui.ReloadOrderDetails
import app.download.ui.NavigateToReturnRequest
import app.download.ui.NavigateToWriteReview
import app.download.ui.OnOrderCancelClick
import app.download.ui.OnOrderWriteReviewClick
import app.download.ui.OnReturnClick
import app.download.ui.OrderDetailUiState
import app.download.ui.OrderEvent
import app.download.ui.ReviewCancelled
import app.download.ui.ReviewClicked
import app.download.ui.ReviewClosed
import app.download.ui.SubmitReviewClick
import app.download.ui.UpdateComment
import app.download.ui.UpdateRating
import app.download.ui.UpdateTitleName
import okhttp3.OkHttpClient
import app.download.ui.NavigateToOrderTracking
import app.download.ui.TrackOrderClick
import app.download.ui.ReorderClick
import app.order.coroutines.AddProductsToCart
import app.order.coroutines.OrderDetailLoadAction
import order.OrderDetailRequest
import order.Result
import order.asResult
import app.ui.feedback.BaseViewModel

/**
 * The initial state starts in LoadStatus.Loading with an order model whose fields are all null.
 * The customer name is built here, once, from the stored first and last names joined by a space,
 * so later changes to those stored names do not reach this state.
 */
class OrderDetailViewModel(
    private val orderUseCase: OrderUseCase,
    savedStateHandle: SavedStateHandle,
    private val dataStoreRepository: DataStoreRepository,
    val apiGateway: ApiGateway,
    private val application: Application,
    loggingService: LoggingService,
    client: OkHttpClient
) : BaseViewModel<OrderDetailUiState, OrderEvent, Any>(
    OrderDetailUiState(
        LoadStatus.Loading,
        OrderDetailsModel(
            null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null
        ),
        null, null, null, null, false, false, null,
        TextFieldValue(), TextFieldValue(),
        false, "", null, null,
        dataStoreRepository.getFirstName() + " " + dataStoreRepository.getLastName(),
        false, false, null, null, false, "", null, false
    )
) {
    /**
     * Read from the navigation arguments. A missing argument becomes an empty string, and that
     * string is still sent in every order request.
     */
    val orderId: String = savedStateHandle.get<String>("arg_order_id").orEmpty()
    /**
     * Sent with every order request next to the id, and empty when the argument is absent.
     */
    private val phoneNumber: String = savedStateHandle.get<String>("arg_order_phone").orEmpty()
    init {
        // Puts the id into state before any load starts, so the screen has it while loading and
        // after an error.
        uiState.update { it.copy(orderId = orderId) }
        // For a guest, the flow is wrapped with asResult and collected on viewModelScope; otherwise,
        // fetchOrder collects the flow as it is on launchOnDefault.
        if (dataStoreRepository.featureFlags.isGuest()){
            viewModelScope.launch {
                orderUseCase.getOrderDetailsUseCase.getOrderByIdFlow(OrderDetailRequest(phoneNumber, orderId)
                )
                    .asResult()
                    .collect {
                        // Result.Loading changes nothing, because the state already starts in
                        // LoadStatus.Loading; only Error and Success change the screen.
                        when (it) {
                            is Result.Error -> {
                                onLoadFailed(it.exception)
                            }
                            Result.Loading -> {
                            }
                            is Result.Success -> {
                                onOrdersLoaded(it.data)
                            }
                        }
                    }
            }
            // Runs right after launching the collection, so isGuest is true before any order
            // has arrived.
            uiState.update { it.copy(isGuest = true) }
        }else {
            fetchOrder(orderId)
        }
    }
    /**
     * Collects the order flow for the given id, while the phone number always comes from saved
     * state. Each Success rebuilds the content and each Error replaces it with an error state, so
     * a later emission can overturn an earlier one.
     */
    fun fetchOrder(orderId: String) {
            launchOnDefault{
            orderUseCase.getOrderDetailsUseCase.getOrderByIdFlow(OrderDetailRequest(phoneNumber, orderId)).collect {
                when (it) {
                    is Result.Error -> onLoadFailed(it.exception)
                    Result.Loading -> {
                    }

                    is Result.Success -> {
                        onOrdersLoaded(it.data)
                    }

                }
            }
        }
    }


    /**
     * Queues the invoice with the system DownloadManager, saving it to the public Downloads folder
     * as invoice.pdf. A null url does nothing, and invoiceLoader is not cleared in that case
     * either.
     */
    fun onInvoiceDownload(url: String?) {
        if (url != null) {
            // Of the two visibility settings, the request keeps the later one,
            // VISIBILITY_VISIBLE_NOTIFY_COMPLETED.
            val request = DownloadManager.Request(Uri.parse(url))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
                .setDescription("Downloading")
                .setRequiresCharging(false)
                .setAllowedOverMetered(true)
                .setAllowedOverRoaming(true)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "invoice.pdf")
            val downloadManager =
                application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
            downloadManager!!.enqueue(request)
            // The snackbar and the loader reset run right after enqueue, so they report that the
            // download was queued, not that it finished.
            showSnackbar("download started")
            uiState.update {
                it.copy(invoiceLoader = false)
            }
        }
    }

    /**
     * Keeps the whole model in orderDetails and also sorts its products into four lists by exact
     * deliveryType text. For example, products typed normal, express and normal give a two-item
     * standard list and a one-item express list. A product whose type is null or any other string
     * appears in none of the four lists.
     */
    private fun onOrdersLoaded(orders: OrderDetailsModel) {
        val list = orders.orderedProductModel.orEmpty().filterNotNull()
        val standardOrderList = list.filter { it?.deliveryType == "normal" }
        val expressOrderList = list.filter { it?.deliveryType == "express" }
        val sevenDayOrderList = list.filter { it?.deliveryType == "7day" }
        val storePickupOrderList = list.filter { it?.deliveryType == "storepickup" }
        uiState.update {
            it.copy(contentViewState = ContentStatus,
                orderDetails = orders, standardDeliveryProductList = standardOrderList,
                expressDeliveryProductList = expressOrderList,
                sevendDayDeliveryProductList = sevenDayOrderList,
                storePickUpItemList = storePickupOrderList
            )
        }
    }

    /**
     * Replaces the content with an error state that carries the failure; orderDetails and the
     * product lists keep their last values.
     */
    private fun onLoadFailed(errorInfo: ErrorInfo) {
        uiState.update {
            it.copy(contentViewState = ErrorStatus(errorInfo))
        }
    }

    fun clearReorderLoading() {
        uiState.update { it.copy(reorderLoading = false) }
    }

    /**
     * Clears the comment and the selected item and hides the sheet; rating, title and productSku
     * keep their values.
     */
    fun closeReview() {
        uiState.update { it.copy(comment = TextFieldValue(), orderItemId = null, showRatingBottomSheet = false) }
    }

    override fun handleIntent(intent: OrderEvent) {
        when (intent) {
            is OnOrderCancelClick -> {
                sendRequest(NavigateToCancelOrder(orderId = intent.orderId, product = intent.product))
            }

            is InvoiceAvailableClick -> {
                // Fetches the invoice URL by the event's own order id and passes it on; a null
                // result ends with no download.
                launchOnDefault {
                    onInvoiceDownload(orderUseCase.getOrderInvoice.downloadInvoiceById(intent.orderId))
                }
            }

            is OnReturnClick -> {
                sendRequest(NavigateToReturnRequest(intent.item, intent.orderId, intent.orderIncrementId))
            }

            is OnOrderWriteReviewClick -> {
                sendRequest(NavigateToWriteReview(intent.product))
            }

            // This refresh replaces orderDetails, sets contentViewState and rebuilds the four
            // delivery-type lists.
            RefreshOrderDetails -> {
                launchOnDefault {
                    orderUseCase.getOrderDetailsUseCase.getOrderByIdFlow(OrderDetailRequest(phoneNumber, orderId)).collect {
                        when (it) {
                            is Result.Error -> {
                                onLoadFailed(it.exception)
                            }
                            Result.Loading -> {
                            }

                            is Result.Success -> {
                                onOrdersLoaded(it.data)
                            }
                        }
                    }
                }
            }
            // Loads the same way as the guest path in init, on viewModelScope with asResult;
            // refresh() sends this event.
            ReloadOrderDetails -> {
            viewModelScope.launch {
                orderUseCase.getOrderDetailsUseCase.getOrderByIdFlow(OrderDetailRequest(phoneNumber, orderId))
                    .asResult()
                    .collect {
                        when (it) {
                            is Result.Error -> {
                                onLoadFailed(it.exception)
                            }
                            Result.Loading -> {
                            }
                            is Result.Success -> {
                                onOrdersLoaded(it.data)
                            }
                        }
                    }
            }
            }
            ReviewClosed -> {
                closeReview()
            }
            ReviewCancelled -> {
                // Only hides the sheet; other review fields keep their values.
                uiState.update { it.copy(showRatingBottomSheet = false) }
            }
            is ReviewClicked -> {
                // reset opens the review sheet, and then the chosen product's sku and item id are
                // stored for the submission.
                reset()
                uiState.update {
                    it.copy(productSku = intent.item.productSku, orderItemId = intent.item.orderItemId)
                }
            }

            is SubmitReviewClick -> {
                LoggerHolder.logger.log("model " + intent.model)
                launchOnDefault {
                    // Builds the action from this view model and the submitted model and runs it
                    // inside launchOnDefault.
                    OrderDetailLoadAction(this@OrderDetailViewModel, intent.model)()
                }
            }

            is UpdateComment -> {
                uiState.update {
                    // commentLength holds the character count as text, so a comment of hello
                    // stores "5".
                    it.copy(comment = intent.comment, commentLength = intent.comment.text.length.toString())
                }
                // Recomputed after every edit so the button follows whether a rating exists; a
                // comment alone never enables it.
                clearReviewFields()
            }

            is UpdateRating -> {
                // Maps the star count to a Rating and its label; for example, 4 gives GOOD with
                // Good. Any value outside 1 to 5 leaves the state untouched and skips the button
                // check.
                val reviewType = when (intent.rating) {
                    1 -> Rating.POOR to "Poor"
                    2 -> Rating.FAIR to "Fair"
                    3 -> Rating.AVERAGE to "Avarage"
                    4 -> Rating.GOOD to "Good"
                    5 -> Rating.EXCELLENT to "Excellent"
                    else -> null
                }
                if (reviewType != null) {
                    uiState.update { it.copy(rating = reviewType.first, reviewText = reviewType.second) }
                    clearReviewFields()
                }
            }

            TrackOrderClick -> sendRequest(NavigateToOrderTracking)

            ReorderClick -> launchOnDefault(AddProductsToCart(this, orderId))

            is UpdateTitleName -> {
                uiState.update {
                    it.copy(titleName = intent.title)
                }
                clearReviewFields()

            }

        }
    }

    /**
     * Only sets showRatingBottomSheet to true; rating and title from an earlier review stay as
     * they are.
     */
    fun reset() {
        uiState.update { it.copy(showRatingBottomSheet = true) }
    }

    // Submitting is only allowed once a rating has been chosen
    private fun clearReviewFields() {
        // Reads the rating after the caller's uiState.update has already run. For example, after
        // UpdateRating with 3 the rating is AVERAGE and the button turns on.
        val rating = uiState.value.rating
        if (rating != null) {
            uiState.update {
                it.copy(buttonEnabled = true, validationError = "")
            }
        } else {
            uiState.update {
                it.copy(buttonEnabled = false, validationError = "")
            }
        }
    }

    /** Loads the order again, as the screen's refresh does. */
    fun refresh() = handleIntent(ReloadOrderDetails)

    fun stopLoading() {
        uiState.update { it.copy(isLoading = false) }
    }

    /** The review was saved: the sheet closes and the screen is told. */
    fun onReviewAdded() {
        closeReview()
        uiState.update { it.copy(addReviewSuccess = true) }
    }

    /**
     * Takes any value as the error, while onLoadFailed takes only an ErrorInfo.
     */
    fun showError(error: Any?) {
        uiState.update { it.copy(contentViewState = ErrorStatus(error)) }
    }
}
