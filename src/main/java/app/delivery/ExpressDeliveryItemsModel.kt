/*
 * Describes one delivery item; id and name must always be passed, though either may be null, while
 * image and orderId take fixed defaults when omitted.
 */
package app.delivery

private const val itemImageUrl = "https://s3-alpha-sig.figma" +
        ".com/img/715d/903f/174b50d4c1dfe08550c786420082d03e?Expires=1721606400&Key-Pair-Id=" +
        "YOUR_KEY_PAIR_ID&Signature=YOUR_SIGNATURE"

data class ExpressDeliveryItemsModel(
    val id: Int?,
    val name: String?,
    val image: String = itemImageUrl,
    val orderId: String = "#83884848"
)
