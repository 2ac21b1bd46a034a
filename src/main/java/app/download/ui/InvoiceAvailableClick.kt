/*
 * An OrderEvent carrying only an order identifier as its payload.
 */
package app.download.ui

data class InvoiceAvailableClick(val orderId: String) : OrderEvent()
