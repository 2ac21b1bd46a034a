/*
 * Holds one saved card's display details; every field except isDefault is nullable.
 */
package app.checkout.model

data class SavedCardItemModel(
    val id: String?,
    val isDefault:Boolean,
    val cardNumber: String?,
    val holderName: String?,
    val expDate: String?,
    val image: String?,
    val fingerPrint: String?
)
