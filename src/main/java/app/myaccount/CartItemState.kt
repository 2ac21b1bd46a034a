package app.myaccount

/** The points history tabs: every transaction, those with expiring points, and the others; [titleRes] their names. */
enum class CartItemState(val titleRes: Int) {
    All(app.R.string.points_tab_all), Expiring(app.R.string.points_tab_expiring), Other(app.R.string.points_tab_other)
}
