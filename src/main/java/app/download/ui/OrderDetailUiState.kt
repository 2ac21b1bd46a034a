/*
 * Holds everything the order detail screen shows and edits: the load status, the order, the
 * product lists per delivery type, loader flags, and the review form's fields, rating and bottom
 * sheet flag.
 */
package app.download.ui

import androidx.compose.ui.text.input.TextFieldValue
import status.LoadStatus
import order.model.OrderDetailsModel
import order.model.OrderedProductModel
import order.model.Rating

/**
 * The action lambdas read orderDetails.orderId and orderDetails.id from this state, and the review
 * submit reads productSku, rating, titleName, comment, orderItemId and userName.
 */
data class OrderDetailUiState(
    val contentViewState: LoadStatus?,
    val orderDetails: OrderDetailsModel,
    val standardDeliveryProductList: List<OrderedProductModel>?,
    val sevendDayDeliveryProductList: List<OrderedProductModel>?,
    val expressDeliveryProductList: List<OrderedProductModel>?,
    val storePickUpItemList: List<OrderedProductModel>?,
    val invoiceLoader: Boolean,
    val reorderLoading: Boolean,
    val clickedItemSku: String?,
    val titleName: TextFieldValue,
    val comment: TextFieldValue,
    val buttonEnabled: Boolean,
    val validationError: String,
    val productSku: String?,
    val orderItemId: String?,
    val userName: String?,
    val isLoading: Boolean,
    val addReviewSuccess: Boolean,
    val commentLength: String?,
    val rating: Rating?,
    val showRatingBottomSheet: Boolean,
    val reviewText: String,
    val orderId: String?,
    val isGuest: Boolean?,
)
