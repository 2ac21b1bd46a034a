/*
 * ListRequest wrapping a title-section model rather than a product model.
 */
package app.cart

import app.catalog.model.TitleSectionModel

data class RemoveToCompareItem(val item: TitleSectionModel) : ListRequest()
