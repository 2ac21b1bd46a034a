package orderphone

/** The guest order-tracking screen's intents, under the name the screen dispatcher uses. */
typealias OrderPhoneIntent = app.orders.phone.OrderPhoneIntent
