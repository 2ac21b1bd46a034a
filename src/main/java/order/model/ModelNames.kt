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
