/*
 * Holds extra payment and order details, all nullable; toString prints snake_case names under the
 * label Additional_info.
 */
package app.graphql

data class AdditionalInfo(
    val dibsylink: String?,
    val dibsylinkItems: List<String?>?,
    val tapLink: String?,
    val threeDRequired: Boolean?,
    val orderStatus: Boolean?
) {
    override fun toString(): String =
        "Additional_info(dibsylink=$dibsylink, dibsylink_items=$dibsylinkItems, tap_link=$tapLink, threeD_required=$threeDRequired, order_status=$orderStatus)"
}
