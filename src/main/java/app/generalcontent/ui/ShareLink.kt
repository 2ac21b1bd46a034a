/*
 * Compare event carrying the title section model that was clicked.
 */
package app.generalcontent.ui

import app.catalog.model.TitleSectionModel
import compare.CompareEvent

data class ShareLink(val clickedItem: TitleSectionModel) : CompareEvent()
