/*
 * Screen event pairing a clicked item id with its product, compared by value.
 */
package app.compose.screens

import app.model.ProductModel

internal data class ChangeWarranty(
    val clickedItemId: Int,
    val productItem: ProductModel
) : ScreenEvent()
