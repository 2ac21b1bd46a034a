package order.model

/** The order models' other names for the same classes. */
typealias TimeLineModel = OrderTimeLineModel
typealias ShippingModel = ShippingAddressModel
typealias PriceListModel = PriceSummaryOrderDetailModel
typealias CustomizableOptions = customizableOptions
typealias RatingType = Rating
typealias Item = OrderProductModel
typealias OrderStatus = app.order.OrderStatus
typealias OrderItemModel = OrderedItemModel

/** The review as the order page's submit (OrderDetailSubmitLambda) names its parts: title [code], text [comment]. */
fun AddReviewModel(orderItemId: String?, productSku: String?, userName: String?, rating: Int?, code: String?, comment: String?): AddReviewModel =
    AddReviewModel(orderItemId, productSku, userName, code, comment, rating?.toDouble())
