/*
 * Holds a customer's profile, membership and points fields, each nullable, with data-class
 * equality and copy.
 */
package app.customer.model

data class CustomerModel(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val mobileNumber: String?,
    val gender: Int?,
    val dateOfBirth: String?,
    val isCaldezaMember: Boolean?,
    val caldezaMemberId: String?,
    val caldezaPoint: String?,
    val caldezaQarPoint: String?,
    val weddingAnniversaryDate: String?
)
