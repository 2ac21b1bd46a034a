/*
 * Compare action naming the title section model it applies to.
 */
package app.generalcontent.ui

import app.catalog.model.TitleSectionModel

data class RemoveItemFromCompare(val item: TitleSectionModel) : CompareAction()
