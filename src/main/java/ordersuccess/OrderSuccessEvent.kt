package ordersuccess

/** The order confirmation screen's intents, under the name the screen dispatcher uses. */
typealias OrderSuccessEvent = app.orders.success.OrderSuccessIntent
