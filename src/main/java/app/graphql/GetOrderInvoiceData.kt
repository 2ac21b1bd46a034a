/*
 * Holds the nullable invoice URL of an order invoice reply, printed as invoice_url.
 */
package app.graphql

data class GetOrderInvoiceData(val invoiceUrl: String?) {
    override fun toString(): String = "GetOrderInvoice(invoice_url=$invoiceUrl)"
}
