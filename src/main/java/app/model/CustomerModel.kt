/*
 * Carries a customer's profile, membership and spending details as one immutable value.
 */
package app.model

/**
 * Only firstName, lastName and gender lack defaults, so each construction must pass them, even as
 * null.
 */
data class CustomerModel(
    val id: String? = null,
    val firstName: String?,
    val lastName: String?,
    val email: String? = null,
    val mobileNumber: String? = null,
    val gender: Int?,
    val dateOfBirth: String? = null,
    val isCaldezaMember: Boolean? = null,
    val caldezaMemberId: String? = null,
    val caldezaPoint: String? = null,
    val totalSpend: Double? = null,
    val caldezaQarPoint: String? = null,
    val weddingAnniversaryDate: String? = null,
    val isSavedAddressPresent: Boolean? = null
)
