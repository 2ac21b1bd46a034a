/*
 * Compare action holding the title section model it refers to.
 */
package app.generalcontent.ui

import app.catalog.model.TitleSectionModel

data class BuyNowClick(val item: TitleSectionModel) : CompareAction()
