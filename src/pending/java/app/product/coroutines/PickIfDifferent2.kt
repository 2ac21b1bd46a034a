/*
 * Returns the variant when its id differs from the EditItem selection's item; otherwise it returns
 * that item.
 */
package app.product.coroutines

import app.model.ProductModel
import app.ui.list2.EditItem
import app.ui.list2.ItemSelector

fun pickIfDifferent2(selection: ItemSelector<ProductModel>, variant: ProductModel): ProductModel {
    val m = (selection as EditItem<ProductModel>).item
    return if (m.id != variant.id) variant else m
}
