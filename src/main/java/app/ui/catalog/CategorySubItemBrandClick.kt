/*
 * Click event carrying one sub-content item for the brand path.
 */
package app.ui.catalog

import app.catalog.model.CategorySubContentItemsModel

data class CategorySubItemBrandClick(val subItem: CategorySubContentItemsModel) : CategoryClickEvent()
