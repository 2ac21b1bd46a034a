/*
 * Screen event pairing a clicked item id with the product it belongs to.
 */
package app.compose.screens

import app.model.ProductModel

internal data class ChangeInstallation(
    val clickedItemId: Int,
    val productItem: ProductModel
) : ScreenEvent()
