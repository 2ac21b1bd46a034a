package obvavan

import app.catalog.model.BrandListModel

/**
 * Triggered when a brand item is clicked.
 */
data class BrandItemClick(val brandListModel: BrandListModel) : ObvaVanAction()
