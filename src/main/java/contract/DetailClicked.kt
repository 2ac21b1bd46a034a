package contract

import app.model.ProductModel

/** Opens a product of the list. */
data class DetailClicked(val item: ProductModel) : BrandListIntent
