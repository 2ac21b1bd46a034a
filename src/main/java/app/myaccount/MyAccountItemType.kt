package app.myaccount

/**
 * The account hub's four shortcut tiles.
 */
enum class MyAccountItemType {
    ORDER, WISHLIST, ADDRESSES, REWARDS
}
