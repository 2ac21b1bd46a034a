/*
 * Holds one active coupon; toString prints snake_case field names under the label GetActiveCoupon,
 * not the class name.
 */
package app.graphql

data class ActiveCoupon(
    val title: String,
    val description: String?,
    val coupon: String,
    val fromDate: String?,
    val toDate: String?,
    val status: Int?
) {
    override fun toString(): String =
        "GetActiveCoupon(title=$title, description=$description, coupon=$coupon, from_date=$fromDate, to_date=$toDate, status=$status)"
}
