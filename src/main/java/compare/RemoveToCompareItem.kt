/*
 * Product action carrying one TitleSectionModel; data-class equality compares that item.
 */
package compare

import app.catalog.model.TitleSectionModel

data class RemoveToCompareItem(
    val item: TitleSectionModel
) : ProductAction()
