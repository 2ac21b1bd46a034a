/*
 * Screen event carrying the product item to open, compared by value.
 */
package app.compose.screens

import app.model.ProductModel

internal data class NavigateToDetail(val item: ProductModel) : ScreenEvent()
