/*
 * Compare action that carries one title section model as its payload.
 */
package app.generalcontent.ui

import app.catalog.model.TitleSectionModel

data class AddToCart(val item: TitleSectionModel) : CompareAction()
