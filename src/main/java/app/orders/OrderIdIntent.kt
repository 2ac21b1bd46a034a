package app.orders

/** The order id field's intent, under the name its input mapper uses. */
typealias OrderIdIntent = app.orders.phone.OrderIdIntent
