/*
 * Compare action that wraps a single title section model value.
 */
package app.generalcontent.ui

import app.catalog.model.TitleSectionModel

data class WhatsAppItem(val item: TitleSectionModel) : CompareAction()
