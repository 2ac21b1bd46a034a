/*
 * Holds one saved payment card: its id, holder, number, expiry, image URL, fingerprint and default
 * flag, all nullable.
 */
package app.graphql

data class SavedCardItem(
    val saveCardId: String?,
    val cardHolder: String?,
    val cardNumber: String?,
    val isDefault: Boolean?,
    val cardExpiryMonth: String?,
    val cardExpiryYear: String?,
    val imageUrl: String?,
    val fingerprint: String?,
) {
    /**
     * Prints every field, the card number and fingerprint included, under the label Item.
     */
    override fun toString(): String =
        "Item(save_card_id=$saveCardId, cardHolder=$cardHolder, cardNumber=$cardNumber, is_default=$isDefault, cardExpiryMonth=$cardExpiryMonth, cardExpiryYear=$cardExpiryYear, image_url=$imageUrl, fingerprint=$fingerprint)"
}
