/*
 * Holds a token with user profile fields. Only tokenSource is non-null, and phone and postalCode
 * default to null.
 */
package app.model3

data class SocialMediaResponseModel(
        val id: String?,
        val token: String?,
        val firstName: String?,
        val lastName: String?,
        val email: String?,
        val phone: String? = null,
        val postalCode: String? = null,
        val tokenSource: String
)
