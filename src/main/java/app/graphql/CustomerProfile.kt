/*
 * Holds a customer's name, gender code and date of birth, all of which are nullable.
 */
package app.graphql

/**
 * * customer profile
 * @constructor
 * @param firstname
 * @param lastname
 */
data class CustomerProfile(
    val firstname: String?,
    val lastname: String?,
    val gender: Int?,
    val dateOfBirth: String?
) {
    /**
     * Prints under the label Customer.
     */
    override fun toString(): String =
        "Customer(firstname=$firstname, lastname=$lastname, gender=$gender, date_of_birth=$dateOfBirth)"
}
