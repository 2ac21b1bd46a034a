/*
 * Holds one coupon from the active coupons query. Only the title and the coupon code are required.
 */
package app.graphql

data class ActiveCoupon2(
    val title: String,
    val description: String?,
    val moreInfo: List<String?>?,
    val coupon: String,
    val fromDate: String?,
    val endTime: String?,
    val toDate: String?,
    val status: Int?
) {
    /**
     * Prints snake_case field names under the label GetActiveCoupon, not under the class name.
     */
    override fun toString(): String =
        "GetActiveCoupon(title=$title, description=$description, more_info=$moreInfo, coupon=$coupon, from_date=$fromDate, end_time=$endTime, to_date=$toDate, status=$status)"
}
