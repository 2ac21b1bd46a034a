package compare

import app.navigation.BrowseScreen

/** One-shot event: open the compare screen. */
data class NavigateToCompare(val fromScreen: BrowseScreen)
