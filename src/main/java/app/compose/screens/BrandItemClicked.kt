/*
 * Screen event carrying one category item, compared by value as data.
 */
package app.compose.screens

import app.model.CategoryModel

internal data class BrandItemClicked(
    val categoryItem: CategoryModel
) : ScreenEvent()
