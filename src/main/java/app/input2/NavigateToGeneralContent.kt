/*
 * Subtype of ReceiptDtoCompanion that carries a single type string.
 */
package app.input2

data class NavigateToGeneralContent(
    val type: String
) : ReceiptDtoCompanion()
