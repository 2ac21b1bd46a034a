/*
 * Click event carrying one sub-content item, separate from the brand-click variant.
 */
package app.ui.catalog

import app.catalog.model.CategorySubContentItemsModel

data class CategorySubItemClick(val subItem: CategorySubContentItemsModel) : CategoryClickEvent()
