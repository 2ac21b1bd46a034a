package app.cancel

/** What the cancel-order screen asks of CancelOrderViewModel. */
abstract class CancelOrderIntent

/** Leave the cancel-order screen. */
object CancelOrderEvent : CancelOrderIntent()

/** Sent by CancelOrderViewModel to leave the screen. */
object CancelOrderAction

/** Sent by CancelOrderViewModel once the order is cancelled. */
object CancelOrderNavigateBack
