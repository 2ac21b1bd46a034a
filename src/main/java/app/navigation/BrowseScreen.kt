package app.navigation

/** The screen a product list was opened from. */
enum class BrowseScreen { HOME, CATEGORY, SEARCH }
