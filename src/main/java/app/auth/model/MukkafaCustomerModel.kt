/*
 * Holds a customer's profile, membership state, points and notification switches as one immutable
 * value.
 */
package app.auth.model

/**
 * All properties are nullable and have no defaults, so every one must be passed explicitly.
 */
data class MukkafaCustomerModel(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val mobile: String?,
    val gender: Int?,
    val dateOfBirth: String?,

    val isMukkafaMember: Boolean?,
    val mukkafaMemberId: String?,
    val mukkafaQarPoint: String?,
    val spendPoints: Double?,


    // notification
    val orderNotify: Boolean?,
    val announcementNotifiy: Boolean?,
    val rewardExpiryNotify: Boolean?,
    val feedBackResponseNotify: Boolean?
)
