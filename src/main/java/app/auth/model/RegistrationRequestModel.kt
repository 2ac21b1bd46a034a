/*
 * Collects registration details (contact, names, dates, membership, password, consent and device)
 * as one serializable value.
 */
package app.auth.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so the no-argument constructor works and kotlinx.serialization
 * decoding accepts input with any key missing.
 */
@Serializable
data class RegistrationRequestModel(
    val mobile: String? = null,
    val dialCode: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val dob: String? = null,
    val anniversaryDate: String? = null,
    val mukhafaMemberShipStatus: Boolean? = null,
    val mukhafaId: String? = null,
    val password: String? = null,
    val isNeedMukhafaMemberShip: Boolean? = false,
    val isAcceptTermsAndCondition: Boolean? = false,
    val deviceId : String? = null
)
