package order.ui

/**
 * What the orders screen asks of OrderViewModel: open an order, and open, fill in, apply, clear or
 * close the status and date filter sheet.
 */
abstract class OrderIntent

object OpenFilter : OrderIntent()

object DismissFilter : OrderIntent()

object ClearFilter : OrderIntent()

object ApplyFilter : OrderIntent()
