package compare

import app.navigation.BrowseScreen

/** Opens the compare screen with the compared products. */
data class CompareNowClicked(val fromScreen: BrowseScreen) : ProductAction()
