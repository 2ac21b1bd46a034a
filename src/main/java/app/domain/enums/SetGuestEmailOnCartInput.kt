package app.domain.enums

/** An input object for setting the guest email address on the cart. */
data class SetGuestEmailOnCartInput(
    val cart_id: String,
    val email: String,
)
