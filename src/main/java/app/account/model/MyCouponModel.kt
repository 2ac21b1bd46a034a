/*
 * A coupon record with text, an untyped moreInfo list, date and time strings and an integer
 * status, all nullable.
 */
package app.account.model

data class MyCouponModel(
    val title: String?,
    val description: String?,
    val moreInfo: List<*>?,
    val coupon: String?,
    val fromDate: String?,
    val toDate: String?,
    val endTime: String?,
    val status: Int?
)
