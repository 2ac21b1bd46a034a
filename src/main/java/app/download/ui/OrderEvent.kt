package app.download.ui

/**
 * What the order details screen asks of OrderDetailViewModel.
 */
abstract class OrderEvent {
    /** The review form's names of these events (OrderDetailIntent). */
    companion object
}

/** The review sheet was closed. */
object ReviewClosed : OrderEvent()

/** The review sheet was cancelled. */
object ReviewCancelled : OrderEvent()

/** Load the order again and replace its details. */
object RefreshOrderDetails : OrderEvent()

/** Load the order again, its delivery groups included. */
object ReloadOrderDetails : OrderEvent()

/** Open the live order tracking. */
object TrackOrderClick : OrderEvent()

/** Put the order's items in the cart again. */
object ReorderClick : OrderEvent()
