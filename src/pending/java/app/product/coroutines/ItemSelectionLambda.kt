/*
 * Returns the selector's ProductModel when its id equals value.id, else value; the selector must
 * be an EditItem.
 */
package app.product.coroutines

import app.model.ProductModel
import app.ui.list2.EditItem
import app.ui.list2.ItemSelector

suspend fun ItemSelectionLambda(selector: ItemSelector, value: ProductModel): ProductModel =
    (((selector as EditItem).item as ProductModel).takeIf { item -> item.id == value.id } ?: value)
