/*
 * Holds nullable tip image, title and content strings, plus a nullable list whose TipAmount
 * entries may each be null.
 */
package app.graphql

data class GetTipData(
    val tipImage: String?,
    val tipTitle: String?,
    val tipContent: String?,
    val tipAmounts: List<TipAmount?>?,
) {
    override fun toString(): String =
        "GetTipData(tip_image=$tipImage, tip_title=$tipTitle, tip_content=$tipContent, tip_amounts=$tipAmounts)"
}
