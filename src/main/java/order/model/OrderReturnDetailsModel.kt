package order.model

/**
 * The lists may be null but hold no null entries, unlike CancelOrderResponseModel.
 */
data class OrderReturnDetailsModel(
    val allReason: List<OrderCancelReasonModel>?,
    val allCondition: List<OrderCancelReasonModel>?,
    val allResolution: List<AllResolutionModel>?,
)
