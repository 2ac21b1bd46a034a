/*
 * Carries a customer's contact, identity, subscription and membership details, all nullable, so a
 * partial response still builds an instance.
 */
package app.graphql

data class CustomerInfo(
    val mobileNumber: String?,
    val email: String?,
    val firstname: String?,
    val lastname: String?,
    val customerId: String?,
    val isSubscribed: Boolean?,
    val isCaldezaMember: Boolean?,
    val caldezaMemberId: String?
) {
    /**
     * Prints snake_case labels and shows customerId as id, replacing the data class default.
     */
    override fun toString(): String =
        "Customer(mobile_number=$mobileNumber, email=$email, firstname=$firstname, lastname=$lastname, " +
            "id=$customerId, is_subscribed=$isSubscribed, is_caldeza_member=$isCaldezaMember, " +
            "caldeza_memberId=$caldezaMemberId)"
}
