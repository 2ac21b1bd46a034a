package app.login

/**
 * Equality and hashing use only email, first name and last name.
 */
data class NavigateToRegistration(
    val email: String,
    val firstName: String,
    val lastName: String
) : NavigationEvent() {
    // Dial code and mobile are always empty for this event
    override fun toString(): String =
        "NavigateToRegistration(dialCode=, mobile=, email=$email, firstName=$firstName, lastName=$lastName)"
}
