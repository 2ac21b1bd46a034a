package order

/** The order-tracking page's state (OrderPhoneViewModel's). */
typealias OrderPhoneState = app.orders.phone.OrderPhoneState
