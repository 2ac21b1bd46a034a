package orders

/** The orders screen's intents, under the name the screen dispatcher uses. */
typealias OrderUiEvent = order.ui.OrderIntent
