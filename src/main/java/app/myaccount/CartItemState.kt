package app.myaccount

/** The points history tabs: every transaction, those with expiring points, and the others. */
enum class CartItemState {
    All, Expiring, Other
}
