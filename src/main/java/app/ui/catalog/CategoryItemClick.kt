/*
 * Click event carrying one category list entry as a CategoryClickEvent.
 */
package app.ui.catalog

import app.catalog.model.CategoryListDataModel

data class CategoryItemClick(val item: CategoryListDataModel) : CategoryClickEvent()
