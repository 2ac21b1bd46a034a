package obvavan

import app.catalog.model.BrandListModel

/**
 * Navigates to the brand list screen.
 */
data class NavigateToBrandListScreen(
    val brandListModel: BrandListModel
)
