/*
 * Holds customer contact fields, all of them nullable. toString prints them under Customer_data
 * with snake_case names.
 */
package app.graphql

data class CustomerData6(
    val email: String?,
    val firstname: String?,
    val lastname: String?,
    val userId: String?,
    val mobileNo: String?
) {
    override fun toString(): String =
        "Customer_data(email=$email, firstname=$firstname, lastname=$lastname, user_id=$userId, mobileNo=$mobileNo)"
}
